package verifystate

/** The screen's name for verification.VerifyEmailState (one class). */
typealias VerifyEmailState = verification.VerifyEmailState
