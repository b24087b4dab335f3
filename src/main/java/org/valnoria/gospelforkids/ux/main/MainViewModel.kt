/*
 * Main screen state holder for a bottom navigation bar with one route for each NavBarItem,
 * starting on COVENANT. Navigation, item selection and navigator resets are forwarded to a single
 * ViewModelNavigationBarImpl. The breadcrumb nav controller goes to BreadcrumbManager. The
 * screen's uiState comes from GetMainUiStateUseCase, which receives the selected-item flow and
 * callbacks that lead back into these same forwarding methods.
 */
package org.valnoria.gospelforkids.ux.main

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.domain.StringResource
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ui.LifeCycleViewModel
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbManager
import org.valnoria.gospelforkids.ux.activities.ActivitiesRouteNavBar
import org.valnoria.gospelforkids.ux.convenantpath.CovenantPathRoute
import org.valnoria.mobile.navigation.NavBarConfig
import org.valnoria.mobile.navigation.NavigationRoute
import org.valnoria.mobile.navigation.ViewModelNavigationBarImpl
import org.valnoria.mobile.navigation.ViewModelNavigationBarNavigator

@HiltViewModel
class MainViewModel @Inject constructor(
    private val breadcrumbManager: BreadcrumbManager,
    getMainUiState: GetMainUiStateUseCase,
    stringResource: StringResource,
): LifeCycleViewModel() {
    /**
     * The routes are built once, at construction, with titles read from string resources. The when
     * has no else branch, so every new NavBarItem entry needs a route added here before it
     * compiles.
     */
    private val navBarImpl = ViewModelNavigationBarImpl(
        defaultNavItem = NavBarItem.COVENANT,
        navigationBarConfig = NavBarConfig(
            NavBarItem.entries.associateWith { navBarItem ->
                when (navBarItem) {
                    NavBarItem.COVENANT -> CovenantPathRoute(Title(stringResource.getString(R.string.covenant_path)))
                    NavBarItem.ACTIVITIES -> ActivitiesRouteNavBar(Title(stringResource.getString(R.string.activities)))
                }
            }
        )
    )

    /**
     * This getter reads the helper's flow again on each access instead of storing it.
     */
    val navigatorFlow get() = navBarImpl.navigatorFlow

    /**
     * Property initializers run in declaration order, so navBarImpl must stay declared above this
     * one or selectedNavBarFlow would be read before it exists. The callbacks are lambdas, so they
     * only call the methods below when the use case invokes them.
     */
    val uiState = getMainUiState(
        selectedNavBarFlow = navBarImpl.selectedNavBarFlow,
        onNavBarItemSelected = { selectedNavBarItem ->
            onNavBarItemSelected(selectedNavBarItem)
        },
        initBreadcrumbNavController = { navController ->
            initBreadcrumbManager(navController)
        },
        navigate = { route -> navigate(route) },
        viewModelScope = viewModelScope
    )

    fun initBreadcrumbManager(navController: NavHostController) {
        breadcrumbManager.initNavController(navController)
    }

    /**
     * The navigate callback passed to the use case sets only the route, so calls from there always
     * use replaceExisting = false.
     */
    fun navigate(route: NavigationRoute, replaceExisting: Boolean = false) {
        navBarImpl.navigate(route, replaceExisting)
    }

    /**
     * A null route is passed through unchanged, and the helper decides what it means.
     */
    fun onNavBarItemSelected(selectedItem: NavBarItem, route: NavigationRoute? = null) {
        navBarImpl.onNavBarItemSelected(selectedItem, route)
    }

    fun resetNavigate(ourNavigate: ViewModelNavigationBarNavigator) {
        navBarImpl.resetNavigate(ourNavigate)
    }

}
