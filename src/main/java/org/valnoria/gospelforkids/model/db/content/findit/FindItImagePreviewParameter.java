/*
 * Feeds find-it images to Compose previews; the sequence from getValues iterates the list held in
 * findItImages at call time.
 */
package org.valnoria.gospelforkids.model.db.content.findit;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

public final class FindItImagePreviewParameter implements PreviewParameterProvider<FindItImageEntity> {
    public static final int $stable = 8;
    /**
     * Holds no entries by default, so previews get an empty sequence.
     */
    private List<FindItImageEntity> findItImages = CollectionsKt.emptyList();

    @Override
    public Sequence<FindItImageEntity> getValues() {
        return CollectionsKt.asSequence(this.findItImages);
    }
}
