/*
 * Pieces of an About screen scaffold are modelled as subclasses of one sealed type, so a caller
 * can hold any of them and draw it through the same Content() call during composition. None of the
 * pieces keep state of their own; each draws only from the constructor values it holds. Back
 * navigation reaches the caller only through the onBack lambda. The bottom piece gives a scrolling
 * sheet with an optional heading, optional body text and one clickable row per extra entry.
 */
package org.valnoria.mobile.about.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import org.valnoria.mobile.ui.compose.material3.dialog.MenuOptionsDialogItem

/**
 * Being sealed, its subclasses form a closed set, so a when over a value of this type can cover
 * every case without an else branch.
 */
sealed class AboutScaffoldContent {

    @Composable
    abstract fun Content()

    class TopAppBar(
        private val title: String,
        private val onBack: () -> Unit,
        private val actions: @Composable RowScope.() -> Unit,
    ) : AboutScaffoldContent() {
        @Composable
        override fun Content() {
            // All drawing is delegated to AboutTopAppBar with the three values unchanged.
            AboutTopAppBar(title, onBack, actions)
        }
    }

    class TopAppBarContent(
        private val onBack: () -> Unit,
        private val title: String,
        private val icon: ImageVector,
    ) : AboutScaffoldContent() {
        @Composable
        override fun Content() {
            // The title is not drawn as text here; it only serves as the icon's content
            // description for accessibility.
            IconButton(onBack) {
                Icon(icon, title)
            }
        }
    }

    class BottomAppBarContent(
        private val title: String? = null,
        private val text: String? = null,
        private val additionalEntries: List<MenuOptionsDialogItem>,
    ) : AboutScaffoldContent() {
        @Composable
        override fun Content() {
            // The remembered scroll state keeps the scroll position across recompositions, so a
            // long list of entries scrolls instead of being clipped.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Title
                if (title != null) {
                    Text(
                        text = title,
                        style = MaterialTheme.typography.headlineSmall,
                        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                    )
                    // This 8dp gap appears only with a title. If text is also set, its own 16dp
                    // top padding adds to it, giving a 24dp gap between the two.
                    Spacer(modifier = Modifier.height(8.dp))
                }

                if (text != null) {
                    Text(
                        text = text,
                        style = MaterialTheme.typography.bodyMedium,
                        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                    )
                }

                // Additional Entries
                additionalEntries.forEach { entry ->
                    ListItem(
                        headlineContent = { Text(entry.text().orEmpty()) },
                        modifier = Modifier
                            .clickable { entry.onClick() }
                    )
                }
                // This trailing 16dp space is always added, so with no title, no text and no
                // entries the column holds only this spacer.
                Spacer(Modifier.height(16.dp))
            }
        }
    }
}
