/*
 * Inserts one verification request row for a provider into the verification_requests table through
 * the repository's Supabase client, and wraps any exception in the returned Result.
 */
package app.remote

import com.fentaren.provider.data.remote.dto.VerificationRequestInsertDto
import io.github.jan.supabase.postgrest.from
import kotlinx.coroutines.CoroutineScope

internal class InsertVerificationRequestAction(
    private val repository: SupabaseVerificationRepository,
    private val providerId: String,
    private val npi: String?,
    private val ifu: String?,
    private val rc: String?,
    private val npiDocUrl: String?,
    private val ifuDocUrl: String?,
    private val rcDocUrl: String?,
) : suspend (CoroutineScope) -> Result<Unit> {
    /**
     * Failures come back in the Result. The document URLs are sent unchanged, even when blank.
     */
    override suspend fun invoke(scope: CoroutineScope): Result<Unit> = runCatching<Unit> {
        // Every row is written with status "pending". A value such as "  " for npi is stored as
        // null, while a blank npiDocUrl is stored as given.
        val builder = repository.supabase.from("verification_requests")
        // Blank optional fields are sent as null
        builder.insert(
            listOf(
                VerificationRequestInsertDto(
                    providerId,
                    "pending",
                    npi?.takeIf { !it.isBlank() },
                    ifu?.takeIf { !it.isBlank() },
                    rc?.takeIf { !it.isBlank() },
                    npiDocUrl,
                    ifuDocUrl,
                    rcDocUrl,
                ),
            ),
        )
    }
}
