package app.screens

import Q4.I_2
import androidx.compose.ui.platform.h0_2
import state.LoadedState
import v.b

// Fills a LazyColumn with the items of a loaded screen state.
class ProviderLazyListContent(
    val state: LoadedState,
    val onItemAction: g5.n_2,
    val kind: Int
) : g5.k_2 {
    override fun invoke(scope: Any?): Any? {
        val lac = scope as v.g_2
        when (kind) {
            0 -> {
                // With kind 0 no key function is passed, so only the count and content type are
                // given for each item.
                val list = state.data as List<*>
                val count = list.size
                val contentTypeFn = ListItemKeyLookup(1, list)
                val ticketRow = DashboardSectionItems(list, onItemAction, 0)
                lac.b(count, null, contentTypeFn, T.f_2(true, -632812321, ticketRow))
                return I_2.a
            }
            else -> {
                val list = state.data as List<*>
                // The other kind keys each item through h0_2 built from keySource. Both kinds
                // share group key -632812321.
                val keySource = io.ktor.network.sockets.b_2(26)
                val count = list.size
                val conversationKey = h0_2(keySource, 7, list)
                val conversationContentTypeFn = ListItemKeyLookup(8, list)
                val conversationRow = DashboardSectionItems(list, onItemAction, 1)
                lac.b(count, conversationKey, conversationContentTypeFn, T.f_2(true, -632812321, conversationRow))
                return I_2.a
            }
        }
    }
}
