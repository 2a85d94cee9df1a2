package com.fentaren.provider.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Listing fields copied onto a booking: a row of apartments select `id,name,ville,images`. */
@Serializable
data class ApartmentBookingSnapshotDto(
    @SerialName("id") val id: String,
    @SerialName("name") val name: String? = null,
    @SerialName("ville") val city: String? = null,
    @SerialName("images") val images: List<String> = emptyList()
)
