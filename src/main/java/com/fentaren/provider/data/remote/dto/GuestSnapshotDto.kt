package com.fentaren.provider.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Guest contact copied onto a booking: a row of the rpc get_guest_contact_for_provider. */
@Serializable
data class GuestSnapshotDto(
    @SerialName("id") val id: String? = null,
    @SerialName("nom") val lastName: String? = null,
    @SerialName("prenom") val firstName: String? = null,
    @SerialName("telephone") val phone: String? = null
)
