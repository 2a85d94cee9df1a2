/**
 * R8 name K.k_2.a = material3 PullToRefreshBox(isRefreshing, onRefresh, modifier, state, contentAlignment,
 * indicator, content) with no $default mask: the null slots take the library's defaults.
 */
package K

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import r8bridge.lowered
import r8bridge.runComposable

object k_2 {
    @OptIn(ExperimentalMaterial3Api::class)
    fun a(
        isRefreshing: Boolean, onRefresh: Function0<*>, modifier: Modifier?, state: Any?, contentAlignment: Any?, indicator: Any?,
        content: Any, composer: Composer, changed: Int,
    ) = runComposable(composer) {
        PullToRefreshBox(
            isRefreshing = isRefreshing,
            onRefresh = { onRefresh.invoke() },
            modifier = modifier ?: Modifier,
            content = lowered<@Composable BoxScope.() -> Unit>(content),
        )
    }
}
