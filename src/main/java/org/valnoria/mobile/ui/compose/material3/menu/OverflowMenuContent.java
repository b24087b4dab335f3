/*
 * Provides four composable bodies, one per singleton, each selected by classId 0 to 3. Every case
 * only honours the skip check and then returns Unit, so none of them emits any UI.
 * OverflowMenuComposables wraps these singletons into composable lambdas.
 */
package org.valnoria.mobile.ui.compose.material3.menu;

import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OverflowMenuContent implements Function2 {
    /**
     * The field names do not follow classId order: INSTANCE is 0, SECOND_INSTANCE is 1,
     * THIRD_INSTANCE is 2 and FOURTH_INSTANCE is 3.
     */
    public static final OverflowMenuContent SECOND_INSTANCE = new OverflowMenuContent(1);
    public static final OverflowMenuContent THIRD_INSTANCE = new OverflowMenuContent(2);
    public static final OverflowMenuContent INSTANCE = new OverflowMenuContent(0);
    public static final OverflowMenuContent FOURTH_INSTANCE = new OverflowMenuContent(3);
    // Selects which of the shared composable lambdas this instance runs
    public final int classId;
    public OverflowMenuContent(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                ComposerImpl composer = (ComposerImpl) obj;
                // Skips when the low two bits of the changed mask equal 2 and the composer allows
                // skipping. Either way the result is Unit, and nothing is emitted.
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
                return Unit.INSTANCE;
            case 2:
                ComposerImpl composer3 = (ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    if (composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            default:
                // Handles classId 3 and any other value not matched by the cases above.
                ComposerImpl composer4 = (ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    if (composer4.getSkipping()) {
                        composer4.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
