// Stand-in for androidx.compose.material3:material3-adaptive-navigation-suite (not served by the
// registry here): the members the app calls, drawn with material3's NavigationBar, NavigationRail
// and permanent navigation drawer.
package androidx.compose.material3.adaptive.navigationsuite

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.NavigationDrawerItemColors
import androidx.compose.material3.NavigationDrawerItemDefaults
import androidx.compose.material3.NavigationRail
import androidx.compose.material3.NavigationRailItem
import androidx.compose.material3.NavigationRailItemColors
import androidx.compose.material3.NavigationRailItemDefaults
import androidx.compose.material3.PermanentDrawerSheet
import androidx.compose.material3.PermanentNavigationDrawer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@JvmInline
value class NavigationSuiteType private constructor(private val description: String) {
    /**
     * This stub has only three types; the library also has None, which shows no navigation.
     */
    companion object {
        val NavigationBar = NavigationSuiteType("NavigationBar")
        val NavigationRail = NavigationSuiteType("NavigationRail")
        val NavigationDrawer = NavigationSuiteType("NavigationDrawer")
    }
}

class NavigationSuiteItemColors(
    val navigationBarItemColors: NavigationBarItemColors,
    val navigationRailItemColors: NavigationRailItemColors,
    val navigationDrawerItemColors: NavigationDrawerItemColors,
)

object NavigationSuiteDefaults {
    @Composable
    fun itemColors(
        navigationBarItemColors: NavigationBarItemColors = NavigationBarItemDefaults.colors(),
        navigationRailItemColors: NavigationRailItemColors = NavigationRailItemDefaults.colors(),
        navigationDrawerItemColors: NavigationDrawerItemColors = NavigationDrawerItemDefaults.colors(),
    ) = NavigationSuiteItemColors(navigationBarItemColors, navigationRailItemColors, navigationDrawerItemColors)
}

interface NavigationSuiteScope {
    /**
     * The library's item also takes enabled, alwaysShowLabel, badge and interactionSource, which
     * this stub does not accept.
     */
    fun item(
        selected: Boolean,
        onClick: () -> Unit,
        icon: @Composable () -> Unit,
        modifier: Modifier = Modifier,
        label: @Composable (() -> Unit)? = null,
        colors: NavigationSuiteItemColors? = null,
    )
}

private class NavigationSuiteItem(
    val selected: Boolean,
    val onClick: () -> Unit,
    val icon: @Composable () -> Unit,
    val modifier: Modifier,
    val label: @Composable (() -> Unit)?,
    val colors: NavigationSuiteItemColors?,
)

private class NavigationSuiteItems : NavigationSuiteScope {
    val items = mutableListOf<NavigationSuiteItem>()

    override fun item(
        selected: Boolean,
        onClick: () -> Unit,
        icon: @Composable () -> Unit,
        modifier: Modifier,
        label: @Composable (() -> Unit)?,
        colors: NavigationSuiteItemColors?,
    ) {
        items += NavigationSuiteItem(selected, onClick, icon, modifier, label, colors)
    }
}

/**
 * In this stub, layoutType defaults to a fixed bottom bar, while the library picks it from the
 * current window's adaptive info.
 */
@Composable
fun NavigationSuiteScaffold(
    navigationSuiteItems: NavigationSuiteScope.() -> Unit,
    modifier: Modifier = Modifier,
    layoutType: NavigationSuiteType = NavigationSuiteType.NavigationBar,
    content: @Composable () -> Unit = {},
) {
    val items = NavigationSuiteItems().apply(navigationSuiteItems).items
    when (layoutType) {
        NavigationSuiteType.NavigationRail -> Row(modifier.fillMaxSize()) {
            NavigationRail {
                items.forEach {
                    NavigationRailItem(
                        selected = it.selected, onClick = it.onClick, icon = it.icon, modifier = it.modifier,
                        label = it.label, colors = it.colors?.navigationRailItemColors ?: NavigationRailItemDefaults.colors(),
                    )
                }
            }
            Box(Modifier.weight(1f)) { content() }
        }

        NavigationSuiteType.NavigationDrawer -> PermanentNavigationDrawer(
            drawerContent = {
                PermanentDrawerSheet {
                    items.forEach {
                        NavigationDrawerItem(
                            label = { it.label?.invoke() }, selected = it.selected, onClick = it.onClick,
                            modifier = it.modifier, icon = it.icon,
                            colors = it.colors?.navigationDrawerItemColors ?: NavigationDrawerItemDefaults.colors(),
                        )
                    }
                }
            },
            modifier = modifier.fillMaxSize(),
        ) { content() }

        else -> Column(modifier.fillMaxSize()) {
            Box(Modifier.weight(1f)) { content() }
            NavigationBar {
                items.forEach {
                    NavigationBarItem(
                        selected = it.selected, onClick = it.onClick, icon = it.icon, modifier = it.modifier,
                        label = it.label, colors = it.colors?.navigationBarItemColors ?: NavigationBarItemDefaults.colors(),
                    )
                }
            }
        }
    }
}
