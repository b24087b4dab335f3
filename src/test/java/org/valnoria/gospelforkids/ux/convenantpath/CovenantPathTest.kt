/*
 * Robolectric UI tests of the covenant path screen and of the use case that reports which
 * categories have content. The first test composes a NavHost that starts on the covenant path
 * screen and has a plain-text ActivitiesRoute destination showing the route's title and category.
 * It switches the content language between spa and eng through internal and taps a category icon
 * under each, checking first for the coming-soon dialog and then for navigation. The second test
 * calls the categories use case directly, once against a single inserted fill-in-the-blank row and
 * once after fetch(eng).
 */
package org.valnoria.gospelforkids.ux.convenantpath

import androidx.compose.material3.Text
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.click
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.gospelforkids.domain.enums.CovenantPathCategory
import org.valnoria.gospelforkids.domain.enums.CovenantPathCategory.TEMPLE
import org.valnoria.gospelforkids.domain.usecase.GetAvailableCovenantPathCategoriesFlowUseCase
import org.valnoria.gospelforkids.domain.usecase.ShowParentGateDialogUseCase
import org.valnoria.gospelforkids.model.db.content.fillintheblanks.FillInTheBlankEntity
import org.valnoria.gospelforkids.model.value.Caption
import org.valnoria.gospelforkids.model.value.FillInTheBlankId
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ui.compose.theme.AppTheme
import org.valnoria.gospelforkids.ux.NavTypeMaps
import org.valnoria.gospelforkids.ux.activities.ActivitiesRoute
import org.valnoria.gospelforkids.ux.activities.ScreenTest
import org.valnoria.mobile.data.ImageAssetId

@RunWith(RobolectricTestRunner::class)
class CovenantPathTest : ScreenTest() {
    /**
     * Builds a new use case over the seven content repositories on every call; the tests invoke it
     * as categories()() to get its flow.
     */
    private fun categories() = GetAvailableCovenantPathCategoriesFlowUseCase(coloring, dotToDots, fillInTheBlanks, findIt, internal, matching, mazes)

    /** Taps the icon above the category's title. */
    private fun tapIcon(title: String) = compose.onNodeWithText(title).performTouchInput { click(Offset(centerX, -20f)) }

    /**
     * Content is fetched for eng while the content language is spa, so Baptism has nothing in the
     * content language and must show the coming-soon dialog; after switching to eng, the same tap
     * must navigate instead.
     */
    @Test
    fun aCategoryWithContentInTheContentLanguageOpensItsActivitiesAndOneWithoutIsComingSoon() {
        fetch(eng)
        // Runs the suspending setter to completion before composition, so the screen's first state
        // already uses spa.
        runBlocking { internal.setIsoLanguage(spa) }
        // Assigned from inside the composable on first composition so the test can read the view
        // model's flows afterwards.
        lateinit var model: CovenantPathViewModel
        compose.setContent {
            val navController = rememberNavController()
            AppTheme {
                NavHost(navController, startDestination = CovenantPathRoute(Title("Covenant path"))) {
                    composable<CovenantPathRoute>(typeMap = NavTypeMaps.typeMap) {
                        // The factory lambda runs only when the back stack entry has no model yet;
                        // createSavedStateHandle carries the route's arguments, such as the title.
                        model = viewModel {
                            val useCase = GetCovenantPathUiStateUseCase(application, categories(), ShowParentGateDialogUseCase(dev), strings)
                            CovenantPathViewModel(analytics, useCase, createSavedStateHandle())
                        }
                        CovenantPathScreen(navController, mainViewModel, model)
                    }
                    // Renders "title CATEGORY" as plain text, so "Baptism BAPTISM" at the end
                    // proves navigation happened with both arguments.
                    composable<ActivitiesRoute>(typeMap = NavTypeMaps.typeMap) {
                        it.toRoute<ActivitiesRoute>().let { route -> Text("${route.title.value} ${route.category}") }
                    }
                }
            }
        }
        tapIcon("Baptism")
        compose.onNodeWithText("Coming soon").assertExists()
        compose.onNodeWithText("Baptism is not available yet.").assertExists()
        // The dialog is dismissed before the language changes so the next tap reaches the icon.
        compose.onNodeWithText("OK").performClick()

        runBlocking { internal.setIsoLanguage(eng) }
        // The available categories update asynchronously after the language change, and tapping
        // before BAPTISM is listed would still open the coming-soon dialog.
        await { CovenantPathCategory.BAPTISM in model.uiState.availableCovenantPathCategoriesFlow.value }
        tapIcon("Baptism")
        waitFor("Baptism BAPTISM")
    }

    @Test
    fun theAvailableCategoriesAreThoseOfTheContentOfTheContentLanguage() = runBlocking {
        val fra = Iso3Locale("fra")
        // A single fra row whose category list is only TEMPLE, so TEMPLE is the only category the
        // fra content can offer.
        fillInTheBlanks.upsert(listOf(FillInTheBlankEntity(FillInTheBlankId("f1"), Caption(), listOf(TEMPLE), ImageAssetId("i"), fra, 1, "", Title("t"))))
        internal.setIsoLanguage(fra)
        // first() takes the flow's current emission instead of collecting it.
        assertEquals(listOf(TEMPLE), categories()().first())
        fetch(eng)
        // Compared as sets, so the order in which the use case lists categories does not matter.
        assertEquals(CovenantPathCategory.entries.toSet(), categories()().first().toSet())
    }
}
