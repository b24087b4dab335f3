/*
 * Hosts the more-activities navigation graph in a NavHostFragment and wires the toolbar to it.
 * onCreate sets the layout before setupToolbar runs, which matters because the lazy navController
 * looks up the host fragment by id. The app bar configuration names no top-level destinations, so
 * the up arrow shows on every destination, and onSupportNavigateUp closes the activity when
 * navigation cannot go up.
 */
package org.valnoria.gospelforkids.ux.moreActivities

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import dagger.hilt.android.AndroidEntryPoint
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.databinding.MoreActivitiesActivityBinding

@AndroidEntryPoint
class MoreActivitiesActivity : Hilt_MoreActivitiesActivity() {

    private lateinit var binding: MoreActivitiesActivityBinding

    private val navController: NavController by lazy {
        // Lazy so the lookup runs after setContentView has added the container; read earlier,
        // findFragmentById returns null and the cast throws.
        val navHostFragment: NavHostFragment = supportFragmentManager.findFragmentById(R.id.navHostFragmentContainer) as NavHostFragment
        navHostFragment.navController
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MoreActivitiesActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar.toolbar)
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)
    }

    private val appBarConfiguration: AppBarConfiguration by lazy {
        // An empty top-level set and a fallback listener that returns false make navigateUp report
        // failure when there is nowhere to go.
        AppBarConfiguration(
            setOf(), null
        ) { false }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Returns true in both cases, since the activity either navigated up or finished.
        if (!NavigationUI.navigateUp(navController, appBarConfiguration)) finish()
        return true
    }
}
