/*
 * Composable preview content for the playlists screen, held as a stateless singleton. On each
 * non-skipped run it builds a PlaylistsUiState from freshly created flows and callbacks, then
 * passes it to PlaylistsScreenKt.PlaylistContent. The list flow is filled from every value of
 * MusicListItemPreviewParameter, so the preview shows each sample item. The flows are made anew on
 * every recomposition and are not remembered, so earlier values are not carried over.
 */
package org.valnoria.gospelforkids.ux.music.playlists;

import androidx.compose.runtime.ComposerImpl;

import coil.ImageLoader$Builder$$ExternalSyntheticLambda2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequencesKt;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowImpl;

import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState;
import org.valnoria.gospelforkids.ux.main.MainUiState$$ExternalSyntheticLambda0;
import org.valnoria.gospelforkids.ux.music.MusicListItemPreviewParameter;
import org.slf4j.event.Level$EnumUnboxingLocalUtility;

final class ComposableSingletons$PlaylistsScreenKt$lambda$1709191661$1 implements Function2 {
    /**
     * A single shared instance is enough because invoke reads no fields.
     */
    public static final ComposableSingletons$PlaylistsScreenKt$lambda$1709191661$1 INSTANCE = new ComposableSingletons$PlaylistsScreenKt$lambda$1709191661$1();

    public ComposableSingletons$PlaylistsScreenKt$lambda$1709191661$1() {
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        // Skips the body when the changed mask's low two bits equal 2 and the composer allows
        // skipping, so an unchanged preview is not rebuilt.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The sample values are turned into a list once per run and wrapped in a mutable state
            // flow as the screen's items.
            StateFlowImpl listItemsFlow = FlowKt.MutableStateFlow(SequencesKt.toList(new MusicListItemPreviewParameter()
                    .getValues()));
            BreadcrumbUiState breadcrumbUiState = new BreadcrumbUiState();
            // This flow starts as null, so the screen receives no value for this slot in the
            // preview.
            StateFlowImpl nullValueFlow = FlowKt.MutableStateFlow(null);
            StateFlowImpl emptyTextFlow = Level$EnumUnboxingLocalUtility.m("");
            ImageLoader$Builder$$ExternalSyntheticLambda2 firstPreviewCallback = new ImageLoader$Builder$$ExternalSyntheticLambda2(28);
            MainUiState$$ExternalSyntheticLambda0 secondPreviewCallback = new MainUiState$$ExternalSyntheticLambda0(21);
            // The trailing 0 and 2 are the changed and default masks passed to PlaylistContent;
            // the null argument takes the default for that parameter.
            PlaylistsScreenKt.PlaylistContent(new PlaylistsUiState(breadcrumbUiState, listItemsFlow, nullValueFlow,
                    emptyTextFlow, firstPreviewCallback, secondPreviewCallback), null, composer, 0, 2);
        }
        return Unit.INSTANCE;
    }
}
