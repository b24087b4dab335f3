/*
 * Lists a story's chapters and lets the user swipe a row to delete that chapter's downloaded
 * files. When the view is created, the fragment sets up the adapter, a swipe handler and an item
 * decoration that paints the delete button. It then collects the view model's chapter list and
 * navigation events while the view is at least STARTED. A swipe action maps the row position back
 * to a Chapter, deletes its directory recursively and tells the view model the chapter is no
 * longer downloaded.
 */
package org.valnoria.gospelforkids.ux.stories.chapters

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.databinding.StoryChaptersFragmentBinding
import org.valnoria.gospelforkids.model.db.stories.chapter.Chapter
import org.valnoria.gospelforkids.ui.recyclerview.itemtouchhelper.SwipeController
import org.valnoria.gospelforkids.ui.recyclerview.swipe.SwipeControllerActions
import org.valnoria.gospelforkids.util.GKFileUtil
import org.valnoria.gospelforkids.util.ResourceUtil
import org.valnoria.mobile.delegate.autoCleared
import org.valnoria.mobile.ext.LifecycleGroup

@AndroidEntryPoint
class StoryChaptersFragment : Hilt_StoryChaptersFragment() {

    @Inject
    lateinit var fileUtil: GKFileUtil

    private var binding: StoryChaptersFragmentBinding by autoCleared()
    private var listAdapter: StoryChaptersListAdapter by autoCleared()
    private val viewModel: StoryChaptersViewModel by viewModels()
    /**
     * Set in setupListAdapter before drawButton adds the decoration, because the decoration reads
     * it on every draw pass.
     */
    lateinit var swipeController: SwipeController

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = StoryChaptersFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListAdapter()
        setupViewModelObservers()
    }

    private fun setupListAdapter() {
        val context = binding.root.context

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // Also kept in listAdapter so removeChapterContent can read currentList by position.
            listAdapter = StoryChaptersListAdapter(viewModel, fileUtil).also { adapter = it }
        }

        // Only the right-side button action is supplied, and tapping it removes that row's chapter
        // content.
        swipeController = SwipeController(object : SwipeControllerActions {
            override fun onRightClicked(position: Int) {
                removeChapterContent(position)
            }
        })
        val itemTouchHelper = ItemTouchHelper(swipeController)
        itemTouchHelper.attachToRecyclerView(binding.recyclerView)

        drawButton(context)
    }

    private fun drawButton(context: Context) {
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                // The icon is rebuilt as a bitmap at its intrinsic size on each draw pass; if the
                // drawable cannot be loaded, null is passed on.
                val buttonIcon = AppCompatResources.getDrawable(context, R.drawable.ic_delete_24)?.let { drawable ->
                    drawable.toBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
                }
                val buttonColor = ResourceUtil.getColor(context, R.attr.colorError)
                swipeController.onDraw(canvas, buttonColor, buttonIcon)
            }
        })
    }

    private fun removeChapterContent(position: Int) {
        // The position indexes the adapter's current list, and the cast throws if that item is not
        // a Chapter.
        val chapter = listAdapter.currentList[position] as Chapter
        deleteDirectory(fileUtil.getChapterDirectory(chapter.id))
        // The return values of delete are not checked, so the status is set to false whatever the
        // deletion did.
        viewModel.updateDownloadedStatus(chapter.id, false)
    }

    /**
     * Works depth-first, removing children before their parent because File.delete only removes
     * empty directories; for a plain file, only the final delete runs.
     */
    private fun deleteDirectory(file: File) {
        if (file.isDirectory) {
            // listFiles returns null on an I/O error, and the !! then throws a
            // NullPointerException.
            file.listFiles()!!.forEach { child ->
                deleteDirectory(child)
            }
        }
        file.delete()
    }

    private fun setupViewModelObservers() {
        with(LifecycleGroup(viewLifecycleOwner)) {
            with(viewModel) {
                val chapters = chaptersFlow
                // repeatOnLifecycle stops collecting when the view drops below STARTED and
                // restarts when it returns; collectLatest cancels an unfinished block when a newer
                // list arrives.
                lifecycleOwner.lifecycleScope.launch { lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    chapters.collectLatest {
                        listAdapter.submitList(it)
                    }
                } }
                val events = eventChannel
                lifecycleOwner.lifecycleScope.launch { lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Each event is taken from the channel once; the loop suspends between events
                    // and is cancelled when the view leaves STARTED.
                    for (event in events) {
                        when (event) {
                            is StoryChaptersViewModel.Event.NavigateToStoryChapter -> navigateToStoryChapter(event.chapterId)
                        }
                    }
                } }
            }
        }
    }

    private fun navigateToStoryChapter(chapterId: String) {
        val navDirections = StoryChaptersFragmentDirections.actionToStoryChapterPageFragment(chapterId)
        // Navigates only when the current destination still has this action, so a repeated event
        // after navigation has already happened is ignored instead of throwing.
        if (findNavController().currentDestination?.getAction(navDirections.actionId) != null) {
            findNavController().navigate(navDirections)
        }
    }

}
