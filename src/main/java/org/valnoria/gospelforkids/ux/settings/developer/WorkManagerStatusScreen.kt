/*
 * Developer screen listing WorkManager's work items. The NavController overload turns navigation
 * into an onBack callback that pops the stack. The other overload queries WorkManager for work in
 * every State and renders one list row per WorkInfo. The list updates live as work states change
 * and is collected only while the lifecycle is at least STARTED.
 */
package org.valnoria.gospelforkids.ux.settings.developer

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.ux.MainAppScaffold

@Composable
fun WorkManagerStatusScreen(
    navController: NavController,
) {
    // Resolves to the overload taking onBack, because the parameter types differ.
    WorkManagerStatusScreen(
        onBack = { navController.popBackStack() },
    )
}

/**
 * Every work WorkManager knows, in any state: its tags (the worker class among them) and its state.
 */
@Composable
fun WorkManagerStatusScreen(
    onBack: () -> Unit,
) {
    val context = LocalContext.current
    // remember keeps one query Flow across recompositions. Without it, each recomposition would
    // build a new flow and restart collection. fromStates with all entries matches work in any
    // state.
    val workInfosFlow = remember { WorkManager.getInstance(context).getWorkInfosFlow(WorkQuery.fromStates(WorkInfo.State.entries)) }
    // Starts with an empty list, so no rows appear until WorkManager's first emission.
    val workInfos by workInfosFlow.collectAsStateWithLifecycle(emptyList())
    MainAppScaffold(
        title = stringResource(R.string.dev_work_manager_monitor),
        onNavigationClick = onBack,
    ) { paddingValues ->
        LazyColumn(modifier = Modifier.padding(paddingValues)) {
            // Tags are joined with ", " in the set's iteration order. For example, tags "a" and
            // "b" render as "a, b". The supporting line shows the enum name, such as RUNNING.
            items(workInfos) { workInfo ->
                ListItem(
                    headlineContent = { Text(workInfo.tags.joinToString()) },
                    supportingContent = { Text(workInfo.state.name) },
                )
            }
        }
    }
}
