/*
 * Feeds find-it games to Compose previews by wrapping a private list as a sequence.
 */
package org.valnoria.gospelforkids.model.db.content.findit;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

public final class FindItGamePreviewParameter implements PreviewParameterProvider<FindItGameEntity> {
    public static final int $stable = 8;
    /**
     * Empty by default and has no setter, so the preview sequence has no items.
     */
    private List<FindItGameEntity> games = CollectionsKt.emptyList();

    @Override
    public Sequence<FindItGameEntity> getValues() {
        return CollectionsKt.asSequence(this.games);
    }
}
