package app.dashboard

/** The dashboard data as the tab's lowered content names it. */
typealias DashboardData = app.dashboard.ui.ProviderDashboard
