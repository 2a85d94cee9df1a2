package com.fentaren.provider.data.repository

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field but id defaults to null, so rows lacking those keys still decode.
 */
@Serializable
data class ApartmentAdminDto(
    val id: String,
    @SerialName("type_bien") val typeBien: String? = null,
    val quartier: String? = null,
    val ville: String? = null,
    val statut: String? = null,
    // Le "?" rend le champ optionnel (nullable)
    // @SerialName lie ce champ à la clé "provider_id"
    @SerialName("provider_id") val providerId: String? = null
)
