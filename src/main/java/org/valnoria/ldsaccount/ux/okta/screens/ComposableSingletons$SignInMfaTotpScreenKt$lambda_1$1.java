/*
 * Supplies three shared composable bodies, one per $r8$classId. Each draws a single Text whose
 * string is looked up through _FileSystems.stringResource, and the branches differ only in the
 * resource id. The MFA TOTP screen's lambda_1 wraps INSTANCE, the username screen's lambda_1 wraps
 * INSTANCE$1, and the password screen's lambda_1 wraps INSTANCE$2. Changing one branch therefore
 * changes the text on only that screen.
 */
package org.valnoria.ldsaccount.ux.okta.screens;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposerImpl;

import coil.util._FileSystems;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$SignInMfaTotpScreenKt$lambda_1$1 implements Function2 {
    /**
     * These instances hold no state beyond the id, so the same object per id is reused for every
     * composition.
     */
    public static final ComposableSingletons$SignInMfaTotpScreenKt$lambda_1$1 INSTANCE = new ComposableSingletons$SignInMfaTotpScreenKt$lambda_1$1(0);
    public static final ComposableSingletons$SignInMfaTotpScreenKt$lambda_1$1 INSTANCE$1 = new ComposableSingletons$SignInMfaTotpScreenKt$lambda_1$1(1);
    public static final ComposableSingletons$SignInMfaTotpScreenKt$lambda_1$1 INSTANCE$2 = new ComposableSingletons$SignInMfaTotpScreenKt$lambda_1$1(2);
    public final /* synthetic */ int $r8$classId;

    public /* synthetic */ ComposableSingletons$SignInMfaTotpScreenKt$lambda_1$1(int i) {
        this.$r8$classId = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                ComposerImpl composer = (ComposerImpl) obj;
                // Draws the text unless the low two bits of the changed flags are 2 and the
                // composer can skip; in that case skipToGroupEnd keeps the Text already shown.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Every other Text parameter is left at its default, so the string is the only
                    // thing that varies between the three branches.
                    TextKt.Text__4IGK_g(_FileSystems.stringResource(2131952464, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                ComposerImpl composer2 = (ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    TextKt.Text__4IGK_g(_FileSystems.stringResource(2131952500, composer2), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Reached by INSTANCE$2 and by any id other than 0 or 1.
            default:
                ComposerImpl composer3 = (ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    TextKt.Text__4IGK_g(_FileSystems.stringResource(2131952480, composer3), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
