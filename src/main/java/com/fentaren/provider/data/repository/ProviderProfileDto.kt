/*
 * Serializable row of prenom and statut, each null when the field is missing.
 */
package com.fentaren.provider.data.repository

import kotlinx.serialization.Serializable

@Serializable
data class ProviderProfileDto(
    val prenom: String? = null,
    val statut: String? = null,
)
