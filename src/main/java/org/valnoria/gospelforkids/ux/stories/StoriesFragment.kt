/*
 * Shows the story books in a grid and navigates to a book's chapters on request. After
 * onCreateView inflates the binding, onViewCreated builds the adapter, then starts two collectors
 * on the view lifecycle that run only while it is at least STARTED. One passes each list of books
 * from StoryBooksViewModel to the adapter; the other turns each NavigateToStoryChapters event into
 * a navigation action.
 */
package org.valnoria.gospelforkids.ux.stories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.databinding.StoriesFragmentBinding
import org.valnoria.mobile.delegate.autoCleared
import org.valnoria.mobile.ext.LifecycleGroup

@AndroidEntryPoint
class StoriesFragment : Hilt_StoriesFragment() {

    private var binding: StoriesFragmentBinding by autoCleared()
    private var storiesAdapter: StoriesAdapter by autoCleared()

    private val viewModel: StoryBooksViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = StoriesFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter must be assigned before the observers start, since the book collector calls
        // submitData on it.
        setupStoriesAdapter()
        setupViewModelObservers()
    }

    private fun setupStoriesAdapter() {
        val context = binding.root.context
        // The column count comes from an integer resource, so resource qualifiers can vary it.
        val columns = resources.getInteger(R.integer.stories_landing_page_columns)
        binding.recyclerView.layoutManager = GridLayoutManager(context, columns)
        storiesAdapter = StoriesAdapter(viewModel)
        binding.recyclerView.adapter = storiesAdapter
    }

    private fun setupViewModelObservers() {
        val lifecycleGroup = LifecycleGroup(viewLifecycleOwner)

        val booksFlow = viewModel.booksFlow
        // repeatOnLifecycle cancels this block when the view drops below STARTED and reruns it on
        // the next start, collecting the same flow again. collectLatest drops unfinished handling
        // of an older list when a newer one arrives.
        lifecycleGroup.lifecycleOwner.lifecycleScope.launch { lifecycleGroup.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            booksFlow.collectLatest {
                storiesAdapter.submitData(it)
            }
        } }

        val eventChannel = viewModel.eventChannel
        lifecycleGroup.lifecycleOwner.lifecycleScope.launch { lifecycleGroup.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // A channel hands each event to one receiver only, so a navigation is not replayed
            // when collection restarts.
            for (event in eventChannel) {
                when (event) {
                    is StoryBooksViewModel.Event.NavigateToStoryChapters -> {
                        val action = StoriesFragmentDirections.actionToStoryChaptersFragment(
                            bookId = event.bookId,
                            title = event.title,
                        )
                        findNavController().navigate(action)
                    }
                }
            }
        } }
    }

}
