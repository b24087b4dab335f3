/*
 * Room entity for one page of a chapter, linked to its chapter through the indexed chapterId
 * column.
 */
package org.valnoria.gospelforkids.model.db.stories.chapterpage

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.UUID

import org.valnoria.mobile.image.ImageRenditions

@Entity(
    indices = [Index(value = ["chapterId"])],
)
/**
 * Each new instance gets a fresh random UUID id unless one is passed in.
 */
data class ChapterPage(
    @PrimaryKey
    var id: String = UUID.randomUUID().toString(),
    var chapterId: String = "",
    var uri: String = "",
    var position: Int = 0,
    var caption: String = "",
    var citation: String = "",
    var imageRenditions: ImageRenditions? = null,
    var audioStartTime: Float = 0f,
)
