package app.remote

import app.model.Apartment
import auth.ApartmentRemote
import com.fentaren.provider.data.remote.dto.ApartmentDto

/** Récupère un appartement par son id, ou null s'il n'existe pas. */
suspend fun ApartmentRemoteSource.fetchApartmentById(apartmentId: String): Result<Apartment?> =
    runCatching {
        apartmentsQuery.select {
            filter { eq("id", apartmentId) }
            // At most one row is fetched; no match gives an empty list, hence null.
            limit(1)
        }
            .decodeList<ApartmentDto>()
            .firstOrNull()
            ?.toApartment()
    }
