/*
 * Renders a filterable, sectioned list of languages along with whatever dialog its state holds.
 * The filter text and the map from section to languages come from uiState flows collected with
 * lifecycle awareness. Edits go back through setFilterText, and the list is rebuilt from whatever
 * map the flow emits. Two effects react to the list: one is keyed on whether a scroll is in
 * progress, the other on a scrollToTop flag that clearing the filter sets.
 */
package org.valnoria.mobile.ui.compose.material3.language

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.mobile.ui.compose.material3.dialog.HandleDialogUiState
import org.valnoria.mobile.ui.compose.material3.text.FilterTextField
import org.valnoria.mobile.ui.compose.material3.text.ListItemTextHeader

/**
 * A filter field over the language list, one sticky header per section, and the dialog of
 * uiState.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)
@Composable
fun LanguageSelectionContent(uiState: LanguageSelectionUiState) {
    val filterText by uiState.filterTextFlow.collectAsStateWithLifecycle()
    val languageMap by uiState.languageMapListFlow.collectAsStateWithLifecycle()
    val listState = rememberLazyListState()
    val focusManager = LocalFocusManager.current
    // onClear is not a coroutine, so it only sets this flag; the effect keyed on the flag's value
    // then runs scrollToTopIfRequested.
    val scrollToTop = remember { mutableStateOf(false) }
    // Clearing the filter also scrolls the list back to the top.
    val onClear = {
        uiState.setFilterText("")
        scrollToTop.value = true
    }

    Column {
        FilterTextField(
            value = filterText,
            onValueChange = { uiState.setFilterText(it) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            leadingIcon = lambda781428572,
            onClear = onClear,
            trailingIcon = { TextButton(onClick = onClear) { lambda1045125597() } },
        )
        LazyColumn(state = listState) {
            for ((type, languages) in languageMap) {
                // The section's string resource id is the header key, so every section type needs
                // a distinct id to keep lazy keys unique.
                stickyHeader(key = type.nameId, contentType = "Header") {
                    ListItemTextHeader(stringResource(type.nameId))
                }
                // Rows are given by index with no key, so they are matched by position when the
                // map changes.
                items(languages.size) { index ->
                    LanguageSelectionContentItem(languages, type, uiState, index)
                }
            }
        }
    }

    // Runs on first composition and restarts each time scrolling starts or stops.
    LaunchedEffect(listState.isScrollInProgress) {
        clearFocusWhenScrolling(listState, focusManager)
    }
    // Keyed on the flag's value, so a second clear while the flag is still true does not restart
    // this effect.
    LaunchedEffect(scrollToTop.value) {
        scrollToTopIfRequested(listState, scrollToTop)
    }
    HandleDialogUiState(uiState.dialogUiStateFlow)
}
