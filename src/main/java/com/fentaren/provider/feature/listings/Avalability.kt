package com.fentaren.provider.feature.listings

/** A listing's availability as ListingsViewModel sends it (the `disponible` column). */
enum class Avalability { DISPONIBLE, NOT_DISPONIBLE }
