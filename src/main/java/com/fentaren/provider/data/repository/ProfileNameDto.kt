/*
 * Serializable record with a required id; prenom and nom default to null when their keys are
 * missing.
 */
package com.fentaren.provider.data.repository

import kotlinx.serialization.Serializable

@Serializable
data class ProfileNameDto(
    val id: String,
    val prenom: String? = null,
    val nom: String? = null
)
