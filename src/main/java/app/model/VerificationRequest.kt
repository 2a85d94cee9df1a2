/*
 * Holds a provider's verification request: its status, the optional npi, ifu and rc values, any
 * rejection reason and its creation time.
 */
package app.model

data class VerificationRequest(
    val id: String,
    val providerId: String,
    val status: VerificationStatus,
    val npi: String?,
    val ifu: String?,
    val rc: String?,
    val rejectionReason: String?,
    val createdAt: String
)
