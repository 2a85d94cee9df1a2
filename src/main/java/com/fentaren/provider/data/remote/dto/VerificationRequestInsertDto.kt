/*
 * Holds one verification request record; the three document URL fields are serialized under
 * snake_case keys.
 */
package com.fentaren.provider.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only providerId must be given; status defaults to pending, everything else to null.
 */
@Serializable
data class VerificationRequestInsertDto(
    @SerialName("provider_id") val providerId: String,
    val status: String = "pending",
    val npi: String? = null,
    val ifu: String? = null,
    val rc: String? = null,
    @SerialName("npi_doc_url") val npiDocUrl: String? = null,
    @SerialName("ifu_doc_url") val ifuDocUrl: String? = null,
    @SerialName("rc_doc_url") val rcDocUrl: String? = null
)
