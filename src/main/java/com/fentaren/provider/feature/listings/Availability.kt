package com.fentaren.provider.feature.listings

/** A listing's availability as ListingsViewModel sends it (the `disponible` column). */
enum class Availability { DISPONIBLE, NOT_DISPONIBLE }
