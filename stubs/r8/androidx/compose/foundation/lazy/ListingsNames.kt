/**
 * LazyListScope.items / item as lowered code calls them: the item content is a runtime
 * ComposableLambda (rememberComposableLambda / composableLambdaInstance) and the contentType an
 * R8 Function1 (ListItemKeyLookup), each handed on to the real DSL.
 */
package androidx.compose.foundation.lazy

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/** items(count, key, contentType, itemContent) with the lowered content lambda (LazyItemScope, index). */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.items(count: Int, key: ((Int) -> Any)?, contentType: Any, itemContent: ComposableLambda) =
    items(count, key, contentType as (Int) -> Any?) { index -> itemContent.invoke(this, index, currentComposer, 0) }

/** item(key, contentType, content) with the lowered content lambda (LazyItemScope). */
fun LazyListScope.item(key: Any?, contentType: Any?, content: ComposableLambda) =
    item(key, contentType) { content.invoke(this, currentComposer, 0) }
