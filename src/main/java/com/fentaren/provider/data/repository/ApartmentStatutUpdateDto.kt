/*
 * Serializable payload with one statut string, which is also its serialized key name.
 */
package com.fentaren.provider.data.repository

import kotlinx.serialization.Serializable

@Serializable
data class ApartmentStatutUpdateDto(val statut: String)
