/*
 * Models the button shown while editing a playlist as two variants, each holding a click callback
 * and drawing the shared app floating action button with its own label and lambda. A caller builds
 * AddASongFab or RemoveSelectedFab, then calls invoke with the active composer during composition.
 * Both variants use the same restart-group pattern, so the runtime can rerun one on its own.
 */
package org.valnoria.gospelforkids.ux.music.playlists.editplaylist;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

import coil.util._FileSystems;

import io.ktor.http.URLParserKt$$ExternalSyntheticLambda0;

import kotlin.jvm.functions.Function0;

import org.valnoria.gospelforkids.R;
import org.valnoria.gospelforkids.ui.compose.widget.AppFloatingActionButtonKt;

public abstract class EditPlaylistFab {
    /**
     * Passed through unchanged to the button as its click handler; neither variant wraps or checks
     * it.
     */
    private final Function0 onClicked;

    public static final int $stable = 0;

    /**
     * Needs the active composer during composition; i carries the caller's change bits for this
     * call.
     */
    public abstract void invoke(int i, ComposerImpl composer);

    public EditPlaylistFab(Function0 function0) {
        this.onClicked = function0;
    }

    public final Function0 getOnClicked() {
        return this.onClicked;
    }

    public static final class AddASongFab extends EditPlaylistFab {
        public static final int $stable = 0;

        public AddASongFab(Function0 function0) {
            super(function0);
        }

        @Override
        public final void invoke(int i, ComposerImpl composer) {
            composer.startRestartGroup(-1765391590);
            // With i = 0 and this unchanged, (2 | 0) & 3 = 2, so a skipping composer jumps to the
            // group end; if this changed, (4 | 0) & 3 = 0 and the button is drawn, and i = 1 gives
            // 3, which always draws.
            if ((((composer.changed(this) ? 4 : 2) | i) & 3) != 2 || !composer.getSkipping()) {
                AppFloatingActionButtonKt.AppFloatingActionButton(_FileSystems.stringResource(R.string.empty_state_no_songs_action, composer), null, ComposableSingletons$EditPlaylistFabKt.getLambda$_1027909160$app_release(), getOnClicked(), composer, 384);
            } else {
                composer.skipToGroupEnd();
            }
            RecomposeScopeImpl recomposeScopeImplEndRestartGroup = composer.endRestartGroup();
            if (recomposeScopeImplEndRestartGroup != null) {
                // Only a non-null scope gets a restart block, which reruns this invoke with the
                // same instance and bits.
                recomposeScopeImplEndRestartGroup.block = new URLParserKt$$ExternalSyntheticLambda0(this, i, 23);
            }
        }
    }

    public static final class RemoveSelectedFab extends EditPlaylistFab {
        public static final int $stable = 0;

        public RemoveSelectedFab(Function0 function0) {
            super(function0);
        }

        @Override
        public final void invoke(int i, ComposerImpl composer) {
            composer.startRestartGroup(-1086707376);
            if ((((composer.changed(this) ? 4 : 2) | i) & 3) != 2 || !composer.getSkipping()) {
                // Same steps as AddASongFab apart from the group key, the remove-selected label
                // and the lambda.
                AppFloatingActionButtonKt.AppFloatingActionButton(_FileSystems.stringResource(R.string.playlist_edit_remove_selected, composer), null, ComposableSingletons$EditPlaylistFabKt.getLambda$1801894286$app_release(), getOnClicked(), composer, 384);
            } else {
                composer.skipToGroupEnd();
            }
            RecomposeScopeImpl recomposeScopeImplEndRestartGroup = composer.endRestartGroup();
            if (recomposeScopeImplEndRestartGroup != null) {
                recomposeScopeImplEndRestartGroup.block = new URLParserKt$$ExternalSyntheticLambda0(this, i, 24);
            }
        }
    }
}
