/**
 * The listings tab's names for the listing card and its list body: both hand on to the lowered
 * bodies that exist (ProviderScreenLambda kind 2 = one listing row, ProviderScreenContent kind 4 =
 * pull-to-refresh list of the listings state).
 */
package app.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.model.Apartment
import com.fentaren.provider.feature.listings.ListingsViewModel
import state.UiState

/** One listing row: edit action, then the second action (hidden for a suspended listing). */
@Composable
fun ListingCardContent(apartment: Apartment, onEdit: () -> Unit, onDelete: () -> Unit) {
    ProviderScreenLambda(apartment, onEdit, onDelete, 2).invoke(null, currentComposer, 0)
}

/** The listings body (ProviderScreenContent kind 4) for the values the screen has collected. */
@Composable
fun ProviderScreenContent(
    state: UiState,
    isRefreshing: Boolean,
    viewModel: ListingsViewModel,
    onEdit: (String) -> Unit,
    modifier: Modifier,
) {
    // Kind 4 reads both values through MutableState holders, as the lowered caller passed them.
    val refreshingState = remember { mutableStateOf(isRefreshing) }.apply { value = isRefreshing }
    val listingsState = remember { mutableStateOf(state) }.apply { value = state }
    Box(modifier) {
        ProviderScreenContent(viewModel, refreshingState, onEdit, listingsState, 4)
            .invoke(PaddingValues(), currentComposer, 0)
    }
}
