/*
 * Feeds Compose previews the two Boolean values, false then true, so a preview using it renders
 * once per value.
 */
package org.valnoria.gospelforkids.ux.maze.detail;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

final class ImageAboveTextPreviewParameter implements PreviewParameterProvider<Boolean> {
    @Override
    public final Sequence<Boolean> getValues() {
        return SequencesKt.sequenceOf(new Boolean[]{Boolean.FALSE, Boolean.TRUE});
    }
}
