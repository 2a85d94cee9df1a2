/** LazyListScope content of the listings tab (kind 3): one listing card (ProviderScreenLambda kind 2) per listing of the loaded state, with its delete action. */
package app.ui.lists

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
            // The row's own actions are edit and show/hide; the delete action (ListingsViewModel.delete) sits beside it.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(Modifier.weight(1f)) {
                    ProviderScreenLambda(listing, onEdit as Any?, onToggle as Any?, 2).invoke(this, currentComposer, 0)
                }
                IconButton(onClick = { viewModel.delete(listing.id) }) { Icon(Icons.Filled.Delete, contentDescription = "Supprimer") }
            }
        }
        return Unit
    }
}
