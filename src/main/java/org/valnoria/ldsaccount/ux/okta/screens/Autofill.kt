package org.valnoria.ldsaccount.ux.okta.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalAutofillTree

/**
 * Registers an autofill node of [autofillTypes] for [content]; a filled value goes to [onFill].
 * The node follows the content's bounds, which autofill needs before it can be requested.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun Autofill(
    autofillTypes: List<AutofillType>,
    onFill: (String) -> Unit,
    content: @Composable (AutofillNode) -> Unit,
) {
    val node = remember(autofillTypes) { AutofillNode(autofillTypes = autofillTypes, onFill = onFill) }
    LocalAutofillTree.current += node
    Box(Modifier.onGloballyPositioned { node.boundingBox = it.boundsInWindow() }) {
        content(node)
    }
}
