/*
 * Serializable holder for an apartment's optional availability flag and status.
 */
package com.fentaren.provider.data.repository

import kotlinx.serialization.Serializable

@Serializable
data class ApartmentStatDto(
    val disponible: Boolean? = null,
    val statut: String? = null
)
