/**
 * R8 name b2.a_2.G = LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment,
 * flingBehavior, reverseLayout, content). The $default mask follows LazyColumn's parameter order
 * (0 modifier, 1 state, 2 contentPadding, 3 reverseLayout, 4 verticalArrangement, ...): a set bit = default.
 */
package b2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import r8bridge.runComposable

@Suppress("UNCHECKED_CAST")
object a_2 {
    fun G(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, verticalArrangement: Arrangement.Vertical?,
        horizontalAlignment: Alignment.Horizontal?, flingBehavior: Any?, reverseLayout: Boolean, content: Function1<*, *>,
        composer: Composer, changed: Int, mask: Int,
    ) = runComposable(composer) {
        // flingBehavior is dropped, so LazyColumn always flings by default; a defaulted
        // verticalArrangement is Top even with reverseLayout, where LazyColumn itself defaults to
        // Bottom.
        LazyColumn(
            modifier = if (mask and 1 != 0) Modifier else modifier ?: Modifier,
            state = if (mask and 2 != 0 || state == null) rememberLazyListState() else state,
            contentPadding = if (mask and 4 != 0) PaddingValues(0.dp) else contentPadding ?: PaddingValues(0.dp),
            reverseLayout = if (mask and 8 != 0) false else reverseLayout,
            verticalArrangement = if (mask and 16 != 0 || verticalArrangement == null) Arrangement.Top else verticalArrangement,
            horizontalAlignment = if (mask and 32 != 0 || horizontalAlignment == null) Alignment.Start else horizontalAlignment,
            content = content as LazyListScope.() -> Unit,
        )
    }
}
