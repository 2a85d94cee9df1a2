/*
 * Serializable holder that carries only an apartment's id.
 */
package com.fentaren.provider.data.repository

import kotlinx.serialization.Serializable

@Serializable
data class ApartmentIdProjection(val id: String)
