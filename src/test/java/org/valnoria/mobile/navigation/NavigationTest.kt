/*
 * Drives a Compose NavHost with four routes through HandleNavigation and checks the back stack
 * left by actions posted to ViewModelNavigationImpl and ViewModelNavigationBarImpl. Each keeps one
 * pending action in a state flow that a later post replaces. The host side runs it on the
 * NavHostController and clears the flow through a reset call, so an action runs once. Back stacks
 * are read once composition is idle, as short route names.
 */
package org.valnoria.mobile.navigation

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import kotlinx.serialization.Serializable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.mobile.ui.compose.navigation.HandleNavigation

/**
 * backStack keeps the part of each route after its last dot, which for these objects gives Home,
 * Books, Pages and Settings.
 */
@Serializable data object Home : NavigationRoute
@Serializable data object Books : NavigationRoute
@Serializable data object Pages : NavigationRoute
@Serializable data object Settings : NavigationRoute

@RunWith(RobolectricTestRunner::class)
class NavigationTest {
    @get:Rule
    val rule = createComposeRule()
    private lateinit var navController: NavHostController
    private val viewModelNav = ViewModelNavigationImpl()

    private fun setContent() = rule.setContent {
        navController = rememberNavController()
        NavHost(navController, startDestination = Home) {
            composable<Home> {}
            composable<Books> {}
            composable<Pages> {}
            composable<Settings> {}
        }
        HandleNavigation(viewModelNav, navController)
    }

    private fun backStack(): List<String> {
        rule.waitForIdle()
        // Graph entries are dropped so only the composable destinations are listed.
        return navController.currentBackStack.value.filter { it.destination !is NavGraph }
            .map { it.destination.route!!.substringAfterLast('.') }
    }

    /**
     * Waiting after each post lets the host run and reset one action before the next replaces it
     * in the flow.
     */
    private fun run(action: NavigationAction) = viewModelNav.navigate(action).also { rule.waitForIdle() }

    @Test
    fun viewModelNavigationRunsOnTheNavControllerOnceAndIsReset() {
        setContent()
        viewModelNav.navigate(Books)
        assertEquals(listOf("Home", "Books"), backStack())
        assertNull(viewModelNav.navigationActionFlow.value)
        // popBackStack = true removes Books before Pages is added, leaving Home and Pages.
        viewModelNav.navigate(Pages, popBackStack = true)
        assertEquals(listOf("Home", "Pages"), backStack())
        viewModelNav.popBackStack()
        assertEquals(listOf("Home"), backStack())
    }

    @Test
    fun popGoesBackToARouteAndSnapToPopsOrNavigates() {
        setContent()
        listOf(Books, Pages, Settings).forEach { run(NavigationAction.Navigate(it)) }
        // Traced: the stack is Home, Books, Pages, Settings; popping until Books keeps Books on
        // top, and inclusive = true below removes Books too.
        run(NavigationAction.Pop(untilRoute = Books))
        assertEquals(listOf("Home", "Books"), backStack())
        run(NavigationAction.Navigate(Pages))
        run(NavigationAction.Pop(Books, inclusive = true))
        assertEquals(listOf("Home"), backStack())
        // SnapTo navigates to a route not on the stack and pops back to one that is, as Home shows
        // next.
        run(NavigationAction.SnapTo(Settings))
        assertEquals(listOf("Home", "Settings"), backStack())
        run(NavigationAction.SnapTo(Home))
        assertEquals(listOf("Home"), backStack())
    }

    @Test
    fun resetClearsOnlyTheActionThatRan() {
        val first = NavigationAction.Navigate(Books)
        viewModelNav.navigate(first)
        viewModelNav.navigate(Pages)
        // The reset carries the action it clears: first no longer matches the pending
        // Navigate(Pages), so that one stays.
        viewModelNav.resetNavigate(first)
        assertEquals(NavigationAction.Navigate(Pages), viewModelNav.navigationActionFlow.value)
    }

    private enum class Tab { A, B }

    @Test
    fun navBarSelectsItemsNavigatesWithinThemAndReplacesRoutes() {
        setContent()
        val navBar = ViewModelNavigationBarImpl(Tab.A, NavBarConfig(mapOf(Tab.A to Books, Tab.B to Settings)))
        fun runNavigator() {
            // The navigator is run by hand as the host would, with the reset passed in so the flow
            // clears once it has run.
            navBar.navigatorFlow.value!!.navigate(navController, navBar::resetNavigate)
            assertNull(navBar.navigatorFlow.value)
        }
        assertEquals(Tab.A, navBar.selectedNavBarFlow.value)
        assertNull(navBar.navigatorFlow.value)

        navBar.onNavBarItemSelected(Tab.A)
        runNavigator()
        navBar.navigate(Pages)
        assertEquals(ViewModelNavigationBarNavigator.Navigate(Pages, replaceExisting = false), navBar.navigatorFlow.value)
        runNavigator()
        assertEquals(listOf("Home", "Books", "Pages"), backStack())

        navBar.onNavBarItemSelected(Tab.B)
        assertEquals(Tab.B, navBar.selectedNavBarFlow.value)
        runNavigator()
        assertEquals(listOf("Home", "Settings"), backStack())
        navBar.navigate(Pages, replaceExisting = true)
        runNavigator()
        assertEquals(listOf("Home", "Pages"), backStack())

        // back on A, its back stack comes back as it was left
        navBar.onNavBarItemSelected(Tab.A)
        runNavigator()
        assertEquals(listOf("Home", "Books", "Pages"), backStack())
    }
}
