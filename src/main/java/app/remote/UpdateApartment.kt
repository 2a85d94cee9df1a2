/*
 * Applies a prepared ApartmentUpdateDto to one apartment row through the repository's apartments
 * query; any exception from the update becomes a failed Result.
 */
package app.remote

import com.fentaren.provider.data.remote.dto.ApartmentUpdateDto

internal class UpdateApartment(
    private val repository: ApartmentRemoteSource,
    private val update: ApartmentUpdateDto,
    private val apartmentId: String
) {
    suspend fun invoke(): Result<Unit> = runCatching {
        repository.apartmentsQuery().update(update) {
            filter {
                // Limits the update to rows whose id equals apartmentId.
                eq("id", apartmentId)
            }
        }
    }
}
