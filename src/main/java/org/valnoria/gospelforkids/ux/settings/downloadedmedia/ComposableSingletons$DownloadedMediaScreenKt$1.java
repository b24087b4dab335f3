/*
 * Holds a stateless composable body, shared through INSTANCE, that renders the back icon with a
 * localized content description.
 */
package org.valnoria.gospelforkids.ux.settings.downloadedmedia;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.ComposerImpl;

import coil.util._FileSystems;

import io.ktor.http.QueryKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.valnoria.gospelforkids.R;

// Draws the back arrow icon.
final class ComposableSingletons$DownloadedMediaScreenKt$1 implements Function2 {
    public static final ComposableSingletons$DownloadedMediaScreenKt$1 INSTANCE = new ComposableSingletons$DownloadedMediaScreenKt$1();

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        // When the low two bits of changed are 2 and the composer allows skipping, the icon is not
        // emitted again and the whole group is skipped.
        if ((((Number) changed).intValue() & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Reads the action_back string through the composer for the content description, so
            // screen readers announce the icon; no modifier is passed.
            IconKt.Icon_ww6aTOc(QueryKt.getArrowBack(), _FileSystems.stringResource(R.string.action_back, $composer), null, 0L, $composer, 0, 12);
        }
        return Unit.INSTANCE;
    }

    public ComposableSingletons$DownloadedMediaScreenKt$1() {}
}
