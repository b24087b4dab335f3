/*
 * Marker interface with no methods; AccountMenuOptionsDialogUiState in this document is one type
 * that implements it.
 */
package org.valnoria.ldsaccount.ui.compose.shared;

public interface AccountDialogUiState {}
