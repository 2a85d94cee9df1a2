/*
 * Serializable request body for sending an email, where only type is required; the secondary
 * constructor fixes type to booking_confirmed and takes a user id and EmailVariables.
 */
package com.fentaren.provider.data.remote.dto

import email.EmailVariables
import kotlinx.serialization.Serializable

/**
 * Optional fields default to null, an empty map, or notify true, so callers set only what they
 * need.
 */
@Serializable
data class SendEmailRequest(
    val type: String,
    val userId: String? = null,
    val to: String? = null,
    val data: Map<String, String> = emptyMap(),
    val notify: Boolean = true,
    val title: String? = null,
    val body: String? = null,
) {
    /** Convenience: wrap the typed booking_confirmed payload. */
    constructor(userId: String, data: EmailVariables) : this(
        type = "booking_confirmed",
        userId = userId,
        data = data,
    )
}
