/**
 * R8 names in package I (material3): L1_2.a = Scaffold(modifier, topBar, bottomBar, snackbarHost,
 * floatingActionButton, floatingActionButtonPosition, containerColor, contentColor,
 * contentWindowInsets, content); h1.a = NavigationBar(modifier, containerColor, contentColor,
 * tonalElevation, windowInsets, content); h1.b = RowScope.NavigationBarItem(selected, onClick, icon,
 * modifier, enabled, label, alwaysShowLabel, colors, interactionSource). Null/0 arguments stand for the library's defaults.
 */
package I

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import r8bridge.runComposable
import r8bridge.lowered

@Suppress("UNCHECKED_CAST")
object L1_2 {
    /**
     * Drops fabPosition, both colours, insets and the mask: Scaffold keeps its own defaults, where
     * Material3 would apply the values given.
     */
    fun a(
        modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?,
        fabPosition: Int, containerColor: Long, contentColor: Long, insets: WindowInsets?, content: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        runComposable(composer) {
            Scaffold(
                modifier = modifier ?: Modifier,
                topBar = if (topBar == null) ({}) else lowered<@Composable () -> Unit>(topBar),
                bottomBar = if (bottomBar == null) ({}) else lowered<@Composable () -> Unit>(bottomBar),
                snackbarHost = if (snackbarHost == null) ({}) else lowered<@Composable () -> Unit>(snackbarHost),
                floatingActionButton = if (floatingActionButton == null) ({}) else lowered<@Composable () -> Unit>(floatingActionButton),
                content = lowered<@Composable (PaddingValues) -> Unit>(content),
            )
        }
    }
}

@Suppress("UNCHECKED_CAST")
object h1 {
    /**
     * Drops both colours, tonalElevation and windowInsets in the same way.
     */
    fun a(
        modifier: Modifier?, containerColor: Long, contentColor: Long, tonalElevation: Float, windowInsets: WindowInsets?,
        content: Any?, composer: Composer, changed: Int,
    ) {
        runComposable(composer) {
            NavigationBar(modifier = modifier ?: Modifier, content = lowered<@Composable RowScope.() -> Unit>(content))
        }
    }

    /** RowScope.NavigationBarItem(selected, onClick, icon, label); no mask: the false/null literals are the defaults. */
    fun b(
        rowScope: RowScope, selected: Boolean, onClick: Function0<*>, icon: Any?, modifier: Modifier?, enabled: Boolean,
        label: Any?, alwaysShowLabel: Boolean, colors: Any?, composer: Composer, changed: Int,
    ) {
        runComposable(composer) {
            with(rowScope) {
                // enabled is dropped, so the item always takes clicks, unlike Material3, which
                // ignores them when enabled is false.
                NavigationBarItem(
                    selected = selected,
                    onClick = { onClick.invoke() },
                    icon = icon as @Composable () -> Unit,
                    label = label as (@Composable () -> Unit)?,
                )
            }
        }
    }
}
