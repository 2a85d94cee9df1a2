package app.remote

/** The bookings repository as the loader bodies name their receiver: the implementation itself. */
typealias BookingRepository = SupabaseProviderDataSource
