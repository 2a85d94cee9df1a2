package app.dashboard.ui

/** The profile's name for the provider's rating stats (app.model.ReviewStats). */
typealias DashboardStats = app.model.ReviewStats
