/*
 * Feeds fill-in-the-blank entities to Compose previews by exposing a list field as a sequence.
 */
package org.valnoria.gospelforkids.model.db.content.fillintheblanks;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

public final class FillInTheBlankPreviewParameter implements PreviewParameterProvider<FillInTheBlankEntity> {
    public static final int $stable = 8;
    /**
     * Starts empty and is never reassigned in this class, so previews receive no values.
     */
    private List<FillInTheBlankEntity> fillInTheBlanks = CollectionsKt.emptyList();

    @Override
    public Sequence<FillInTheBlankEntity> getValues() {
        return CollectionsKt.asSequence(this.fillInTheBlanks);
    }
}
