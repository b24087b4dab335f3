/*
 * Builds the Compose sign-in UI and its navigation. MainSignInScreen chooses the theme and hosts
 * SignInNavGraph, which registers the username, password, TOTP, push and MFA options screens and
 * starts at the username screen. Every screen gets the same NavHostController and SignInViewModel,
 * so they share sign-in state and navigate each other. While the graph is composed, destination
 * changes go to NavUriLogger. Two custom NavTypes let the TOTP route carry enum arguments as their
 * constant names, with the text "null" standing for a missing provider.
 */
package org.valnoria.ldsaccount.ux.okta

import android.os.Bundle
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import kotlin.reflect.typeOf
import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNFactorProviderType
import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNFactorType
import org.valnoria.ldsaccount.ui.navigation.NavUriLogger
import org.valnoria.ldsaccount.ui.theme.AccountTheme
import org.valnoria.ldsaccount.ux.okta.screens.SignInMfaOptionsRoute
import org.valnoria.ldsaccount.ux.okta.screens.SignInMfaOptionsScreen
import org.valnoria.ldsaccount.ux.okta.screens.SignInMfaPushRoute
import org.valnoria.ldsaccount.ux.okta.screens.SignInMfaPushScreen
import org.valnoria.ldsaccount.ux.okta.screens.SignInMfaTotpRoute
import org.valnoria.ldsaccount.ux.okta.screens.SignInMfaTotpScreen
import org.valnoria.ldsaccount.ux.okta.screens.SignInPasswordRoute
import org.valnoria.ldsaccount.ux.okta.screens.SignInPasswordScreen
import org.valnoria.ldsaccount.ux.okta.screens.SignInUsernameRoute
import org.valnoria.ldsaccount.ux.okta.screens.SignInUsernameScreen

@Composable
fun MainSignInScreen(
    viewModel: SignInViewModel,
    isDarkTheme: Boolean?,
) {
    // Remembered, so recomposition keeps the same back stack.
    val navController = rememberNavController()
    // An explicit true or false wins; only null defers to the system setting.
    AccountTheme(isDarkTheme ?: isSystemInDarkTheme()) {
        Surface(Modifier.fillMaxSize()) {
            SignInNavGraph(navController, viewModel)
        }
    }
}

@Composable
fun SignInNavGraph(
    navController: NavHostController,
    viewModel: SignInViewModel,
) {
    // Keyed on the controller, so the listener is removed when the composable leaves or the
    // controller changes, and it is never registered twice.
    DisposableEffect(navController) {
        val listener = NavUriLogger()
        navController.apply {
            addOnDestinationChangedListener(listener)
        }
        onDispose { navController.removeOnDestinationChangedListener(listener) }
    }

    // Remembered so NavHost gets the same builder lambda across recompositions, and a new one only
    // when navController or viewModel changes.
    val graph: NavGraphBuilder.() -> Unit = remember(navController, viewModel) {
        {
            composable<SignInUsernameRoute> {
                SignInUsernameScreen(navController, viewModel)
            }
            composable<SignInPasswordRoute> {
                SignInPasswordScreen(navController, viewModel)
            }
            // The route's enum arguments need these NavTypes to be encoded. The provider key is
            // the nullable KType, so it matches a nullable property.
            composable<SignInMfaTotpRoute>(
                typeMap = mapOf(
                    typeOf<OktaAuthNFactorType>() to OktaAuthNFactorTypeNavType,
                    typeOf<OktaAuthNFactorProviderType?>() to OktaAuthNFactorProviderTypeNullableNavType,
                ),
            ) { backStackEntry ->
                val factorType = backStackEntry.toRoute<SignInMfaTotpRoute>().type
                // The factor type comes from the route decoded through the typeMap above.
                SignInMfaTotpScreen(navController, viewModel, factorType)
            }
            composable<SignInMfaPushRoute> {
                SignInMfaPushScreen(navController, viewModel)
            }
            composable<SignInMfaOptionsRoute> {
                SignInMfaOptionsScreen(navController, viewModel)
            }
        }
    }

    NavHost(navController, startDestination = SignInUsernameRoute, builder = graph)
}

// Bundles and route strings carry the enum's name.
val OktaAuthNFactorTypeNavType = object : NavType<OktaAuthNFactorType>(isNullableAllowed = false) {
    // Returns null when the key is missing. A stored name that matches no constant makes valueOf
    // throw IllegalArgumentException.
    override fun get(bundle: Bundle, key: String): OktaAuthNFactorType? =
        bundle.getString(key)?.let { OktaAuthNFactorType.valueOf(it) }

    // The same valueOf rule applies here, so an unmatched name throws instead of giving null.
    override fun parseValue(value: String): OktaAuthNFactorType = OktaAuthNFactorType.valueOf(value)

    override fun put(bundle: Bundle, key: String, value: OktaAuthNFactorType) {
        bundle.putString(key, value.name)
    }

    override fun serializeAsValue(value: OktaAuthNFactorType): String = value.name
}

/**
 * Nullable arguments are allowed, so a missing provider can pass through navigation.
 */
val OktaAuthNFactorProviderTypeNullableNavType = object : NavType<OktaAuthNFactorProviderType?>(isNullableAllowed = true) {
    override fun get(bundle: Bundle, key: String): OktaAuthNFactorProviderType? =
        bundle.getString(key)?.let { OktaAuthNFactorProviderType.valueOf(it) }

    // Reverses serializeAsValue: null is written as "null" and read back as null, and any other
    // text must be a constant name.
    override fun parseValue(value: String): OktaAuthNFactorProviderType? =
        if (value == "null") null else OktaAuthNFactorProviderType.valueOf(value)

    override fun put(bundle: Bundle, key: String, value: OktaAuthNFactorProviderType?) {
        // A null value stores a null string, which get above turns back into null.
        bundle.putString(key, value?.name)
    }

    override fun serializeAsValue(value: OktaAuthNFactorProviderType?): String = value?.name ?: "null"
}
