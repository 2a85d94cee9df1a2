package auth

import app.apartment.edit.ApartmentEditFormState
import app.model.Apartment
import com.fentaren.provider.data.remote.dto.ApartmentInsertDto
import com.fentaren.provider.data.remote.dto.ApartmentUpdateDto
import com.fentaren.provider.feature.listings.Availability

/**
 * The provider's listings in the `apartments` table (implemented by app.remote.ApartmentRemoteSource).
 * Members that return a Result report failures in it; getApartmentForm and saveApartment throw.
 */
interface ApartmentRemote {
    suspend fun getApartment(id: String): Result<Apartment?>
    suspend fun deleteApartment(id: String): Result<Unit>
    suspend fun insertApartment(dto: ApartmentInsertDto): Result<Unit>
    suspend fun getApartmentsByOwner(ownerId: String): Result<List<Apartment>>
    suspend fun setApartmentActive(id: String, active: Boolean): Result<Unit>
    suspend fun updateApartment(id: String, dto: ApartmentUpdateDto): Result<Unit>

    /** The listings whose provider_id is [providerId]. */
    suspend fun fetchApartmentsProvider(providerId: String): Result<List<Apartment>>

    /** Writes `disponible`: true for DISPONIBLE, false for NOT_DISPONIBLE. */
    suspend fun syncAvailability(id: String, availability: Availability): Result<Unit>

    /** The stored listing as the editor's form, with its images and video; throws when it is missing. */
    suspend fun getApartmentForm(id: String): ApartmentEditFormState

    /** Inserts a new listing when [apartmentId] is null, otherwise updates that row. */
    suspend fun saveApartment(
        apartmentId: String?,
        ownerId: String,
        form: ApartmentEditFormState,
        isCourteDuree: Boolean,
        prixNuit: Long?,
        durationType: String,
        listingType: String,
        billingMode: String,
        price: Double,
        images: List<String>,
        videoUrl: String?,
    )
}

/** ApartmentEditViewModel's name for the same interface. */
typealias ApartmentRepository = ApartmentRemote
