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
                val providerListItem = DashboardSectionItems(list, onItemAction, 0)
                lac.b(count, null, contentTypeFn, T.f_2(true, -632812321, providerListItem))
                return I_2.a
            }
            else -> {
                val list = state.data as List<*>
                // The other kind keys each item through h0_2 built from keySource. Both kinds
                // share group key -632812321.
                val keySource = io.ktor.network.sockets.b_2(26)
                val count = list.size
                val messagesKey = h0_2(keySource, 7, list)
                val bubbleContentTypeFn = ListItemKeyLookup(8, list)
                val bubbleItem = DashboardSectionItems(list, onItemAction, 1)
                lac.b(count, messagesKey, bubbleContentTypeFn, T.f_2(true, -632812321, bubbleItem))
                return I_2.a
            }
        }
    }
}
