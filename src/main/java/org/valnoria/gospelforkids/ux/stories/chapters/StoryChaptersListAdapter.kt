/*
 * Shows Chapter items as list rows. Each row takes one of two looks, chosen by the chapter's
 * download flag. A downloaded row loads its image from a local file and hides the dim overlay and
 * the progress bar. A row that is not downloaded loads the chapter's remote image with logo
 * placeholders, shows the overlay, and shows an indeterminate progress bar while downloading. List
 * updates are diffed by id and by equality, a click passes the row's chapter to the view model,
 * and rows expose foreground and background views for swipe-to-delete.
 */
package org.valnoria.gospelforkids.ux.stories.chapters

import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import coil.load
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.databinding.ChapterListItemBinding
import org.valnoria.gospelforkids.model.db.stories.chapter.Chapter
import org.valnoria.gospelforkids.ui.recyclerview.swipe.SwipeToDeleteViewHolder
import org.valnoria.gospelforkids.util.GKFileUtil
import org.valnoria.mobile.ui.ext.inflater
import org.valnoria.mobile.ui.ext.setOnClickListener
import org.valnoria.mobile.ui.recyclerview.ViewBindingViewHolder

class StoryChaptersListAdapter(
    private val viewModel: StoryChaptersViewModel,
    private val fileUtil: GKFileUtil
) : ListAdapter<Chapter, StoryChaptersListAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Chapter>() {
            // Matching by id means a chapter whose download flags change keeps its row and is
            // rebound in place rather than replaced.
            override fun areItemsTheSame(oldItem: Chapter, newItem: Chapter) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Chapter, newItem: Chapter) = oldItem == newItem
        }
    }

    class ViewHolder(parent: ViewGroup)
        : ViewBindingViewHolder<ChapterListItemBinding>(ChapterListItemBinding.inflate(parent.inflater(), parent, false)), SwipeToDeleteViewHolder {

        /**
         * Swipe-to-delete moves the foreground container and shows the background container behind
         * it.
         */
        override val foregroundView get() = binding.foregroundContainer
        override val backgroundView get() = binding.backgroundContainer
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent).apply {
            // The click lambda gets an adapter position, which onChapterClicked turns into the
            // chapter at that position in the current list.
            setOnClickListener { onChapterClicked(it) }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding

        binding.run {
            titleNumText.text = item.titleNumber
            scripturesText.text = item.scriptures
            titleText.text = item.title
            // Blank scripture or title text hides its view instead of leaving an empty line.
            scripturesText.isVisible = item.scriptures.isNotBlank()
            titleText.isVisible = item.title.isNotBlank()
        }

        // Rows are recycled, so each branch sets the image, tag, overlay and progress bar again.
        // Otherwise a row could keep the state of the chapter it showed before.
        if (item.isDownloaded) {
            downloadedState(holder, item)
        } else {
            notDownloadedState(holder, item)
        }
    }

    private fun downloadedState(holder: ViewHolder, item: Chapter) {
        val chapterId = item.id
        // The image file is looked up from the chapter id alone, with no network source.
        val imageFile = fileUtil.getImageFile(chapterId, chapterId)
        holder.itemView.tag = "downloaded"
        holder.binding.run {
            chapterImage.load(imageFile)
            listItemAlphaView.isGone = true
            linearProgressBar.isGone = true
        }
    }

    private fun notDownloadedState(holder: ViewHolder, item: Chapter) {
        holder.itemView.tag = "not downloaded"
        holder.binding.run {
            // Coil shows the logo while loading, when loading fails, and when the image data is
            // null.
            chapterImage.load(item.imageRenditions) {
                placeholder(R.drawable.splash_logo)
                error(R.drawable.splash_logo)
                fallback(R.drawable.splash_logo)
            }
            listItemAlphaView.isVisible= true
            // The bar is indeterminate because no download percentage is available here.
            if (item.isDownloading) {
                linearProgressBar.isVisible = true
                linearProgressBar.isIndeterminate = true
            } else {
                linearProgressBar.isGone = true
            }
        }
    }

    private fun onChapterClicked(position: Int) {
        // getItem reads the list as it is at click time.
        val item = getItem(position)
        viewModel.onChapterClicked(item)
    }
}
