/*
 * Starts the suspending onPrint in the view model's coroutine scope so it can be called from
 * non-suspending code.
 */
package org.valnoria.gospelforkids.ux.coloring.detail

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

private fun ColoringPageDetailViewModel.printColoringPage(context: Context) {
    viewModelScope.launch { onPrint(context) }
}
