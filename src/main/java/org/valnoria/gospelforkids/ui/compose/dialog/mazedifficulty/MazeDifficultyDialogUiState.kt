/*
 * Holds the callbacks and optional test tag for the maze difficulty dialog, as a DialogUiState.
 */
package org.valnoria.gospelforkids.ui.compose.dialog.mazedifficulty

import org.valnoria.gospelforkids.domain.enums.MazeDifficulty
import org.valnoria.mobile.ui.compose.material3.dialog.DialogUiState

/**
 * Selection and dismiss default to no-ops, while confirm and dismiss-request default to null.
 */
data class MazeDifficultyDialogUiState(val onDifficultySelected: (difficulty: MazeDifficulty) -> Unit = {  },
  val testTag: String? = null,
  val onConfirm: ((Unit) -> Unit)? = null,
  val onDismiss: () -> Unit = {  },
  val onDismissRequest: (() -> Unit)? = null) : DialogUiState
