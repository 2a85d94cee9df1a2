package app.domain

/** The notifications repository; the same interface as auth.ConfigProvider. */
typealias NotificationRepository = auth.ConfigProvider
