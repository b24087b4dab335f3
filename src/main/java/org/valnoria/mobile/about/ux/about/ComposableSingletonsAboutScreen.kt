/*
 * Holds four fixed composable lambdas for the about screen: text labels for the acknowledgements
 * title, terms of use and privacy policy, and an info icon whose content description is the
 * settings string. @JvmField on the object makes each one a static field, so every lambda is
 * created once and shared.
 */
package org.valnoria.mobile.about.ux.about

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.valnoria.mobile.about.R

object ComposableSingletonsAboutScreen {
    @JvmField
    val lambda_neg_444988715: @Composable () -> Unit = {
        Text(stringResource(R.string.about_acknowledgements_title))
    }
    @JvmField
    val lambda_neg_1094538275: @Composable () -> Unit = {
        Text(stringResource(R.string.about_terms_of_use))
    }
    @JvmField
    val lambda_neg_1104386244: @Composable () -> Unit = {
        Icon(Icons.Filled.Info, stringResource(R.string.about_settings))
    }
    @JvmField
    val lambda_1081378046: @Composable () -> Unit = {
        Text(stringResource(R.string.about_privacy_policy))
    }
}
