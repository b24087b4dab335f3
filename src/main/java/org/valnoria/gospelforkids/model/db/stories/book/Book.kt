/*
 * Room row for one book, keyed by a string id that defaults to a new random UUID; bookType is the
 * only field with no default, so it must always be given.
 */
package org.valnoria.gospelforkids.model.db.stories.book

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.UUID
import org.valnoria.gospelforkids.model.data.BookType
import org.valnoria.mobile.image.ImageRenditions

@Entity
data class Book constructor(
    @PrimaryKey
    var id: String = UUID.randomUUID().toString(),
    var locale: String = "",
    var uri: String = "",
    var name: String = "",
    var bookType: BookType,
    var sortId: Int = -1,
    var imageRenditions: ImageRenditions? = null
)
