/*
 * Holds one menu option for a dialog, made of a composable label and a click callback, with
 * equality defined on both function values.
 */
package org.valnoria.ldsaccount.ui.compose.shared

import androidx.compose.runtime.Composable

class AccountMenuOptionsDialogItem(
    val onClick: () -> Unit,
    val text: @Composable () -> Unit
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AccountMenuOptionsDialogItem) {
            return false
        }
        if (text != other.text) {
            return false
        }
        if (onClick != other.onClick) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Combines the hashes of the same two fields that equals compares, so equal items hash
        // alike.
        return onClick.hashCode() + text.hashCode() * 31
    }

    override fun toString(): String {
        return "AccountMenuOptionsDialogItem(text=$text, onClick=$onClick)"
    }
}
