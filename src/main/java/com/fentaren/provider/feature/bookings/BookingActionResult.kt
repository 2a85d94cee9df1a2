package com.fentaren.provider.feature.bookings

/** Outcome of a confirm/cancel from the bookings list: the new status name, or an error message. */
sealed class BookingActionResult {
    data class Success(val message: String) : BookingActionResult()
    data class Error(val message: String) : BookingActionResult()
}
