package com.fentaren.provider.feature.listings

/** Outcome of deleting a listing, kept until the screen clears it. */
sealed interface DeleteResult {
    data object Success : DeleteResult
    data class Error(val message: String) : DeleteResult
}
