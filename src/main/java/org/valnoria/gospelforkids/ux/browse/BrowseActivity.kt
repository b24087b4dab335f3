/*
 * Shows the browse navigation graph under a toolbar that serves as the action bar; the toolbar's
 * title, up arrow and visibility follow the current destination, and up presses use the same
 * configuration.
 */
package org.valnoria.gospelforkids.ux.browse

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import dagger.hilt.android.AndroidEntryPoint
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.databinding.BrowseActivityBinding
import org.valnoria.gospelforkids.ui.navigation.ToolbarVisibilityOnNavigatedListener

@AndroidEntryPoint
class BrowseActivity : Hilt_BrowseActivity() {
    
    private lateinit var binding: BrowseActivityBinding
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = BrowseActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()
    }

    /**
     * Lazy so the fragment lookup runs after setContentView; read earlier, the container is absent
     * and the cast fails.
     */
    private val navController: NavController by lazy {
        (supportFragmentManager.findFragmentById(R.id.navHostFragmentContainer) as NavHostFragment).navController
    }

    private val appBarConfiguration by lazy {
        // browseFragment is the sole top-level destination, so it gets no up arrow; with no
        // drawer, the fallback returns false when up cannot navigate.
        AppBarConfiguration
            .Builder(
                setOf(R.id.browseFragment)
            )
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)
        navController.addOnDestinationChangedListener(ToolbarVisibilityOnNavigatedListener(binding.toolbar))
    }

    override fun onSupportNavigateUp(): Boolean = NavigationUI.navigateUp(navController, appBarConfiguration)
}
