package app.remote

/** ProviderRemoteSource's name for a decoded `providers` row. */
typealias ProviderRowDto = com.fentaren.provider.data.remote.dto.ProviderDto
