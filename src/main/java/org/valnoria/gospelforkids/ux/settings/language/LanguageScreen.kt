/*
 * Shows the language setting inside the app scaffold. LanguageScreen gets a Hilt-provided
 * LanguageViewModel and passes its uiState, plus a back action that pops the NavController, to the
 * stateless LanguageContent. It also ties the model's navigation and lifecycle handling to that
 * controller. LanguageContent only places the shared LanguageSelectionContent inside the
 * scaffold's padding, so previews can render it with supplied state and a no-op back action.
 */
package org.valnoria.gospelforkids.ux.settings.language

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.ui.compose.theme.PreviewTheme
import org.valnoria.gospelforkids.ux.MainAppScaffold
import org.valnoria.mobile.ui.compose.material3.language.LanguageSelectionContent
import org.valnoria.mobile.ui.compose.material3.language.LanguageSelectionUiState
import org.valnoria.mobile.ui.compose.HandleLifecycle
import org.valnoria.mobile.ui.compose.navigation.HandleNavigation

@Composable
fun LanguageContent(uiState: LanguageSelectionUiState, onBack: () -> Unit) {
    MainAppScaffold(
        title = stringResource(R.string.settings_language_title),
        onNavigationClick = onBack,
    ) { paddingValues ->
        Box(
            modifier = Modifier.padding(paddingValues),
            contentAlignment = Alignment.TopStart,
        ) {
            // The Box applies the scaffold's padding values so the selection list starts inside
            // the scaffold's content area, aligned to the top start.
            LanguageSelectionContent(uiState)
        }
    }
}

@Composable
fun LanguageScreen(
    navController: NavController,
    model: LanguageViewModel = hiltViewModel()
) {
    val uiState = model.uiState
    LanguageContent(
        uiState = uiState,
        onBack = navController::popBackStack,
    )
    HandleNavigation(model, navController)
    HandleLifecycle(model::handleLifecycle)
}

@MultiThemePreviews
@Composable
private fun Preview(
    @PreviewParameter(LanguageSelectionUiStatePreviewParameterProvider::class) uiState: LanguageSelectionUiState?,
) {
    // The preview provider may supply null, and in that case this preview renders nothing.
    uiState?.let {
        PreviewTheme {
            LanguageContent(
                uiState = uiState,
                onBack = {},
            )
        }
    }
}
