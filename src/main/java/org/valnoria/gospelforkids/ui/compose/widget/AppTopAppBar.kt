/*
 * Renders the app's top bar through three overloads that each fill in more of the bar and pass it
 * down to the next. The overload taking print and share callbacks builds a list of menu items and
 * hands them on as the actions slot. The overload taking a plain title collects breadcrumb routes
 * from its BreadcrumbUiState and shows the newest one under the title, with a dropdown that pops
 * back to any listed route. The last overload only forwards the finished title, navigation and
 * action slots to Material 3 TopAppBar. A lazily built print icon is cached at file level for the
 * print action.
 */
package org.valnoria.gospelforkids.ui.compose.widget

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.compose.dropUnlessResumed
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState
import org.valnoria.mobile.ui.compose.material3.appbar.AppBarMenu
import org.valnoria.mobile.ui.compose.material3.appbar.AppBarMenuItem

/**
 * Cache for the print icon; it stays null until the first read of Icons.Filled.Print and then
 * holds the same ImageVector for the rest of the process.
 */
private var _print: ImageVector? = null

/**
 * Extension property, so callers write Icons.Filled.Print like the library icons; the vector is
 * built on the first read and the cached instance is returned after that.
 */
val Icons.Filled.Print: ImageVector
    get() {
        if (_print != null) {
            return _print!!
        }
        // A 24dp default size over a 24 by 24 viewport means one path unit draws as one dp at the
        // default size.
        _print = ImageVector.Builder(
            name = "Filled.Print",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // The black fill is only the source color; an Icon that draws this vector applies its
            // own tint over it.
            path(
                fill = SolidColor(Color(0xFF000000))
            ) {
                // The path is four closed subpaths, each begun by moveTo. Relative commands are
                // offsets from the current point, so after lineTo(5, 8) the curve below ends at
                // (2, 11).
                moveTo(19f, 8f)
                lineTo(5f, 8f)
                curveToRelative(-1.66f, 0f, -3f, 1.34f, -3f, 3f)
                verticalLineToRelative(6f)
                horizontalLineToRelative(4f)
                verticalLineToRelative(4f)
                horizontalLineToRelative(12f)
                verticalLineToRelative(-4f)
                horizontalLineToRelative(4f)
                verticalLineToRelative(-6f)
                curveToRelative(0f, -1.66f, -1.34f, -3f, -3f, -3f)
                close()

                moveTo(16f, 19f)
                lineTo(8f, 19f)
                verticalLineToRelative(-5f)
                horizontalLineToRelative(8f)
                verticalLineToRelative(5f)
                close()

                moveTo(19f, 12f)
                curveToRelative(-0.55f, 0f, -1f, -0.45f, -1f, -1f)
                reflectiveCurveToRelative(0.45f, -1f, 1f, -1f)
                reflectiveCurveToRelative(1f, 0.45f, 1f, 1f)
                reflectiveCurveToRelative(-0.45f, 1f, -1f, 1f)
                close()

                moveTo(18f, 3f)
                lineTo(6f, 3f)
                verticalLineToRelative(4f)
                horizontalLineToRelative(12f)
                lineTo(18f, 3f)
                close()
            }
        }.build()
        // Non-null here because the builder result was assigned just above.
        return _print!!
    }



