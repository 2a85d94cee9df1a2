/*
 * Writes the opposite of available, so passing true marks the listing unavailable; the list
 * reloads only on success.
 */
package app.listings.ui

import com.fentaren.provider.feature.listings.ListingsViewModel

internal suspend fun toggleListingAvailability(model: ListingsViewModel, apartmentId: String, available: Boolean) {
    model.apartmentRepository.setAvailability(apartmentId, !available)
        .onSuccess { model.load() }
}
