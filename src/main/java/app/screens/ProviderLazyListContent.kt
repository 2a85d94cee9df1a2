/*
 * Adds one lazy item per element of the loaded state's data, which must be a List, through
 * LazyListScope.items. Kind 0 passes no key function and takes its rows from DashboardSectionItems
 * variant 0. Any other kind passes a key function built by h0_2 from the list and takes its rows
 * from variant 1. Both kinds wrap the row in a composable lambda under the same key and use
 * ListItemKeyLookup for content types.
 */
package app.screens

import androidx.compose.ui.platform.h0_2
import state.LoadedState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import r8bridge.lowered

// Fills a LazyColumn with the items of a loaded screen state.
class ProviderLazyListContent(
    val state: LoadedState,
    val onItemAction: (Any?, Any?) -> Any?,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val lac = scope as LazyListScope
        when (kind) {
            0 -> {
                val list = state.data as List<*>
                val count = list.size
                val contentTypeFn = ListItemKeyLookup(1, list)
                val ticketRow = DashboardSectionItems(list, onItemAction, 0)
                // count is list.size, so the row lambda receives indices 0 until size, and an
                // empty list adds no items.
                lac.items(count, null, contentTypeFn as (Int) -> Any?, lowered<@Composable LazyItemScope.(Int) -> Unit>(composableLambdaInstance(-632812321, true, ticketRow)))
                return Unit
            }
            else -> {
                val list = state.data as List<*>
                val keySource = io.ktor.network.sockets.b_2(26)
                val count = list.size
                val conversationKey = h0_2(keySource, 7, list)
                val conversationContentTypeFn = ListItemKeyLookup(8, list)
                val conversationRow = DashboardSectionItems(list, onItemAction, 1)
                lac.items(count, conversationKey, conversationContentTypeFn as (Int) -> Any?, lowered<@Composable LazyItemScope.(Int) -> Unit>(composableLambdaInstance(-632812321, true, conversationRow)))
                return Unit
            }
        }
    }
}