@Composable
fun AppTopAppBar(
    title: String,
    modifier: Modifier = Modifier,
    state: BreadcrumbUiState = BreadcrumbUiState(),
    onBack: (() -> Unit)? = null,
    navigationIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Outlined.ArrowBack,
            contentDescription = stringResource(R.string.back),
        )
    },
    onPrint: (Context) -> Unit,
    onShare: () -> Unit,
    onInfo: (() -> Unit)? = null,
) {
    // The context is read during composition so the print action can pass it to onPrint later,
    // when the item is tapped.
    val activity = LocalContext.current

    // List order is menu order: Info comes first and only when onInfo is non-null, then Print,
    // then Share. The text lambdas call stringResource, so they are only resolved later, inside
    // composition.
    val menuItems = buildList {
        if (onInfo != null) {
            add(
                AppBarMenuItem.Icon(
                    imageVector = Icons.Filled.Info,
                    text = { stringResource(R.string.info) },
                    action = onInfo,
                )
            )
        }
        // Wraps onPrint so the tap passes the context captured above.
        add(
            AppBarMenuItem.Icon(
                imageVector = Icons.Filled.Print,
                text = { stringResource(R.string.action_print) },
                action = { onPrint(activity) },
            )
        )
        add(
            AppBarMenuItem.Icon(
                imageVector = Icons.Filled.Share,
                text = { stringResource(R.string.share) },
                action = onShare,
            )
        )
    }

    // Resolves to the overload with an actions slot, so breadcrumbs and back handling stay the
    // same for every bar that has a menu.
    AppTopAppBar(
        title = title,
        modifier = modifier,
        state = state,
        onBack = onBack,
        navigationIcon = navigationIcon,
        actions = {
            AppBarMenu(menuItems = menuItems)
        },
    )
}

@Composable
fun AppTopAppBar(
    title: String,
    modifier: Modifier = Modifier,
    state: BreadcrumbUiState = BreadcrumbUiState(),
    onBack: (() -> Unit)? = null,
    navigationIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Outlined.ArrowBack,
            contentDescription = stringResource(R.string.back),
        )
    },
    actions: @Composable RowScope.() -> Unit = {},
) {
    // Whether the breadcrumb dropdown is open; remember keeps it across recompositions of this
    // bar.
    var expanded by remember { mutableStateOf(false) }

    // Lifecycle-aware collection, so the bar recomposes whenever the route list changes while the
    // screen is visible.
    val breadcrumbRoutes by state.breadcrumbRoutesFlow.collectAsStateWithLifecycle()

    // With no onBack the navigation slot is an empty composable, so no button is drawn and nothing
    // takes a tap.
    val navigationButton: @Composable () -> Unit = if (onBack == null) {
        {}
    } else {
        {
            // dropUnlessResumed only runs onBack while the lifecycle is at least RESUMED, so taps
            // during a screen transition are dropped instead of going back twice.
            IconButton(onClick = dropUnlessResumed { onBack() }, content = navigationIcon)
        }
    }

    // The title column only becomes clickable when there is at least one breadcrumb; with an empty
    // list the dropdown can never open.
    AppTopAppBar(
        title = {
            Column(
                modifier = if (breadcrumbRoutes.isEmpty()) Modifier else Modifier.clickable { expanded = true },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The main title is kept to one line and cut with an ellipsis so it cannot push
                // the actions out.
                Text(text = title, fontWeight = FontWeight.Black, overflow = TextOverflow.Ellipsis, maxLines = 1)

                // Only the newest breadcrumb is shown as a subtitle; nothing is drawn when the
                // list is empty.
                breadcrumbRoutes.lastOrNull()?.also { last ->
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        Text(text = last.title.value, style = MaterialTheme.typography.titleSmall)
                        // The arrow is decorative, so it has no content description.
                        Icon(imageVector = Icons.Filled.ArrowDropDown, contentDescription = null)
                    }
                }
            }

            DropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
            ) {
                // Reversed so the newest route is listed first: routes A, B, C appear as C, B, A.
                // A tap pops to that route through the state and then closes the menu.
                breadcrumbRoutes.reversed().forEach { breadCrumb ->
                    DropdownMenuItem(
                        text = {
                            Text(text = breadCrumb.title.value)
                        },
                        onClick = {
                            state.onPopRoute(breadCrumb)
                            expanded = false
                        },
                    )
                }
            }
        },
        modifier = modifier,
        navigationButton = navigationButton,
        actions = actions,
    )
}

/**
 * TopAppBar is an experimental Material 3 API, hence the opt-in.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppTopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationButton: @Composable () -> Unit,
    actions: @Composable RowScope.() -> Unit = {},
) {
    TopAppBar(
        title = title,
        modifier = modifier,
        navigationIcon = navigationButton,
        actions = actions,
    )
}
