/*
 * Hosts the story screens in a navigation host and ties the toolbar to it. onCreate sets the
 * layout, then setupToolbar makes the toolbar the action bar, links it to the NavController and
 * registers a listener that sets toolbar visibility on each destination change. The lazy
 * navController and appBarConfiguration are first read in setupToolbar, after setContentView has
 * put the host fragment in place.
 */
package org.valnoria.gospelforkids.ux.stories

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import dagger.hilt.android.AndroidEntryPoint
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.databinding.StoriesActivityBinding
import org.valnoria.gospelforkids.ui.navigation.ToolbarVisibilityOnNavigatedListener

@AndroidEntryPoint
class StoriesActivity : Hilt_StoriesActivity() {

    private lateinit var binding: StoriesActivityBinding

    private val navController: NavController by lazy {
        (supportFragmentManager.findFragmentById(R.id.navHostFragmentContainer) as NavHostFragment).navController
    }

    /**
     * storyChapterPageFragment is the only top-level destination, so no Up arrow is shown there.
     * With no drawer layout and a fallback that returns false, navigateUp reports false when it
     * cannot go up.
     */
    private val appBarConfiguration by lazy {
        AppBarConfiguration.Builder(
            setOf(R.id.storyChapterPageFragment)
        )
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = StoriesActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must follow setContentView, because the toolbar and the nav host fragment only exist
        // once the layout is set.
        setupToolbar()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar.toolbar)
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)
        val toolbar = binding.toolbar.toolbar
        navController
            .addOnDestinationChangedListener(ToolbarVisibilityOnNavigatedListener(toolbar))
    }

    override fun onSupportNavigateUp(): Boolean {
        // Leave the activity when there is nothing left to navigate up to
        if (!NavigationUI.navigateUp(navController, appBarConfiguration)) {
            finish()
        }
        // Always true: the press either moved up in the graph or finished the activity.
        return true
    }

}
