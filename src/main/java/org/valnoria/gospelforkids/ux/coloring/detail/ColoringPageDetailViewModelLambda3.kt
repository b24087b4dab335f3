/*
 * Adapts model callbacks to a one-argument function, choosing the action by classId and casting
 * the untyped argument to the type that branch expects. An argument of the wrong type throws
 * ClassCastException.
 */
package org.valnoria.gospelforkids.ux.coloring.detail

import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbRoute
import org.valnoria.mobile.ui.compose.material3.dialog.DialogUiState

internal class ColoringPageDetailViewModelLambda3(private val model: ColoringPageDetailViewModel, val classId: Int) : Function1<Any?, Unit> {
  override fun invoke(p0: Any?) {
    when (classId) {
      0 -> ColoringPageDetailViewModel.`onSave$lambda$5`(model, p0 as DialogUiState)
      // The argument must be a BreadcrumbRoute. The page is saved first, and then the back stack
      // is popped to that route.
      1 -> {
        val route = p0 as BreadcrumbRoute
        model.save()
        model.popBackStack(route)
      }
      2 -> ColoringPageDetailViewModel.`flipPage$lambda$8`(model, p0 as Boolean)
      // The literal "0" is passed as the first argument, and the cast string is passed as the
      // second.
      3 -> model.onPlayPauseText("0", p0 as String)
      else -> {
        // Any classId above 3 replaces the current dialog state with the argument.
        model.dialogUiStateFlow.value = p0 as DialogUiState
      }
    }
  }
}
