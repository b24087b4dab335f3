/*
 * Drives the main browse screen: the view model's navigation items feed both a swipeable pager and
 * a two-column grid, and selecting a page restyles the screen for that item. onViewCreated runs
 * three setup steps in order: toolbar menu, adapters, then event observers. By that point the
 * binding inflated in onCreateView exists, and each step depends on it. Events from the view
 * model's channel are collected only while the view is at least STARTED. They are turned into
 * navigation actions or a status bar recolor.
 */
package org.valnoria.gospelforkids.ux.browse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.databinding.BrowseFragmentBinding
import org.valnoria.gospelforkids.model.data.NavigationItem
import org.valnoria.gospelforkids.ui.viewpager.SliderTransformer
import org.valnoria.gospelforkids.util.LifecycleEventDispatcher
import org.valnoria.mobile.delegate.autoCleared
import org.valnoria.mobile.ext.LifecycleGroup
import org.valnoria.mobile.ui.util.LdsDrawableUtil

/**
 * Fragment that shows the main browse screen
 */
@AndroidEntryPoint
class BrowseFragment : Hilt_BrowseFragment() {
    /**
     * The adapters and binding are assigned during view creation, so they must not be read before
     * onCreateView and onViewCreated have run.
     */
    private var pagerAdapter: NavItemAdapter by autoCleared()
    private var recyclerViewAdapter: NavGridItemAdapter by autoCleared()
    private var binding: BrowseFragmentBinding by autoCleared()
    /**
     * viewModels() scopes the view model to this fragment, so the pager callback, both adapters
     * and the event loop all talk to the same instance.
     */
    private val viewModel: BrowseViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment framework attaches the returned root view to
        // the container itself.
        binding = BrowseFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupAdapters and setupViewModelObservers both read binding and viewLifecycleOwner,
        // which is why they run here and not earlier.
        setupToolbar()
        setupAdapters()
        setupViewModelObservers()
    }

    /**
     * Sets the appropriate menu for the toolbar
     */
    private fun setupToolbar() {
        binding.toolbar.apply {
            inflateMenu(R.menu.menu_settings)
            // Toolbar clicks are forwarded to onOptionsItemSelected, so the settings entry is
            // handled in a single place.
            setOnMenuItemClickListener {
                onOptionsItemSelected(it)
            }
        }
    }

    /**
     * Handles menu item selections
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the settings item is consumed here and returns true. Any other id falls through to
        // the default handling.
        return when (item.itemId) {
            R.id.menu_item_settings -> {
                navigateToSettings()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Sets up the view pager and grid view adapter
     */
    private fun setupAdapters() {
        // The list is read once and shared by both adapters, so a later change to navItems is not
        // pushed to them by this code.
        val navItems = viewModel.navItems.value

        // Set up view pager
        val viewPager = binding.viewPager
        pagerAdapter = NavItemAdapter(navItems, viewModel)
        // The binding exposes the pager as nullable. If the inflated layout has no pager, this
        // whole block is skipped.
        viewPager?.let { viewPager ->
            viewPager.adapter = pagerAdapter
            val callback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // The adapter was built from this same list, so a page position maps directly
                    // to a list index. For example, page 2 is navItems[2].
                    val curItem = navItems[position]
                    viewModel.onNavItemSelected(position)
                    setupPages(curItem)
                }
            }
            // Registers the page callback while the view lifecycle is active and removes it afterwards
            LifecycleEventDispatcher(
                viewLifecycleOwner,
                { viewPager.registerOnPageChangeCallback(callback) },
                { viewPager.unregisterOnPageChangeCallback(callback) }
            )
            // Up to three pages on each side of the current one stay laid out, which gives the
            // page transformer neighbouring pages to animate.
            viewPager.offscreenPageLimit = 3
            viewPager.setPageTransformer(SliderTransformer())
        }

        // Set up recycler view
        recyclerViewAdapter = NavGridItemAdapter(navItems, viewModel)
        binding.recyclerView?.let { recyclerView ->
            recyclerView.adapter = recyclerViewAdapter
            // Two columns, so four items fill two rows. Vertical scrolling is disabled, so the
            // grid never scrolls on its own.
            recyclerView.layoutManager = object : GridLayoutManager(recyclerView.context, 2) {
                override fun canScrollVertically(): Boolean = false
            }
        }
    }

    /**
     * Restyles the whole screen for one item. The background colour comes from the item's colour
     * attribute, resolved against the current theme, and the title comes from its string resource.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun setupPages(curItem: NavigationItem) {
        val context = binding.root.context
        // Set the background color
        binding.root.setBackgroundColor(LdsDrawableUtil.resolvedColorIntResourceId(context, curItem.colorAttrResId))
        // Set the title text
        binding.textTitle?.text = context.resources.getString(curItem.titleResId)
        // Set the home image / background image
        when (curItem) {
            // These two items show their own icon and a coming-soon banner in their accent colour,
            // with the chapel and home image hidden. Every other item shows the chapel and the
            // shared home image instead.
            NavigationItem.COLORING_BOOKS, NavigationItem.SING_ALONG -> {
                binding.comingSoonText?.isVisible = true
                binding.comingSoonText?.setBackgroundColor(
                    LdsDrawableUtil.resolvedColorIntResourceId(
                        context,
                        curItem.colorAccentResId
                    )
                )
                binding.homeChapel.isVisible = false
                binding.homeImage?.isVisible = false
                binding.homeIcon.apply {
                    isVisible = true
                    setImageResource(curItem.iconResId)
                }
            }
            else -> {
                binding.homeChapel.isVisible = true
                binding.homeIcon.isVisible = false
                binding.comingSoonText?.isVisible = false
                binding.homeImage?.isVisible = true
                binding.homeImage?.setImageResource(R.drawable.home_image)
            }
        }
    }

    /**
     * Sets up the observers for events that the ViewModel triggers
     */
    private fun setupViewModelObservers() {
        val lifecycleGroup = LifecycleGroup(viewLifecycleOwner)
        val eventChannel = viewModel.eventChannel
        // repeatOnLifecycle starts the loop each time the view reaches STARTED and cancels it when
        // the view drops below that state. Iterating the channel consumes each event, so each one
        // is handled by one collection pass at most.
        lifecycleGroup.lifecycleOwner.lifecycleScope.launch { lifecycleGroup.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            for (event in eventChannel) {
                when (event) {
                    is BrowseViewModel.Event.NavigateToStories -> navigateToStories()
                    is BrowseViewModel.Event.NavigateToColoringActivity -> navigateToColoringActivity()
                    is BrowseViewModel.Event.NavigateToSingAlongActivity -> navigateToSingAlongActivity()
                    is BrowseViewModel.Event.NavigateToMoreActivities -> navigateToMoreActivities()
                    is BrowseViewModel.Event.ChangeStatusBarColor -> changeStatusBarColor(event.attrColor)
                }
            }
        } }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun navigateToStories() {
        // Each navigate call uses the generated directions for this destination and relies on the
        // fragment being attached to a navigation host.
        findNavController().navigate(BrowseFragmentDirections.actionToStoriesActivity())
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun navigateToColoringActivity() {
        findNavController().navigate(BrowseFragmentDirections.actionToColoringActivity())
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun navigateToSingAlongActivity() {
        findNavController().navigate(BrowseFragmentDirections.actionToSingAlongActivity())
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun navigateToMoreActivities() {
        findNavController().navigate(BrowseFragmentDirections.actionToMoreActivitiesActivity())
    }

    private fun navigateToSettings() {
        findNavController().navigate(BrowseFragmentDirections.actionToSettingsFragment())
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun changeStatusBarColor(@AttrRes attrColor: Int) {
        // attrColor is a theme attribute, not a colour value, so it is resolved through the view's
        // context first. If the fragment has no activity, the status bar is left unchanged.
        val statusBarColor = LdsDrawableUtil.resolvedColorIntResourceId(binding.root.context, attrColor)
        activity?.window?.statusBarColor = statusBarColor
    }

}
