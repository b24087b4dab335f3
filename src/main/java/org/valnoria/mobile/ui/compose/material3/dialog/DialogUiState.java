/*
 * Declares an empty interface with no members, which dialog UI state types can implement.
 */
package org.valnoria.mobile.ui.compose.material3.dialog;

public interface DialogUiState {
}
