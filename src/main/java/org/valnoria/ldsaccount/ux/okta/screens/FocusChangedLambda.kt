/*
 * Connects a field's focus changes to the autofill service: gaining focus asks autofill to offer
 * values for the given node, and losing focus cancels that request.
 */
package org.valnoria.ldsaccount.ux.okta.screens

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.autofill.Autofill
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.focus.FocusState

@OptIn(ExperimentalComposeUiApi::class)
class FocusChangedLambda(
    private val node: AutofillNode,
    private val autofill: Autofill?
) : Function1<FocusState, Unit> {
    override fun invoke(focusState: FocusState) {
        // Does nothing until the node has a bounding box, and nothing when no autofill service is
        // available.
        if (node.boundingBox != null) {
            if (autofill != null) {
                if (focusState.isFocused) {
                    autofill.requestAutofillForNode(node)
                } else {
                    autofill.cancelAutofillForNode(node)
                }
            }
        }
    }
}
