package app.remote

import auth.ApartmentRemote
import com.fentaren.provider.data.remote.dto.ApartmentInsertDto
import com.fentaren.provider.data.remote.dto.ApartmentUpdateDto
import io.github.jan.supabase.postgrest.Postgrest
import io.github.jan.supabase.postgrest.query.PostgrestQueryBuilder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** Accès distant aux appartements. */
internal class ApartmentRemoteSource(
    private val postgrest: Postgrest,
    private val io: CoroutineDispatcher,
) : ApartmentRemote {

    /**
     * Every query in this class targets the apartments table.
     */
    private fun apartmentsQuery(): PostgrestQueryBuilder = postgrest.from("apartments")

    /**
     * Failures come back as a failed Result instead of being thrown; null means no row has this
     * id.
     */
    override suspend fun getApartment(id: String): Result<Apartment?> {
        return withContext(io) {
            runCatching {
                apartmentsQuery()
                    .select { filter { eq("id", id) } }
                    .decodeSingleOrNull<Apartment>()
            }
        }
    }

    override suspend fun deleteApartment(id: String): Result<Unit> {
        return withContext(io) {
            runCatching {
                apartmentsQuery().delete { filter { eq("id", id) } }
                // Returns Unit so the block's value matches Result<Unit> rather than the query
                // response.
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
     * An owner with no apartments gives an empty list, not a failure.
     */
    override suspend fun getApartmentsByOwner(ownerId: String): Result<List<Apartment>> {
        return withContext(io) {
            runCatching {
                apartmentsQuery()
                    .select { filter { eq("owner_id", ownerId) } }
                    .decodeList<Apartment>()
            }
        }
    }

    override suspend fun setApartmentActive(id: String, active: Boolean): Result<Unit> {
        return withContext(io) {
            runCatching {
                // Only is_active is written; other columns keep their values.
                apartmentsQuery().update({ set("is_active", active) }) {
                    filter { eq("id", id) }
                }
                Unit
            }
        }
    }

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
}
