/*
 * Carries out one pending sign-in navigation action. It either starts an Intent activity, hands
 * off to a route's navigate with resetNavigate, or pops the back stack and then starts an Intent.
 * The two intent branches then clear the action through resetNavigate.
 */
package org.valnoria.ldsaccount.ui.compose.shared

import android.content.Context
import androidx.navigation.NavController
import co.touchlab.kermit.Logger
import org.valnoria.mobile.navigation.NavigationActionRoute

class SignInHandleNavigationLambda(private val navigationAction: SignInNavigationAction?, private val context: Context, private val navController: NavController, private val viewModelNav: SignInViewModelNavigation) {

    fun invoke () {
        // A null action means nothing is pending, so nothing runs and resetNavigate is not called.
        if (navigationAction == null) {
            return
        }
        // Bound reference to the view model's resetNavigate, called directly by the intent
        // branches and passed to route actions.
        val resetNavigate = viewModelNav::resetNavigate
        if (navigationAction is SignInNavigationAction.NavigateIntent) {
            val intent = (navigationAction as SignInNavigationAction.NavigateIntent).intent
            try {
                context.startActivity(intent, null)
            } catch (throwable: Exception) {
                Logger.e(throwable) { "Failed to startActivity for intent (${intent.data})" }
            }
            resetNavigate(navigationAction as SignInNavigationAction)
        } else if (navigationAction is NavigationActionRoute) {
            navigationAction.navigate(navController, resetNavigate)
        } else if (navigationAction is SignInNavigationAction.PopAndNavigateIntent) {
            val intent = (navigationAction as SignInNavigationAction.PopAndNavigateIntent).intent
            // Pops before starting the activity, so the current destination leaves the back stack
            // even if the launch fails.
            navController.popBackStack()
            try {
                context.startActivity(intent, null)
            } catch (throwable: Exception) {
                Logger.e(throwable) { "Failed to startActivity for intent (${intent.data})" }
            }
            resetNavigate(navigationAction as SignInNavigationAction)
        } else {
            throw NoWhenBranchMatchedException()
        }
    }
}
