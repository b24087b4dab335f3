/*
 * Room entity for the chapters table, one row per chapter, linked to a book by bookId and ordered
 * by position, holding the chapter's media details and two download flags that the DAO updates
 * separately.
 */
package org.valnoria.gospelforkids.model.db.stories.chapter

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.UUID
import org.valnoria.mobile.image.ImageRenditions

/**
 * The id defaults to a random UUID, so a chapter built without an id is inserted as a new row.
 */
@Entity(tableName = "chapters")
data class Chapter(

    @PrimaryKey
    var id: String = UUID.randomUUID().toString(),
    var bookId: String = "",
    var uri: String = "",
    var position: Int = 0,
    var title: String = "",
    var subtitle: String = "",
    var titleNumber: String = "",
    var imageRenditions: ImageRenditions? = null,
    var audioUrl: String = "",
    var audioDuration: Float = 0f,
    var audioSize: Int = 0,
    var scriptures: String = "",
    var numberOfPages: Int = 0,

    var isDownloaded: Boolean = false,
    var isDownloading: Boolean = false

)
