package app.model

/** The provider's rating: mean of the reviews' ratings and their number (0.0 and 0 without reviews). */
data class ReviewStats(val average: Double, val count: Int)

typealias ProviderStats = ReviewStats

typealias AverageRating = ReviewStats
