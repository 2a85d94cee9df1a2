/*
 * Reads and writes rows of the Supabase "apartments" table through Postgrest. Each basic call
 * switches to the io dispatcher and wraps its work in runCatching, so failures come back as a
 * failed Result instead of being thrown. getApartmentForm and saveApartment sit on top of these
 * calls and translate between stored apartments and the edit form. They rethrow any failure.
 * saveApartment builds one insert row and then either inserts it or copies it into an update for
 * an existing id.
 */
package app.remote

import app.apartment.edit.ApartmentEditFormState
import app.model.Apartment
import auth.ApartmentRemote
import com.fentaren.provider.data.remote.dto.ApartmentDto
import com.fentaren.provider.feature.listings.Availability
import com.fentaren.provider.data.remote.dto.ApartmentInsertDto
import com.fentaren.provider.data.remote.dto.ApartmentUpdateDto
import io.github.jan.supabase.postgrest.Postgrest
import io.github.jan.supabase.postgrest.query.PostgrestQueryBuilder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** Accès distant aux appartements. */
class ApartmentRemoteSource(
    private val postgrest: Postgrest,
    private val io: CoroutineDispatcher,
) : ApartmentRemote {

    /**
     * Each call builds a new query builder on the "apartments" table, so filters from one request
     * never carry into the next.
     */
    internal fun apartmentsQuery(): PostgrestQueryBuilder = postgrest.from("apartments")

    /** The same query under the property name that the helper files use. */
    internal val apartmentsQuery: PostgrestQueryBuilder get() = apartmentsQuery()

    /**
     * No matching row gives a successful null. Network or decoding errors become a failed Result.
     */
    override suspend fun getApartment(id: String): Result<Apartment?> {
        return withContext(io) {
            runCatching {
                apartmentsQuery()
                    .select { filter { eq("id", id) } }
                    .decodeSingleOrNull<ApartmentDto>()?.toApartment()
            }
        }
    }

    /**
     * Nothing here checks how many rows matched, so an unknown id is not reported as an error by
     * this code.
     */
    override suspend fun deleteApartment(id: String): Result<Unit> {
        return withContext(io) {
            runCatching {
                apartmentsQuery().delete { filter { eq("id", id) } }
                // The explicit Unit makes runCatching yield Result<Unit> rather than the library's
                // return value. The same holds for the other writes below.
                Unit
            }
        }
    }

    override suspend fun insertApartment(dto: ApartmentInsertDto): Result<Unit> {
        return withContext(io) {
            runCatching {
                apartmentsQuery().insert(dto)
                Unit
            }
        }
    }

    /**
     * Apartments are matched on provider_id, so an owner with no listings gets a successful empty
     * list.
     */
    override suspend fun getApartmentsByOwner(ownerId: String): Result<List<Apartment>> {
        return withContext(io) {
            runCatching {
                apartmentsQuery()
                    .select { filter { eq("provider_id", ownerId) } }
                    .decodeList<ApartmentDto>().map { it.toApartment() }
            }
        }
    }

    override suspend fun setApartmentActive(id: String, active: Boolean): Result<Unit> {
        return withContext(io) {
            runCatching {
                // Only disponible is written; other columns keep their values.
                apartmentsQuery().update({ set("disponible", active) }) {
                    filter { eq("id", id) }
                }
                Unit
            }
        }
    }

    /**
     * The update is limited to the row whose id matches, and it writes every column present in the
     * DTO.
     */
    override suspend fun updateApartment(id: String, dto: ApartmentUpdateDto): Result<Unit> {
        return withContext(io) {
            runCatching {
                apartmentsQuery().update(dto) {
                    filter { eq("id", id) }
                }
                Unit
            }
        }
    }

    /**
     * This is only a delegate to getApartmentsByOwner, with the provider id used as the owner id.
     */
    override suspend fun fetchApartmentsProvider(providerId: String): Result<List<Apartment>> =
        getApartmentsByOwner(providerId)

    /**
     * Only Availability.DISPONIBLE maps to true; any other value is passed as false.
     * ToggleApartment runs on the io dispatcher with this source, the flag and the id.
     */
    override suspend fun syncAvailability(id: String, availability: Availability): Result<Unit> =
        withContext(io) {
            ToggleApartment(this@ApartmentRemoteSource, availability == Availability.DISPONIBLE, id).invoke()
        }

    /**
     * Optional values left null become empty strings, and prix keeps only its whole part, e.g.
     * 25000.9 shows as "25000". The stored images and video come with the form.
     */
    override suspend fun getApartmentForm(id: String): ApartmentEditFormState {
        // A failed fetch is rethrown as is. A missing row raises IllegalStateException with the
        // message shown to the user.
        val apartment = getApartment(id).getOrThrow() ?: error("Annonce introuvable.")
        return ApartmentEditFormState(
            name = apartment.name.orEmpty(),
            typeBien = apartment.typeBien.value,
            ville = apartment.ville,
            quartier = apartment.quartier,
            prix = apartment.prix.toLong().toString(),
            prixParNuit = apartment.prixParNuit?.toString().orEmpty(),
            prixParJour = apartment.prixParJour?.toString().orEmpty(),
            negotiable = apartment.negotiable,
            description = apartment.description.orEmpty(),
            whatsapp = apartment.whatsapp,
            disponible = apartment.disponible,
            apptTypeChambre = apartment.apptTypeChambre.orEmpty(),
            apptSuperficie = apartment.apptSuperficie?.toString().orEmpty(),
            apptEtage = apartment.apptEtage.orEmpty(),
            apptAscenseur = apartment.apptAscenseur,
            apptClimatisation = apartment.apptClimatisation.orEmpty(),
            apptExposition = apartment.apptExposition.orEmpty(),
            apptVentilation = apartment.apptVentilation.orEmpty(),
            apptIsolationSonore = apartment.apptIsolationSonore.orEmpty(),
            apptBureau = apartment.apptBureau,
            apptSalleEau = apartment.apptSalleEau.orEmpty(),
            logType = apartment.logType.orEmpty(),
            logDouche = apartment.logDouche.orEmpty(),
            logWc = apartment.logWc.orEmpty(),
            logCloture = apartment.logCloture,
            logEau = apartment.logEau.orEmpty(),
            images = apartment.images,
            videoUrl = apartment.videoUrl,
        )
    }

    /**
     * Short stays (isCourteDuree) carry the nightly and daily prices and the apartment details;
     * other listings carry the housing details. Blank texts are sent as null. A new row leaves
     * statut to the table's default (pending approval).
     */
    override suspend fun saveApartment(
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
    ) {
        // Exactly one of appt and log is true, so either the apartment detail fields or the
        // housing detail fields are all sent as null.
        val appt = isCourteDuree
        val log = !isCourteDuree
        // Unparsable numbers turn into null. For example, prixParJour "abc" gives null, while "
        // 15000 " gives 15000 on a short stay and null otherwise. The form's typeBien fills both
        // typeBien and categorie.
        val row = ApartmentInsertDto(
            providerId = ownerId,
            name = form.name.trim(),
            typeBien = form.typeBien,
            categorie = form.typeBien,
            listingType = listingType,
            durationType = durationType,
            billingMode = billingMode,
            ville = form.ville.trim(),
            quartier = form.quartier.trim(),
            prix = price,
            prixParNuit = prixNuit.takeIf { isCourteDuree },
            prixParJour = form.prixParJour.trim().toLongOrNull().takeIf { isCourteDuree },
            negotiable = form.negotiable,
            videoUrl = videoUrl,
            description = form.description.orNull(),
            whatsapp = form.whatsapp.trim(),
            disponible = form.disponible,
            images = images,
            apptTypeChambre = form.apptTypeChambre.orNull().takeIf { appt },
            apptSuperficie = form.apptSuperficie.trim().toIntOrNull().takeIf { appt },
            apptEtage = form.apptEtage.orNull().takeIf { appt },
            apptAscenseur = form.apptAscenseur.takeIf { appt },
            apptExposition = form.apptExposition.orNull().takeIf { appt },
            apptClimatisation = form.apptClimatisation.orNull().takeIf { appt },
            apptVentilation = form.apptVentilation.orNull().takeIf { appt },
            apptIsolationSonore = form.apptIsolationSonore.orNull().takeIf { appt },
            apptBureau = form.apptBureau.takeIf { appt },
            apptSalleEau = form.apptSalleEau.orNull().takeIf { appt },
            logType = form.logType.orNull().takeIf { log },
            logDouche = form.logDouche.orNull().takeIf { log },
            logWc = form.logWc.orNull().takeIf { log },
            logCloture = form.logCloture.takeIf { log },
            logEau = form.logEau.orNull().takeIf { log },
        )
        // A null apartmentId means the listing is new. Any other value updates that row.
        if (apartmentId == null) {
            insertApartment(row).getOrThrow()
        } else {
            // The same columns as the insert, provider_id aside (the row keeps its owner).
            val update = with(row) {
                // The arguments are positional, so their order must match ApartmentUpdateDto's
                // constructor. Swapping two fields of the same type would still compile but write
                // the wrong columns.
                ApartmentUpdateDto(
                    name, typeBien, categorie, listingType, durationType, billingMode, ville, quartier, prix,
                    prixParNuit, prixParJour, negotiable, videoUrl, description, whatsapp, disponible, images,
                    apptTypeChambre, apptSuperficie, apptEtage, apptAscenseur, apptExposition, apptClimatisation,
                    apptVentilation, apptIsolationSonore, apptBureau, apptSalleEau,
                    logType, logDouche, logWc, logCloture, logEau,
                )
            }
            // A failed update or insert is thrown to the caller rather than returned.
            updateApartment(apartmentId, update).getOrThrow()
        }
    }

    /**
     * Trims the text and turns a blank result into null. For example, "   " gives null and "
     * Balcon " gives "Balcon".
     */
    private fun String.orNull(): String? = trim().ifBlank { null }
}
