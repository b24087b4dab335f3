/*
 * Keeps three composable lambdas for the parent gate dialog as fixed values in one object. Callers
 * reuse the same lambda instances instead of creating new ones.
 */
package org.valnoria.gospelforkids.ui.compose.dialog.parentgate

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Backspace
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.valnoria.gospelforkids.R

internal object ParentGateDialogContentSingletons {
  /**
   * The null contentDescription leaves this icon without a label for accessibility services.
   */
  val closeIcon: @Composable () -> Unit = {
    Icon(Icons.Filled.Close, contentDescription = null)
  }
  val backspaceIcon: @Composable () -> Unit = {
    Icon(Icons.AutoMirrored.Filled.Backspace, contentDescription = null)
  }
  /**
   * The RowScope receiver lets this be passed where row-scoped content is expected.
   */
  val submitButtonText: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.action_submit))
  }
}
