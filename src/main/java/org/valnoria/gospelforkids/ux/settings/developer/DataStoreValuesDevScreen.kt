/*
 * Developer screen that shows every stored preference as one block of text taken from a
 * StateFlow<String>. DataStoreValuesScreen passes the Hilt view model's flow and a back action
 * that pops the navigation stack into DataStoreValuesContent, which only collects and displays.
 * The preview passes the same content a fixed MutableStateFlow built from the provider's
 * StringBuilder, so it renders without a view model.
 */
package org.valnoria.gospelforkids.ux.settings.developer

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.gospelforkids.ui.compose.theme.AppTheme
import org.valnoria.gospelforkids.ux.MainAppScaffold

@Composable
fun DataStoreValuesContent(
    dataStoreValues: StateFlow<String>,
    onBack: () -> Unit,
) {
    // Collection stops while the lifecycle is below STARTED, and each new string triggers
    // recomposition.
    val values by dataStoreValues.collectAsStateWithLifecycle()
    MainAppScaffold(
        title = "Datastore Preferences",
        onNavigationClick = onBack
    ) {
        // The scaffold's inner padding is applied first, then 16dp more, so the text never sits
        // under the top bar.
        Text(
            text = values,
            modifier = Modifier.padding(it).padding(16.dp)
        )
    }
}

@Composable
fun DataStoreValuesScreen(
    navController: NavController,
    model: DataStoreValuesDevViewModel = hiltViewModel(),
) {
    DataStoreValuesContent(
        dataStoreValues = model.dataStoreValuesFlow,
        onBack = { navController.popBackStack() },
    )
}

@Preview
@Composable
private fun DataStoreValuesDevScreenPreview(
    @PreviewParameter(PreviewDataStoreValuesDevProvider::class) sb: StringBuilder
) {
    AppTheme {
        DataStoreValuesContent(
            dataStoreValues = MutableStateFlow(sb.toString()),
            onBack = {}
        )
    }
}
