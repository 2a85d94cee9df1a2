/*
 * Serializable holder for one required status string, read under the key status.
 */
package com.fentaren.provider.data.repository

import kotlinx.serialization.Serializable

@Serializable
data class BookingStatusProjection(val status: String)
