package model

/** The DTO's name for app.model.VerificationStatus. */
typealias VerificationStatus = app.model.VerificationStatus
