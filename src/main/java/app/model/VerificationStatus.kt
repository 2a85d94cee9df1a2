package app.model

/** Status of a verification request, from the `status` column (see VerificationRequestDto.toDomain). */
enum class VerificationStatus { PENDING, APPROVED, REJECTED, REVOKED }
