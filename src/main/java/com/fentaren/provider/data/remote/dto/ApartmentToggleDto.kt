package com.fentaren.provider.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Availability patch of an apartments row: shown (true) or hidden (false). */
@Serializable
data class ApartmentToggleDto(
    @SerialName("disponible") val enabled: Boolean,
)
