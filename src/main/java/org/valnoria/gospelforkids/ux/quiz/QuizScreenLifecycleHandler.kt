/*
 * Passes each lifecycle event, with its owner, straight on to the quiz view model.
 */
package org.valnoria.gospelforkids.ux.quiz

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

internal fun QuizScreenLifecycleHandler(viewModel: QuizViewModel, owner: LifecycleOwner, event: Lifecycle.Event) {
    viewModel.handleLifecycle(owner, event)
}
