/*
 * Inserts one apartment row, returning any thrown error as a failed Result.
 */
package app.remote

import com.fentaren.provider.data.remote.dto.ApartmentInsertDto

/** Insère un appartement. */
suspend fun ApartmentRemoteSource.insertApartment(dto: ApartmentInsertDto): Result<Unit> =
    runCatching {
        apartmentsQuery.insert(listOf(dto))
        Unit
    }
