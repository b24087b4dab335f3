/*
 * Feeds scripture books to Compose previews as a sequence over the private books list.
 */
package org.valnoria.gospelforkids.model.db.content.scriptures;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

public final class ScriptureBookPreviewParameter implements PreviewParameterProvider<ScriptureBookEntity> {
    public static final int $stable = 8;
    /**
     * Set to the immutable Collections.emptyList, so the preview sequence is empty and cannot be
     * filled in place.
     */
    private List<ScriptureBookEntity> books = Collections.emptyList();
    private List<Object> testImages;
    private List<String> titles;

    @Override
    public Sequence<ScriptureBookEntity> getValues() {
        return CollectionsKt.asSequence(this.books);
    }
}
