/** R8 names in package v: g_2 = LazyListScope, b(count, key, contentType, itemContent) = its items(...). */
package v

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import r8bridge.lowered

typealias g_2 = LazyListScope

@Suppress("UNCHECKED_CAST")
fun LazyListScope.b(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>, itemContent: Any) =
    items(
        count,
        key as ((Int) -> Any)?,
        contentType as (Int) -> Any?,
        lowered<@Composable LazyItemScope.(Int) -> Unit>(itemContent),
    )
