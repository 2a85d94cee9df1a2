/*
 * Decodes a verification request with snake_case keys into a DTO and maps it to the domain
 * VerificationRequest, turning the status string into a VerificationStatus.
 */
package com.fentaren.provider.data.remote.dto

import app.model.VerificationRequest
import app.model.VerificationStatus
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * provider_id, rejection_reason and created_at are read from snake_case keys, and npi, ifu, rc and
 * rejection_reason may be absent.
 */
@Serializable
internal data class VerificationRequestDto(
    val id: String,
    @SerialName("provider_id") val providerId: String,
    val status: String,
    val npi: String? = null,
    val ifu: String? = null,
    val rc: String? = null,
    @SerialName("rejection_reason") val rejectionReason: String? = null,
    @SerialName("created_at") val createdAt: String,
) {
    /**
     * Any status other than exactly approved, rejected or revoked falls back to PENDING, so
     * "Approved" also maps to PENDING; createdAt passes through as a raw string.
     */
    fun toDomain(): VerificationRequest = VerificationRequest(
        id = id,
        providerId = providerId,
        status = when (status) {
            "approved" -> VerificationStatus.APPROVED
            "rejected" -> VerificationStatus.REJECTED
            "revoked" -> VerificationStatus.REVOKED
            else -> VerificationStatus.PENDING
        },
        npi = npi,
        ifu = ifu,
        rc = rc,
        rejectionReason = rejectionReason,
        createdAt = createdAt,
    )
}
