package com.fentaren.provider.navigation

import kotlinx.serialization.Serializable

/** Route of the provider's main scaffold (bottom tabs); a composable destination of the root nav host. */
@Serializable data object ProviderMainGraph
