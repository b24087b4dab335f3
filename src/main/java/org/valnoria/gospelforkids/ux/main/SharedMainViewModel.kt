package org.valnoria.gospelforkids.ux.main

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import org.valnoria.gospelforkids.util.requireActivity

/**
 * The activity's MainViewModel, the one MainActivity holds, so every screen shares its nav bar and
 * dialogs.
 */
@Composable
fun getSharedMainViewModel(): MainViewModel = viewModel(viewModelStoreOwner = LocalContext.current.requireActivity())
