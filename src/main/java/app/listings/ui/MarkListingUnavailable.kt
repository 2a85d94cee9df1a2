/*
 * Sets a listing unavailable and reloads the list on success; a failure changes no state.
 */
package app.listings.ui

import com.fentaren.provider.feature.listings.ListingsViewModel

internal suspend fun markListingUnavailable(model: ListingsViewModel, apartmentId: String) {
    model.apartmentRepository.setAvailability(apartmentId, false)
        .onSuccess { model.load() }
}
