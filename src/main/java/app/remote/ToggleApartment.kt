/*
 * Updates one apartment's enabled flag remotely, returning any thrown error as a failed Result
 * instead of throwing it.
 */
package app.remote

import com.fentaren.provider.data.remote.dto.ApartmentToggleDto

internal class ToggleApartment(
    private val repository: ApartmentRemoteSource,
    private val enabled: Boolean,
    private val apartmentId: String
) {
    suspend fun invoke(): Result<Unit> = runCatching {
        repository.apartmentsQuery().update(ApartmentToggleDto(enabled)) {
            filter {
                // Limits the update to the row with this id.
                eq("id", apartmentId)
            }
        }
    }
}
