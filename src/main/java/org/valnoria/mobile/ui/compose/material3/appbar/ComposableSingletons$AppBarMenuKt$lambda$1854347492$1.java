/*
 * A stateless Function2 singleton that draws a more-vert icon, with a content description taken
 * from a string resource, inside a composition.
 */
package org.valnoria.mobile.ui.compose.material3.appbar;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.room.util.TableInfoKt;

import coil.util._FileSystems;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$AppBarMenuKt$lambda$1854347492$1 implements Function2 {
    public static final ComposableSingletons$AppBarMenuKt$lambda$1854347492$1 INSTANCE = new ComposableSingletons$AppBarMenuKt$lambda$1854347492$1();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composer = (ComposerImpl) obj;
        // When the low two bits of the changed int equal 2 and the composer is skipping, nothing
        // has changed, so the group is skipped instead of emitting the Icon again.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The content description is looked up by resource id through the composer each time
            // this branch runs.
            IconKt.Icon_ww6aTOc(TableInfoKt.getMoreVert(), _FileSystems.stringResource(2131952583, composer), null, 0L, composer, 0, 12);
        }
        return Unit.INSTANCE;
    }
}
