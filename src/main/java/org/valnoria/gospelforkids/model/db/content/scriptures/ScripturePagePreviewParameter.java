/*
 * Builds six scripture pages for Compose previews, deriving each page's id, story id and int field
 * from the loop counter.
 */
package org.valnoria.gospelforkids.model.db.content.scriptures;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

import org.valnoria.gospelforkids.model.value.Iso3Locale;
import org.valnoria.gospelforkids.model.value.PageId;
import org.valnoria.gospelforkids.model.value.StoryId;

public final class ScripturePagePreviewParameter implements PreviewParameterProvider<ScripturePageEntity> {
    public static final int $stable = 0;

    @Override
    public Sequence<ScripturePageEntity> getValues() {
        String valueOf;
        String valueOf2;
        // Rebuilt on every getValues call, so each call yields newly made pages.
        List<ScripturePageEntity> arrayList = new ArrayList<>();
        // pages 0 through 5
        for (int i2 = 0; i2 < 6; i2++) {
            valueOf = String.valueOf(i2);
            valueOf2 = String.valueOf(i2);
            List emptyList = CollectionsKt.emptyList();
            // For i2 = 2: page id "2", story id "2", int 2, both doubles 0.0, text "Page 2 text",
            // reference "Page 2 scripture reference", an empty list and two nulls.
            arrayList.add(new ScripturePageEntity(PageId.constructor_impl(valueOf), StoryId.constructor_impl(valueOf2), i2, 0.0, 0.0, Iso3Locale.constructor_impl("eng"), "Page " + i2 + " text", "Page " + i2 + " scripture reference", emptyList, null, null));
        }
        return CollectionsKt.asSequence(arrayList);
    }
}
