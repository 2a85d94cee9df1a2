/*
 * Stores the fetched provider in _provider on success, and a failure leaves the previous value
 * unchanged.
 */
package app.ui.property

import com.fentaren.provider.feature.bookings.BookingDetailViewModel

suspend fun BookingDetailViewModel.loadProvider(providerId: String) {
    val result = providerRepository.fetchProvider(providerId)
    if (result.isSuccess) _provider.value = result.getOrThrow()
}
