package com.fentaren.provider.feature.bookings

/** The provider row that the booking detail shows on its receipt: the same thing as app.model.Provider. */
typealias ProviderDataEntity = app.model.Provider
