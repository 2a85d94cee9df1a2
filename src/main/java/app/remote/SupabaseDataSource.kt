package app.remote

import app.domain.AdminRepository
import com.fentaren.provider.data.repository.ApartmentStatutUpdateDto
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Order
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Accès Supabase (Postgrest).
 */
class SupabaseDataSource(private val supabase: SupabaseClient, private val io: CoroutineDispatcher) : AdminRepository {

    /**
     * Runs on the injected dispatcher, and any error comes back as a failed Result instead of
     * being thrown. Newest rows come first.
     */
    suspend fun fetchApartments(): Result<List<RentalApartmentDto>> = withContext(io) {
        runCatching {
            supabase.from("apartments")
                .select(
                    columns = Columns.list(
                        "id",
                        "provider_user_id",
                        "provider_id",
                        "contact_phone",
                        "ville",
                        "quartier",
                        "prix_mensuel",
                        "nombre_chambres",
                        "nombre_salles_bain",
                        "surface_m2",
                        "meubles",
                        "climatise",
                        "cuisine_equipee",
                        "description",
                        "photos",
                        "active",
                        "is_verified",
                        "statut",
                        "is_rented",
                    ),
                ) { order("created_at", Order.DESCENDING) }.decodeList<RentalApartmentDto>()
        }
    }

    suspend fun fetchVerificationRequests(): Result<List<ModelsVerificationRequest>> = withContext(io) {
        runCatching {
            // Selects every column, unlike the other queries here, which list their columns.
            supabase.from("verification_requests").select { order("created_at", Order.DESCENDING) }
                .decodeList<ModelsVerificationRequest>()
        }
    }

    suspend fun fetchUsers(): Result<List<SupabaseUserRow>> = withContext(io) {
        runCatching {
            supabase.from("users")
                .select(Columns.list("id", "phone", "email", "created_at")) {
                    // Only these four columns are read, so other fields of SupabaseUserRow have to
                    // tolerate being absent.
                    order("created_at", Order.DESCENDING)
                }
                .decodeList<SupabaseUserRow>()
        }
    }

    /**
     * Exactly one row is expected; if no listing has this id, the result is a failure, not null.
     */
    suspend fun fetchApartmentById(id: String): Result<RentalApartmentDto> = withContext(io) {
        runCatching {
            supabase.from("apartments")
                .select(
                    columns = Columns.list(
                        "id",
                        "provider_user_id",
                        "provider_id",
                        "contact_phone",
                        "ville",
                        "quartier",
                        "prix_mensuel",
                        "nombre_chambres",
                        "nombre_salles_bain",
                        "surface_m2",
                        "meubles",
                        "climatise",
                        "cuisine_equipee",
                        "description",
                        "photos",
                        "active",
                        "is_verified",
                        "statut",
                        "is_rented",
                    ),
                ) { filter { eq("id", id) } }
                .decodeSingle<RentalApartmentDto>()
        }
    }

    /**
     * Looks up by provider id first and falls back to user_id. Returns null when neither matches,
     * and the first row when several do.
     */
    suspend fun fetchProviderProfile(providerId: String, userId: String): Result<ProviderDto?> = withContext(io) {
        runCatching {
            val byId = supabase.from("providers")
                .select { filter { eq("id", providerId) } }
                .decodeList<ProviderDto>()
            if (byId.isNotEmpty()) return@runCatching byId.first()
            supabase.from("providers")
                .select { filter { eq("user_id", userId) } }
                .decodeList<ProviderDto>()
                .firstOrNull()
        }
    }

    suspend fun updateApartmentStatus(apartmentId: String, statut: String): Result<Unit> = withContext(io) {
        runCatching {
            val res = supabase.from("apartments")
                .update(ApartmentStatutUpdateDto(statut = statut)) {
                    filter { eq("id", apartmentId) }
                    // Makes the update return the changed rows, which is the only way to tell that
                    // something was updated.
                    select()
                }
            val rows = res.decodeList<ApartmentStatutUpdateDto>()
            // An update that matches no row does not fail on its own, so an empty result is turned
            // into an error here.
            if (rows.isEmpty()) {
                throw IllegalStateException(
                    "Aucune ligne modifiée. Vérifie que :\n" +
                        "1) Tu es connecté avec un compte admin (providers.is_admin = true)\n" +
                        "2) La migration 0009_apartments_rls_fix.sql a été exécutée\n" +
                        "3) L'annonce existe encore (id=$apartmentId)",
                )
            }
        }
    }
}
