/*
 * Read-only row shape that the ContentViewDao queries fill with an id, a title and text.
 */
package org.valnoria.gospelforkids.model.db.articlesOfFaith.contentview

import androidx.annotation.Keep

@Keep
data class ContentView(
    /** `<content number>-<ISO 639-3 language code>` */
    val id: String,
    val title: String,
    val text: String,
)
