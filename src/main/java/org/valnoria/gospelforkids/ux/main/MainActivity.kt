/*
 * Sets up the app's single Compose window: it installs the splash screen, goes edge to edge,
 * starts the view model's UI state, then composes MainScreen inside AppTheme. Each time the
 * content composes, it reports the current orientation back through the UI state.
 */
package org.valnoria.gospelforkids.ux.main

import android.app.Application
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.gospelforkids.ui.compose.theme.AppTheme

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    private val viewModel by viewModels<MainViewModel>()

    @Inject
    lateinit var applicationContext: Application

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        installSplashScreen()

        enableEdgeToEdge()

        val uiState = viewModel.uiState
        // Runs once per onCreate call, before any content is set, so a recreated activity calls
        // startup again.
        uiState.startup()

        setContent {
            val isLandscape = AppTheme.isLandscape()
            // This sits inside the composable, so it runs on every recomposition of this content,
            // not only once.
            uiState.setOrientation(isLandscape)

            // The navigation-bar contrast property only exists from API 29 (Q), so older devices
            // skip it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Keep the navigation bar free of the system contrast scrim
                window.isNavigationBarContrastEnforced = false
            }

            AppTheme {
                MainScreen()
            }
        }
    }
}
