/*
 * Holds three fixed composable lambdas for the information dialog: two with a RowScope receiver
 * that show the information asterisk text and the import button label, and one plain lambda that
 * shows the import alert message.
 */
package org.valnoria.mobile.about.ux.about

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.valnoria.mobile.about.R

object ComposableSingletonsInformationDialog {
    @JvmField
    val lambda_neg_39486910: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.about_information_asterisk))
    }
    @JvmField
    val lambda_1857492548: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.about_import_button))
    }
    @JvmField
    val lambda_873040073: @Composable () -> Unit = {
        Text(stringResource(R.string.about_import_alert_message))
    }
}
