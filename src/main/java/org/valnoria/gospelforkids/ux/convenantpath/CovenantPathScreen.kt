/*
 * Shows a scrollable covenant path screen: a background image with a custom Layout on top that
 * draws the path image and places one icon per category at positions scaled from the path image's
 * reference size. CovenantPathScreen passes the view models' UI state objects to
 * CovenantPathContent, which collects title, categories and unlocked categories from their flows.
 * Navigation, dialogs and lifecycle events are handed to shared handler composables. Icon clicks
 * go to uiState.onCategoryClicked.
 */
package org.valnoria.gospelforkids.ux.convenantpath

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.domain.enums.CovenantPathCategory
import org.valnoria.gospelforkids.ux.MainAppScaffoldWithNavBar
import org.valnoria.gospelforkids.ux.main.MainUiState
import org.valnoria.gospelforkids.ux.main.MainViewModel
import org.valnoria.gospelforkids.ux.main.getSharedMainViewModel
import org.valnoria.mobile.ui.compose.navigation.HandleNavigation
import org.valnoria.mobile.ui.compose.HandleLifecycle
import org.valnoria.mobile.ui.compose.material3.dialog.HandleDialogUiState

/**
 * Reference size that category centerXPosition and centerYPosition are measured against. The
 * measure policy divides the measured image size by these values to get scale factors.
 */
private const val PATH_IMAGE_WIDTH = 739f
private const val PATH_IMAGE_HEIGHT = 1290f

@Composable
fun CovenantPathScreen(
    navController: NavController,
    mainViewModel: MainViewModel = getSharedMainViewModel(),
    covenantPathViewModel: CovenantPathViewModel = hiltViewModel(),
) {
    // These are state holders, not collected values; CovenantPathContent collects their flows
    // itself.
    val mainUiState = mainViewModel.uiState
    val covenantPathUiState = covenantPathViewModel.uiState

    CovenantPathContent(
        mainUiState,
        covenantPathUiState,
    )

    // Navigation events, dialog state and lifecycle callbacks come from covenantPathViewModel and
    // its UI state.
    HandleNavigation(covenantPathViewModel, navController)

    HandleDialogUiState(covenantPathUiState.dialogUiStateFlow)

    HandleLifecycle(covenantPathViewModel::handleLifecycle)
}

@Composable
fun CovenantPathContent(
    mainUiState: MainUiState,
    uiState: CovenantPathUiState,
) {
    // Each value recomposes the content when its flow emits, and collection pauses while the
    // lifecycle is below STARTED.
    val title by uiState.titleFlow.collectAsStateWithLifecycle()
    val categories by uiState.categoriesFlow.collectAsStateWithLifecycle()
    val unlockedCategories by uiState.availableCovenantPathCategoriesFlow.collectAsStateWithLifecycle()
    // The background and the path image share this height so the icons, positioned against the
    // path image, line up with the background.
    val backgroundImageHeight = 830.dp
    MainAppScaffoldWithNavBar(
        title = title,
        uiState = mainUiState,
    ) {
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                modifier = Modifier,
                contentAlignment = Alignment.TopStart
            ) {
                Image(
                    painter = painterResource(R.drawable.covenant_path_background),
                    contentDescription = null,
                    contentScale = ContentScale.FillBounds,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(backgroundImageHeight),
                )

                // The first measurable is the path image; the rest are category icons centered on
                // their positions, scaled from the original path image size.
                val measurePolicy = remember(categories) {
                    // Remembered per categories list because the policy captures it and looks up
                    // each icon's category by index. That lookup works because the content emits
                    // the path image first, then one icon per category in list order.
                    MeasurePolicy { measurables, constraints ->
                        val imagePlaceable = measurables.first().measure(constraints)
                        // Example: if the image measures 369.5 px wide, xScale is 369.5 / 739 =
                        // 0.5. A category with centerXPosition 200 and a 48 px icon is then placed
                        // at x = 200 * 0.5 - 24 = 76.
                        val xScale = imagePlaceable.width / PATH_IMAGE_WIDTH
                        val yScale = imagePlaceable.height / PATH_IMAGE_HEIGHT

                        // Icons get the same constraints as the image, so their own modifiers
                        // decide their size.
                        val placeables = measurables.drop(1).mapIndexed { index, measurable ->
                            measurable.measure(constraints) to categories[index]
                        }

                        // The layout takes exactly the image's size, and every icon is positioned
                        // relative to the image's top-left corner.
                        layout(imagePlaceable.width, imagePlaceable.height) {
                            imagePlaceable.placeRelative(0, 0)
                            placeables.forEach { (placeable, category) ->
                                placeable.placeRelative(
                                    (category.centerXPosition * xScale - placeable.width / 2).toInt(),
                                    (category.centerYPosition * yScale - placeable.height / 2).toInt(),
                                )
                            }
                        }
                    }
                }

                Layout(
                    content = {
                        Image(
                            painter = painterResource(R.drawable.covenant_path),
                            contentDescription = null,
                            contentScale = ContentScale.FillBounds,
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(backgroundImageHeight),
                        )

                        categories.forEach {
                            // CHRIST is always enabled; every other category is enabled only when
                            // it appears in the unlocked set.
                            val enabled = it == CovenantPathCategory.CHRIST || it in unlockedCategories
                            CovenantPathCategoryIcon(
                                it,
                                enabled,
                                Modifier,
                                uiState.onCategoryClicked
                            )
                        }
                    },
                    modifier = Modifier.align(Alignment.TopCenter),
                    measurePolicy = measurePolicy,
                )
            }
        }
    }
}
