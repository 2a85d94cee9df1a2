/** LazyListScope content of the listings tab (kind 3): one listing card (ProviderScreenLambda kind 2) per listing of the loaded state. */
package app.ui.lists

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.currentComposer
import app.model.Listing
import app.screens.ProviderScreenLambda
import com.fentaren.provider.feature.listings.ListingsViewModel
import state.LoadedState

class ListingsListLambda(
    private val state: LoadedState,
    private val onListingClick: Function1<*, *>,
    private val viewModel: ListingsViewModel,
    private val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?): Any? {
        val listings = state.data as List<Listing>
        (scope as LazyListScope).items(listings, key = { it.id }) { listing ->
            // Edit opens the listing; the second action shows or hides it (toggleDisponible takes the new availability).
            val onEdit = { (onListingClick as Function1<String, Any?>).invoke(listing.id); Unit }
            val onToggle = { viewModel.toggleDisponible(listing.id, !listing.isVisible) }
            ProviderScreenLambda(listing, onEdit as Any?, onToggle as Any?, 2).invoke(this, currentComposer, 0)
        }
        return Unit
    }
}
