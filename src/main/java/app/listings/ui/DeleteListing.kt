/*
 * Deletes one listing, then either clears the delete result and reloads the list, or stores the
 * failure's message as the delete result.
 */
package app.listings.ui

import app.util.errorMessage
import com.fentaren.provider.feature.listings.ListingsViewModel

internal suspend fun deleteListing(model: ListingsViewModel, apartmentId: String) {
    model.apartmentRepository.deleteApartment(apartmentId)
        .onSuccess {
            model._deleteResult.value = null
            model.load()
        }
        .onFailure { model._deleteResult.value = errorMessage(it) }
}
