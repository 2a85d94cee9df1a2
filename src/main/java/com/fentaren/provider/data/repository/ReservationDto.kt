/*
 * Serializable row where only id is required; every other field defaults to null when absent.
 */
package com.fentaren.provider.data.repository

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName maps the snake_case keys to camelCase properties, and the dates are kept as raw
 * strings.
 */
@Serializable
data class ReservationDto(
    val id: String,
    val montant: Long? = null,
    val statut: String? = null,
    @SerialName("date_debut") val dateDebut: String? = null,
    @SerialName("date_fin") val dateFin: String? = null,
    @SerialName("created_at") val createdAt: String? = null,
)
