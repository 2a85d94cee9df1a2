/*
 * Serializable row with a required id; prenom and nom are null when absent.
 */
package com.fentaren.provider.data.repository

import kotlinx.serialization.Serializable

@Serializable
data class ProviderNameDto(
    val id: String,
    val prenom: String? = null,
    val nom: String? = null,
)
