/*
 * Feeds matching games to Compose previews; getValues turns the private games list into a sequence
 * that iterates it without copying.
 */
package org.valnoria.gospelforkids.model.db.content.matchinggames;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

public final class MatchingGamePreviewParameter implements PreviewParameterProvider<MatchingGameEntity> {
    public static final int $stable = 8;
    /**
     * Empty unless replaced, and nothing in this class replaces it.
     */
    private List<MatchingGameEntity> games = CollectionsKt.emptyList();

    @Override
    public Sequence<MatchingGameEntity> getValues() {
        return CollectionsKt.asSequence(this.games);
    }
}
