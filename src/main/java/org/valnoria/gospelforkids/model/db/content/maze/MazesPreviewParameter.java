/*
 * Gives Compose previews whole maze lists rather than single mazes.
 */
package org.valnoria.gospelforkids.model.db.content.maze;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class MazesPreviewParameter implements PreviewParameterProvider {
    public static final int $stable = 0;

    @Override
    public Sequence getValues() {
        // Yields two values: MazePreviewParameter's values collected into a list, then an empty
        // list, so each preview renders once for each.
        return SequencesKt.sequenceOf(new List[]{
            SequencesKt.toList(new MazePreviewParameter().getValues()),
            EmptyList.INSTANCE
        });
    }
}
