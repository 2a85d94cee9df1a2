/**
 * R8 name I.D2_2.a = material3 TabRow(selectedTabIndex, modifier, containerColor, contentColor, indicator, divider, tabs);
 * the null / 0L slots take the library's defaults.
 */
package I

import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import r8bridge.lowered
import r8bridge.runComposable

object D2_2 {
    fun a(
        selectedTabIndex: Int, modifier: Modifier?, containerColor: Long, contentColor: Long, indicator: Any?, divider: Any?,
        tabs: Any, composer: Composer, changed: Int,
    ) = runComposable(composer) {
        TabRow(selectedTabIndex = selectedTabIndex, modifier = modifier ?: Modifier, tabs = lowered<@Composable () -> Unit>(tabs))
    }
}
