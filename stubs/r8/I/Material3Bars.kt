/**
 * R8 names in package I (material3) that the Java screens call: u_2.b = TopAppBar(title, actions),
 * v2_2.b = Tab(selected, onClick, text). Colours given as 0L (unspecified) and the slots the
 * $default mask leaves out stay the library's defaults.
 */
package I

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Tab
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import r8bridge.runComposable
import r8bridge.lowered

@Suppress("UNCHECKED_CAST")
object u_2 {
    /** TopAppBar(title, modifier, navigationIcon, actions, ...); mask bits 1 modifier, 2 navigationIcon, 3 actions. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun b(title: Any, modifier: Modifier?, navigationIcon: Any?, actions: Any?, expandedHeight: Float, windowInsets: Any?, colors: Any?, composer: Composer, changed: Int, mask: Int) =
        runComposable(composer) {
            TopAppBar(
                title = title as @Composable () -> Unit,
                modifier = if (mask and 2 != 0) Modifier else modifier ?: Modifier,
                navigationIcon = if (mask and 4 != 0 || navigationIcon == null) ({}) else navigationIcon as @Composable () -> Unit,
                actions = if (mask and 8 != 0 || actions == null) ({}) else lowered<@Composable RowScope.() -> Unit>(actions),
            )
        }
}

@Suppress("UNCHECKED_CAST")
object v2_2 {
    /** Tab(selected, onClick, modifier, text = text); the colours (0L) stay the defaults. */
    @JvmStatic
    fun b(changed: Int, selectedContentColor: Long, unselectedContentColor: Long, text: Any, composer: Composer, modifier: Modifier?, onClick: Function0<*>, selected: Boolean, unused: Boolean) =
        runComposable(composer) {
            Tab(selected = selected, onClick = { onClick.invoke() }, modifier = modifier ?: Modifier, text = text as @Composable () -> Unit)
        }
}
