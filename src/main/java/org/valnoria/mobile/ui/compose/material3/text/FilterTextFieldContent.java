/*
 * Supplies the composable bodies for a filter text field, picked by classId: 0 draws nothing, 1
 * draws a text label, and any other value draws a close icon. Each body first honours the Compose
 * skip check. It then emits at most one element, using strings resolved through
 * _FileSystems.stringResource.
 */
package org.valnoria.mobile.ui.compose.material3.text;

import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposerImpl;

import coil.decode.DecodeUtils;
import coil.util._FileSystems;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FilterTextFieldContent implements Function2 {
    public static final FilterTextFieldContent EMPTY = new FilterTextFieldContent(0);
    public static final FilterTextFieldContent TEXT = new FilterTextFieldContent(1);
    public static final FilterTextFieldContent CLOSE_ICON = new FilterTextFieldContent(2);
    // Selects which of the shared composable lambdas this instance runs
    public final int classId;
    public FilterTextFieldContent(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                ComposerImpl composer = (ComposerImpl) obj;
                // Skipping applies when the low two bits of the changed mask equal 2 and the
                // composer allows it; case 0 returns Unit either way.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            case 1:
                ComposerImpl composer2 = (ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    if (composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The label string is resolved again on every composition that is not skipped. It
                // is then drawn with the other Text arguments passed as null, zero or false.
                TextKt.Text__4IGK_g(_FileSystems.stringResource(2131952580, composer2), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                return Unit.INSTANCE;
            default:
                ComposerImpl composer3 = (ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    if (composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // CLOSE_ICON has classId 2 and reaches this default case. The vector from
                // DecodeUtils.getClose() is drawn with the resolved string as its second argument.
                IconKt.Icon_ww6aTOc(DecodeUtils.getClose(), _FileSystems.stringResource(17039360, composer3), null, 0L, composer3, 0, 12);
                return Unit.INSTANCE;
        }
    }
}
