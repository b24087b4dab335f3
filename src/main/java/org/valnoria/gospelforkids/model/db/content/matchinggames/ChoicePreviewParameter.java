/*
 * Feeds SelectableItem values, not database entities, to Compose previews as a sequence over a
 * private list.
 */
package org.valnoria.gospelforkids.model.db.content.matchinggames;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

import org.valnoria.mobile.ui.selection.SelectableItem;

public final class ChoicePreviewParameter implements PreviewParameterProvider<SelectableItem> {
    public static final int $stable = 8;
    /**
     * Set to the immutable Collections.emptyList, so previews receive no items.
     */
    private List<SelectableItem> items = Collections.emptyList();

    @Override
    public Sequence<SelectableItem> getValues() {
        return CollectionsKt.asSequence(this.items);
    }
}
