package org.valnoria.gospelforkids.model.db.content.scriptures

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.model.value.PageId
import org.valnoria.gospelforkids.model.value.StoryId

class ScripturePagePreviewParameter : PreviewParameterProvider<ScripturePageEntity> {
    /**
     * A fresh list of six sample pages is built on every call. Page and story ids both equal the
     * index, so each page gets its own story. For example, 3 gives PageId "3", StoryId "3", page
     * number 3 and the text "Page 3 text".
     */
    override val values: Sequence<ScripturePageEntity>
        get() = (0 until 6).map { index ->
            ScripturePageEntity(
                id = PageId(index.toString()),
                storyId = StoryId(index.toString()),
                sort = index,
                offset = 0.0,
                voBegin = 0.0,
                iso3Locale = Iso3Locale("eng"),
                text = "Page $index text",
                scriptureReference = "Page $index scripture reference",
                questionIds = emptyList(),
                imageUrl = null,
                imageAssetId = null,
            )
        }.asSequence()
}
