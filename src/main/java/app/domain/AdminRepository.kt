package app.domain

/** Other name of auth.AdminRepository. */
typealias AdminRepository = auth.AdminRepository
