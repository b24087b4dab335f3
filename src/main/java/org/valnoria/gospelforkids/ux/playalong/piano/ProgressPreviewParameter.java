/*
 * Gives Compose preview tooling five progress values, 0.0 to 1.0 in quarter steps, so a preview is
 * shown once for each value.
 */
package org.valnoria.gospelforkids.ux.playalong.piano;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

final class ProgressPreviewParameter implements PreviewParameterProvider {
    @Override
    public final Sequence getValues() {
        Float[] floatArray = {0.0f, 0.25f, 0.5f, 0.75f, 1.0f};
        return SequencesKt.sequenceOf(floatArray);
    }

    public ProgressPreviewParameter() {
    }
}
