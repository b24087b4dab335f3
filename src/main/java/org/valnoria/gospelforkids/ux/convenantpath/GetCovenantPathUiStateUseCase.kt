/*
 * Builds the covenant path screen state. It takes a scope, a title and a navigate callback, and
 * returns flows plus two callbacks. A category click checks the current snapshot of available
 * categories. An available category navigates to ActivitiesRoute. Any other category shows a
 * coming-soon message dialog. The settings click opens a parent gate dialog, which can lead to
 * SettingsRoute. Every dialog goes through one flow owned by this instance.
 */
package org.valnoria.gospelforkids.ux.convenantpath

import android.app.Application
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.ui.res.stringResource
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.domain.StringResource
import org.valnoria.gospelforkids.domain.enums.CovenantPathCategory
import org.valnoria.gospelforkids.domain.usecase.GetAvailableCovenantPathCategoriesFlowUseCase
import org.valnoria.gospelforkids.domain.usecase.ShowParentGateDialogUseCase
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ux.activities.ActivitiesRoute
import org.valnoria.gospelforkids.ux.settings.SettingsRoute
import org.valnoria.mobile.ext.stateInDefault
import org.valnoria.mobile.navigation.NavigationAction
import org.valnoria.mobile.ui.compose.material3.dialog.DialogUiState
import org.valnoria.mobile.ui.compose.material3.dialog.dismissDialog
import org.valnoria.mobile.ui.compose.material3.dialog.showMessageDialog

class GetCovenantPathUiStateUseCase @Inject constructor(
    private val application: Application,
    private val getAvailableCovenantPathCategoriesFlow: GetAvailableCovenantPathCategoriesFlowUseCase,
    private val showParentGateDialog: ShowParentGateDialogUseCase,
    private val stringResource: StringResource,
) {

    /**
     * Held by the use case rather than created per invoke call. Every state built by the same
     * instance shares it, and null means no dialog is shown.
     */
    private val dialogUiStateFlow = MutableStateFlow<DialogUiState?>(null)

    operator fun invoke(
        coroutineScope: CoroutineScope,
        title: String,
        navigate: (NavigationAction) -> Unit,
    ): CovenantPathUiState {

        // Starts as an empty list until the source emits. A category clicked before that first
        // emission is not in the list, so it gets the coming-soon dialog.
        val availableCovenantPathCategoriesFlow =
            getAvailableCovenantPathCategoriesFlow().stateInDefault(coroutineScope, emptyList())

        val titleFlow = MutableStateFlow(title)
        // Lists every enum entry in declaration order, including unavailable ones, and is never
        // updated here.
        val categoriesFlow = MutableStateFlow(CovenantPathCategory.entries)

        return CovenantPathUiState(
            availableCovenantPathCategoriesFlow = availableCovenantPathCategoriesFlow,
            dialogUiStateFlow = dialogUiStateFlow,
            categoriesFlow = categoriesFlow,
            titleFlow = titleFlow,
            onCategoryClicked = { category ->
                onCategoryClicked(
                    availableCovenantPathCategoriesFlow = availableCovenantPathCategoriesFlow,
                    category = category,
                    navigate = navigate,
                )
            },
            onSettingsClicked = { showSettingsDialog(navigate) },
        )
    }

    private fun onCategoryClicked(
        availableCovenantPathCategoriesFlow: StateFlow<List<CovenantPathCategory>>,
        category: CovenantPathCategory,
        navigate: (NavigationAction) -> Unit,
    ) {
        // Reads the latest value at click time instead of collecting, so the check uses whatever
        // has been emitted so far.
        val availableCategories = availableCovenantPathCategoriesFlow.value

        if (category in availableCategories) {
            navigate(
                NavigationAction.Navigate(
                    ActivitiesRoute(
                        title = Title(category.titleRes?.let { stringResource.getString(it) }
                            ?: stringResource.getString(R.string.activities)),
                        category = category,
                    )
                )
            )
        } else {
            // Categories that are not available yet show a "coming soon" message
            dialogUiStateFlow.showMessageDialog(
                title = { stringResource(R.string.coming_soon) },
                text = {
                    category.titleRes?.let { titleRes ->
                        stringResource(
                            R.string.module_not_available,
                            stringResource(titleRes)
                        )
                    } ?: ""
                },
                onConfirm = { dialogUiStateFlow.dismissDialog() },
                onDismissRequest = { dialogUiStateFlow.dismissDialog() },
            )
        }
    }

    /**
     * Asks showParentGateDialog to build the gate dialog, passing the settings icon and label and
     * three callbacks. The first navigates to SettingsRoute. The second publishes the dialog state
     * it builds into the shared flow. The third dismisses that dialog.
     */
    private fun showSettingsDialog(
        navigate: (NavigationAction) -> Unit,
    ) {
        showParentGateDialog(
            Icons.Filled.Settings,
            null,
            application.getString(R.string.settings),
            { navigate(NavigationAction.Navigate(SettingsRoute)) },
            { dialogUiState -> dialogUiStateFlow.value = dialogUiState },
            { dialogUiStateFlow.dismissDialog() },
        )
    }
}
