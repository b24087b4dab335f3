/*
 * Composable content for a button row. It picks one string resource by classId and shows it as
 * Text, and stringResource resolves the label during composition, so it follows the current
 * configuration.
 */
package org.valnoria.ldsaccount.ux.okta.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/* Button label content; classId selects which label is shown */
internal class SigninBottomButtonsTextLambda (private val classId: kotlin.Int) {
  @Composable public operator fun invoke(scope: RowScope) {
    when (classId) {
      0 -> {
         // This uses the platform's own cancel string, not an app resource.
         Text(text = stringResource(id = android.R.string.cancel))
      }
      1 -> {
         // classId 1 and classId 2 both show the view-password label.
         Text(text = stringResource(id = org.valnoria.ldsaccount.ui.compose.shared.R.string.button__view_password))
      }
      2 -> {
         Text(text = stringResource(id = org.valnoria.ldsaccount.ui.compose.shared.R.string.button__view_password))
      }
      3 -> {
         // The raw integer ids are looked up like any R reference, so they must exist in the built
         // app or the lookup throws.
         Text(text = stringResource(id = 2131952471))
      }
      4 -> {
         Text(text = stringResource(id = 2131952470))
      }
      else -> {
         // A classId of 5 or more, or a negative one, shows the save label.
         Text(text = stringResource(id = org.valnoria.ldsaccount.ui.compose.shared.R.string.button__save))
      }
    }
  }
}
