package app.remote

import app.model.Provider
import auth.ProviderRepository
import com.fentaren.provider.data.remote.dto.ProviderPhotoUpdateDto
import com.fentaren.provider.data.remote.dto.ProviderUpsertDto
import io.github.jan.supabase.postgrest.Postgrest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Reads and writes the provider's profile in the `providers` table.
 * All operations here touch the data layer only — no presentation types, no navigation.
 */
class ProviderRemoteSource(
    private val postgrest: Postgrest,
    private val io: CoroutineDispatcher,
) : ProviderRepository {

    /** The client behind [postgrest], for the row mapping in FetchProvider.kt. */
    internal val supabase get() = postgrest.supabaseClient

    /** The row mapped to a Provider by FetchProvider.kt; null when no row has this id. */
    override suspend fun getProvider(userId: String): Result<Provider?> =
        withContext(io) { app.remote.fetchProvider(this@ProviderRemoteSource, userId) }

    override suspend fun fetchProviderData(providerId: String): Result<Provider?> = getProvider(providerId)

    /** The raw `statut` value (e.g. "suspendu"); null without a row (CheckProviderContinuation.kt). */
    override suspend fun checkProviderStatus(providerId: String): Result<String?> =
        getProvider(providerId).map { it?.status }

    override suspend fun saveProvider(provider: Provider): Result<Unit> = upsertProvider(provider)

    override suspend fun saveAvatarUrl(userId: String, url: String): Result<Unit> = updatePhoto(userId, url)

    /**
     * Returns the provider row for [providerId], or `null` if no such row exists.
     * A successful `select` with no matching row is a successful [Result]
     * carrying `null` — this is not an error.
     */
    override suspend fun fetchProvider(providerId: String): Result<ProviderRowDto?> =
        withContext(io) {
            // Network, query and decoding errors come back as a failed Result instead of being
            // thrown to the caller.
            runCatching {
                postgrest.from("providers")
                    .select {
                        // The id filter plus limit means at most one row is decoded.
                        filter { eq("id", providerId) }
                        // limit(1) + firstOrNull yields null on zero rows instead of failing.
                        limit(count = 1)
                    }
                    .decodeList<ProviderRowDto>()
                    .firstOrNull()
            }
        }

    /**
     * Updates the photo of the provider's row with [photoUrl].
     * Any failure is returned as a failed [Result].
     */
    suspend fun updatePhoto(providerId: String, photoUrl: String): Result<Unit> =
        withContext(io) {
            runCatching {
                postgrest.from("providers")
                    .update(ProviderPhotoUpdateDto(photoUrl = photoUrl)) {
                        // Only the row whose id matches is changed. The response is never
                        // inspected, so a missing row is not told apart from success.
                        filter { eq("id", providerId) }
                    }
                // Makes the block yield Unit rather than the update call's own result.
                Unit
            }
        }

    /**
     * Upserts the provider profile row into the `providers` table.
     * Missing text fields are sent as empty strings; a blank company is sent as `null`.
     *
     * Any failure is returned as a failed [Result].
     */
    suspend fun upsertProvider(profile: Provider): Result<Unit> =
        withContext(io) {
            runCatching {
                // Inserts the row or overwrites the existing one; the empty block keeps the
                // default upsert settings. Example: company "  " is sent as null, and lastName
                // null as "".
                postgrest.from("providers").upsert(
                    ProviderUpsertDto(
                        id        = profile.providerId,
                        nom       = profile.lastName  ?: "",
                        prenom    = profile.firstName ?: "",
                        telephone = profile.phone     ?: "",
                        whatsapp  = profile.whatsapp  ?: "",
                        entreprise = profile.company?.takeIf { it.isNotBlank() },
                    )
                ) {}
                // Makes the block yield Unit, as in updatePhoto.
                Unit
            }
        }
}
