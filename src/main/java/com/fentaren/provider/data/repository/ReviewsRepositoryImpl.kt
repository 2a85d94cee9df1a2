package com.fentaren.provider.data.repository

import kotlinx.serialization.Serializable

/**
 * RatingOnlyRow's rating has no default, so a missing or null rating fails decoding.
 */
class ReviewsRepositoryImpl {

    /** Ligne ne contenant que la note. */
    @Serializable
    data class RatingOnlyRow(
        val rating: Int,
    )
}
