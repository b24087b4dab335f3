/*
 * Bundles the flows and callbacks of the parent gate dialog: multiplication operands, two answer
 * digits, error and correctness flags, and numpad, delete, submit and reset handlers.
 */
package org.valnoria.gospelforkids.ui.compose.dialog.parentgate

import kotlinx.coroutines.flow.StateFlow

/**
 * Every flow value is nullable.
 */
internal data class ParentGateDialogContentUiState(val onNumpadClicked: (String) -> Unit,
  val multiplicandFlow: StateFlow<String?>,
  val multiplierFlow: StateFlow<String?>,
  val userAnswerFirstDigitFlow: StateFlow<String?>,
  val userAnswerSecondDigitFlow: StateFlow<String?>,
  val isErrorFlow: StateFlow<Boolean?>,
  val isCorrectAnswerFlow: StateFlow<Boolean?>,
  val resetIsCorrectAnswer: () -> Unit,
  val onDelete: () -> Unit,
  val onSubmit: () -> Unit)
