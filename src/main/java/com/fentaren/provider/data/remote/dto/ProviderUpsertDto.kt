/*
 * Serializable provider payload; every field is required except entreprise, which defaults to null
 * when absent.
 */
package com.fentaren.provider.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class ProviderUpsertDto(
    val id: String,
    val nom: String,
    val prenom: String,
    val telephone: String,
    val whatsapp: String,
    val entreprise: String? = null,
)
