/*
 * Adapts model actions to a no-argument function, choosing the action by classId. The values 0 to
 * 3 each call one fixed static helper on ColoringPageDetailViewModel.
 */
package org.valnoria.gospelforkids.ux.coloring.detail

import org.valnoria.mobile.ui.compose.material3.dialog.dismissDialog

internal class ColoringPageDetailViewModelLambda0(private val model: ColoringPageDetailViewModel, val classId: Int) : Function0<Unit> {
  override fun invoke() {
    when (classId) {
      0 -> ColoringPageDetailViewModel.`onSave$lambda$5$lambda$4`(model)
      1 -> ColoringPageDetailViewModel.`clearColoring$lambda$7`(model)
      2 -> ColoringPageDetailViewModel.`onBackHandler$lambda$3`(model)
      3 -> ColoringPageDetailViewModel.`onBrowseGalleryCertified$lambda$6`(model)
      else -> {
        // Any classId outside 0 to 3 closes the dialog whose state is held in
        // model.dialogUiStateFlow.
        dismissDialog(model.dialogUiStateFlow)
      }
    }
  }
}
