package model

/** The profile card's name for app.model.Provider. */
typealias ProviderProfile = app.model.Provider
