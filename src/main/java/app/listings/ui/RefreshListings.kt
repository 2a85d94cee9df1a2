/*
 * Loads a provider's apartments into the list state, mapping an empty list to Empty, any other
 * list to Success and a failure to Error.
 */
package app.listings.ui

import app.ui.UiState
import app.util.errorMessage
import com.fentaren.provider.feature.listings.ListingsViewModel

internal suspend fun refreshListings(
    showLoading: Boolean,
    model: ListingsViewModel,
    refreshing: Boolean,
    providerId: String,
) {
    // Without showLoading the current list stays on screen while the fetch runs.
    if (showLoading) {
        model._state.value = UiState.Loading
    }
    if (refreshing) {
        model._isRefreshing.value = true
    }
    model.apartmentRepository.getApartments(providerId).fold(
        onSuccess = { apartments ->
            model._state.value = if (apartments.isEmpty()) UiState.Empty else UiState.Success(apartments)
        },
        onFailure = { model._state.value = UiState.Error(errorMessage(it)) },
    )
    // fold handles success and failure alike, so a failed fetch also ends the refresh indicator.
    if (refreshing) {
        model._isRefreshing.value = false
    }
}
