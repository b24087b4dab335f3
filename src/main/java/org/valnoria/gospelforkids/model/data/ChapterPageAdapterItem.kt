/*
 * Models the items a chapter pager shows: one title page holding the chapter's audio URL, and
 * story pages that each start at an offset into that audio.
 */
package org.valnoria.gospelforkids.model.data

import org.valnoria.mobile.image.ImageRenditions

sealed class ChapterPageAdapterItem(
  open val chapterId: String,
  open val audioStartTime: Float) {

  data class Page(
    override val chapterId: String,
    val id: String,
    val caption: String,
    val citation: String,
    val imageRenditions: ImageRenditions,
    override val audioStartTime: Float
  ) : ChapterPageAdapterItem(chapterId, audioStartTime)

  data class TitlePage(
    override val chapterId: String,
    val bookName: String,
    val title: String,
    val titleNum: String,
    val subtitle: String,
    val imageRenditions: ImageRenditions,
    val audioUrl: String
  ) : ChapterPageAdapterItem(chapterId, 0f)

  /**
   * Converts seconds to whole milliseconds, dropping any fraction, so 1.5 becomes 1500 and 1.2345
   * becomes 1234; a TitlePage always gives 0.
   */
  fun startTimeAsMillis() = (audioStartTime * 1000).toLong()

  fun chapterIdAsPlaylistId() = chapterId.hashCode().toLong()

}
