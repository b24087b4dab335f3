/*
 * Checks that BreadcrumbManager's route flow follows a NavHost back stack. The host is composed
 * with four route types, the manager is handed its controller, and each navigation runs on the UI
 * thread. The test waits for idle before reading the trail. The trail lists the titles of the
 * entries below the current one, with the top entry left out.
 */
package org.valnoria.gospelforkids.ui

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbManager
import org.valnoria.gospelforkids.ux.NavTypeMaps
import org.valnoria.gospelforkids.ux.activities.ActivitiesRouteNavBar
import org.valnoria.gospelforkids.ux.convenantpath.CovenantPathRoute
import org.valnoria.gospelforkids.ux.music.MusicLandingRoute
import org.valnoria.gospelforkids.ux.quiz.QuizRoute

@RunWith(RobolectricTestRunner::class)
class BreadcrumbTrailTest {
    @get:Rule
    val compose = createComposeRule()

    private val manager = BreadcrumbManager()
    private lateinit var navController: NavHostController

    /**
     * Blocks for the flow's current value and reduces each breadcrumb to its title text.
     */
    private fun trail() = runBlocking { manager.breadcrumbRoutesFlow().first() }.map { it.title.value }

    private fun onNav(action: NavHostController.() -> Unit) {
        // Navigation must run on the UI thread, and waitForIdle lets the back stack settle before
        // the trail is read.
        compose.runOnIdle { navController.action() }
        compose.waitForIdle()
    }

    @Test
    fun theTrailFollowsTheBackStack() {
        compose.setContent {
            navController = rememberNavController()
            NavHost(navController, startDestination = CovenantPathRoute(Title("Path")), typeMap = NavTypeMaps.typeMap) {
                composable<CovenantPathRoute>(typeMap = NavTypeMaps.typeMap) {}
                composable<ActivitiesRouteNavBar>(typeMap = NavTypeMaps.typeMap) {}
                composable<MusicLandingRoute>(typeMap = NavTypeMaps.typeMap) {}
                composable<QuizRoute>(typeMap = NavTypeMaps.typeMap) {}
            }
        }
        // Attached after setContent, because navController is only assigned once composition has
        // run.
        compose.runOnIdle { manager.initNavController(navController) }
        // With only the start destination on the stack, the trail is empty.
        assertEquals(emptyList<String>(), trail())

        onNav {
            navigate(ActivitiesRouteNavBar(Title("Activities")))
            navigate(MusicLandingRoute(Title("Music")))
            navigate(QuizRoute(Title("Quiz")))
        }
        // The stack is Path, Activities, Music, Quiz, and the current Quiz is not part of the
        // trail.
        assertEquals(listOf("Path", "Activities", "Music"), trail())

        onNav { popBackStack() }
        assertEquals(listOf("Path", "Activities"), trail())

        onNav {
            navigate(QuizRoute(Title("Quiz")))
            // Pops back down to Activities without removing it, so Activities becomes current and
            // only Path is left in the trail.
            popBackStack<ActivitiesRouteNavBar>(inclusive = false)
        }
        assertEquals(listOf("Path"), trail())
    }
}
