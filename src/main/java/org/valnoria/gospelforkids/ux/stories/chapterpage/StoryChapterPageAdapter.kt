/*
 * Shows a flat list of chapter items in a RecyclerView. Each item's subtype picks the view type,
 * and the view type picks the binding-backed holder. Binding fills in the text and loads images
 * with Coil from files that GKFileUtil resolves. Lists arrive through ListAdapter's submitList,
 * and DIFF_CALLBACK compares old and new lists to decide which rows change.
 */
package org.valnoria.gospelforkids.ux.stories.chapterpage

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import org.valnoria.gospelforkids.databinding.StoryChapterPageItemBinding
import org.valnoria.gospelforkids.databinding.StoryChapterTitlePageBinding
import org.valnoria.gospelforkids.model.data.ChapterPageAdapterItem
import org.valnoria.gospelforkids.util.GKFileUtil
import org.valnoria.mobile.ui.ext.inflater
import org.valnoria.mobile.ui.recyclerview.ViewBindingViewHolder

/**
 * The pages of a book's chapters: each chapter's title page, then its pages. Images come from the
 * chapter's downloaded files.
 */
class StoryChapterPageAdapter(
    private val fileUtil: GKFileUtil
) : ListAdapter<ChapterPageAdapterItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        private const val TYPE_TITLE_PAGE = 0
        private const val TYPE_PAGE = 1

        /**
         * Both checks use equality, so an edited item counts as a different item. For example, a
         * page whose caption changes is removed and reinserted rather than rebound in place.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ChapterPageAdapterItem>() {
            override fun areItemsTheSame(oldItem: ChapterPageAdapterItem, newItem: ChapterPageAdapterItem) = oldItem == newItem
            override fun areContentsTheSame(oldItem: ChapterPageAdapterItem, newItem: ChapterPageAdapterItem) = oldItem == newItem
        }
    }

    class TitlePageViewHolder(parent: ViewGroup)
        : ViewBindingViewHolder<StoryChapterTitlePageBinding>(StoryChapterTitlePageBinding.inflate(parent.inflater(), parent, false))

    class PageViewHolder(parent: ViewGroup)
        : ViewBindingViewHolder<StoryChapterPageItemBinding>(StoryChapterPageItemBinding.inflate(parent.inflater(), parent, false))

    /**
     * TitlePage maps to 0 and every other subtype to 1. The casts in onBindViewHolder rely on this
     * matching onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int =
        if (getItem(position) is ChapterPageAdapterItem.TitlePage) TYPE_TITLE_PAGE else TYPE_PAGE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == TYPE_TITLE_PAGE) TitlePageViewHolder(parent) else PageViewHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A subtype that is neither TitlePage nor Page binds nothing, since this when is used as a
        // statement.
        when (val item = getItem(position)) {
            is ChapterPageAdapterItem.TitlePage -> (holder as TitlePageViewHolder).binding.run {
                bookTitle.text = item.bookName
                chapterNumber.text = item.titleNum
                chapterTitle.text = item.title
                chapterSubtitle.text = item.subtitle
                // The chapter's own image is stored under the chapter id.
                val imageFile = fileUtil.getImageFile(item.chapterId, item.chapterId)
                backgroundImage.load(imageFile)
                foregroundImage.load(imageFile)
            }
            is ChapterPageAdapterItem.Page -> (holder as PageViewHolder).binding.run {
                // Looked up by chapter id and page id, whereas the title page passes the chapter
                // id for both.
                chapterPageImage.load(fileUtil.getImageFile(item.chapterId, item.id))
                chapterPageCaption.text = item.caption
                scriptureReferenceText.text = item.citation
            }
        }
    }
}
