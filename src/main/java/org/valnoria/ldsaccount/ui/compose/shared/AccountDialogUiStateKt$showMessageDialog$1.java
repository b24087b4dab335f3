/*
 * Packs three small composable content lambdas into one Function2 class and picks one by the
 * classId field set in the constructor. The shared INSTANCE, INSTANCE$1 and INSTANCE$2 carry the
 * ids 0, 1 and 2. invoke receives a ComposerImpl and a boxed number as its two arguments.
 */
package org.valnoria.ldsaccount.ui.compose.shared;

import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.functions.Function2;

import org.slf4j.event.Level$EnumUnboxingLocalUtility;

public final class AccountDialogUiStateKt$showMessageDialog$1 implements Function2 {
    public static final AccountDialogUiStateKt$showMessageDialog$1 INSTANCE = new AccountDialogUiStateKt$showMessageDialog$1(0);
    public static final AccountDialogUiStateKt$showMessageDialog$1 INSTANCE$1 = new AccountDialogUiStateKt$showMessageDialog$1(1);
    public static final AccountDialogUiStateKt$showMessageDialog$1 INSTANCE$2 = new AccountDialogUiStateKt$showMessageDialog$1(2);
    public final int $r8$classId;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Id 0 gives empty content and id 1 gives the platform OK string. Any other id, not only
        // 2, falls to the default and gives the platform Cancel string.
        switch (this.$r8$classId) {
            case 0:
                ComposerImpl composerImpl = (ComposerImpl) obj;
                ((Number) obj2).intValue();
                // Opening a replace group and ending it at once emits nothing into this slot, and
                // the method returns null.
                composerImpl.startReplaceGroup(-237028128);
                composerImpl.end(false);
                return null;
            case 1:
                ComposerImpl composerImpl2 = (ComposerImpl) obj;
                ((Number) obj2).intValue();
                // The composer, a group key and the string resource are passed to the helper m,
                // and its result is returned as the content.
                return Level$EnumUnboxingLocalUtility.m(composerImpl2, 405193671, android.R.string.ok, composerImpl2, false);
            default:
                ComposerImpl composerImpl3 = (ComposerImpl) obj;
                ((Number) obj2).intValue();
                // Same path as id 1, but with a different group key and the Cancel resource.
                return Level$EnumUnboxingLocalUtility.m(composerImpl3, -998756719, android.R.string.cancel, composerImpl3, false);
        }
    }

    public AccountDialogUiStateKt$showMessageDialog$1(int i) {
        this.$r8$classId = i;
    }
}
