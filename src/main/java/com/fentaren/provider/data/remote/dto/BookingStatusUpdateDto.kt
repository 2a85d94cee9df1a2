package com.fentaren.provider.data.remote.dto

import kotlinx.serialization.Serializable

/** Patch of bookings.status (a lowercase BookingStatus name). */
@Serializable
data class BookingStatusUpdateDto(val status: String)
