/*
 * Runs the parent gate's multiplication question. The two factors and the typed answer live in
 * state flows that the dialog content observes, and the handlers reach the content through
 * uiState. Numpad and delete edit a hidden answer string of at most two digits, which is mirrored
 * into one flow per digit. Submit either marks the answer correct or sets the error and draws a
 * new question, and resetIsCorrectAnswer clears everything for a fresh question.
 */
package org.valnoria.gospelforkids.ui.compose.dialog.parentgate

import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow

import org.valnoria.gospelforkids.analytics.Analytics

@HiltViewModel
class ParentGateDialogViewModel @Inject constructor(
    private val analytics: Analytics
) : ViewModel() {

    private val multiplicandFlow: MutableStateFlow<String> =
        MutableStateFlow("")
    private val multiplierFlow: MutableStateFlow<String> =
        MutableStateFlow("")
    /**
     * Only updateUserAnswerDigits copies this string into the two digit flows, so every change to
     * it is followed by that call.
     */
    private var userAnswer = ""
    private val userAnswerFirstDigitFlow: MutableStateFlow<String> =
        MutableStateFlow("")
    private val userAnswerSecondDigitFlow: MutableStateFlow<String> =
        MutableStateFlow("")
    private val isErrorFlow: MutableStateFlow<Boolean> =
        MutableStateFlow(false)
    private val isCorrectAnswerFlow: MutableStateFlow<Boolean> =
        MutableStateFlow(false)

    internal val uiState = ParentGateDialogContentUiState(
        onNumpadClicked = ::onNumpadClicked,
        multiplicandFlow = multiplicandFlow,
        multiplierFlow = multiplierFlow,
        userAnswerFirstDigitFlow = userAnswerFirstDigitFlow,
        userAnswerSecondDigitFlow = userAnswerSecondDigitFlow,
        isErrorFlow = isErrorFlow,
        isCorrectAnswerFlow = isCorrectAnswerFlow,
        resetIsCorrectAnswer = ::resetIsCorrectAnswer,
        onDelete = ::onDelete,
        onSubmit = ::onSubmit
    )

    init {
        // Both factors of the multiplication question are picked from 4..9
        multiplicandFlow.value = (4..9).random().toString()
        multiplierFlow.value = (4..9).random().toString()
    }

    private fun onDelete() {
        userAnswer = userAnswer.dropLast(1)
        updateUserAnswerDigits()
    }

    private fun onNumpadClicked(digit: String) {
        // Two digits are enough because the product of two factors from 4..9 lies between 16 and
        // 81.
        if (userAnswer.length < 2) {
            userAnswer += digit
            updateUserAnswerDigits()
        }
    }

    private fun onSubmit() {

        val answer = multiplicandFlow.value.toInt() * multiplierFlow.value.toInt()
        // The blank check keeps toInt from running on an empty answer; for example, 7 times 8
        // needs "56".
        if (userAnswer.isNotBlank() && userAnswer.toInt() == answer) {
            // compareAndSet only moves false to true, so repeated correct submits leave the flag
            // unchanged.
            isCorrectAnswerFlow.compareAndSet(expect = false, update = true)
        } else {
            isErrorFlow.value = true
            // A wrong answer clears the input and replaces both factors, so the same question
            // cannot be retried.
            userAnswer = ""
            updateUserAnswerDigits()
            multiplicandFlow.value = (4..9).random().toString()
            multiplierFlow.value = (4..9).random().toString()
        }
    }

    private fun resetIsCorrectAnswer() {
        isCorrectAnswerFlow.compareAndSet(expect = true, update = false)
        isErrorFlow.value = false
        userAnswer = ""
        updateUserAnswerDigits()
        multiplicandFlow.value = (4..9).random().toString()
        multiplierFlow.value = (4..9).random().toString()
    }

    fun updateUserAnswerDigits() {
        // A one-digit answer such as "5" gives "5" and an empty second digit.
        userAnswerFirstDigitFlow.value = userAnswer.firstOrNull()?.toString().orEmpty()

        userAnswerSecondDigitFlow.value = userAnswer.getOrNull(1)?.toString().orEmpty()
    }
}
