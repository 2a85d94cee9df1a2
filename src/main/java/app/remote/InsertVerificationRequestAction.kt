package app.remote

import com.fentaren.provider.data.remote.dto.VerificationRequestInsertDto
import io.github.jan.supabase.postgrest.from
import kotlinx.coroutines.CoroutineScope

/**
 * Inserts one verification_requests row with the repository's client. The scope argument is not
 * read.
 */
internal class InsertVerificationRequestAction(
    private val repository: SupabaseVerificationRepository,
    private val userId: String,
    private val phone: String?,
    private val email: String?,
    private val note: String?,
    private val documentUrl: String?,
    private val documentType: String?,
    private val status: String?,
) : suspend (CoroutineScope) -> Result<Unit> {
    /**
     * Failures come back in the Result. documentUrl and documentType are sent unchanged, even when
     * blank.
     */
    override suspend fun invoke(scope: CoroutineScope): Result<Unit> = runCatching<Unit> {
        val builder = repository.supabase.from("verification_requests")
        // Blank optional fields are sent as null
        builder.insert(
            listOf(
                VerificationRequestInsertDto(
                    userId,
                    "pending",
                    phone?.takeIf { !it.isBlank() },
                    email?.takeIf { !it.isBlank() },
                    note?.takeIf { !it.isBlank() },
                    documentUrl,
                    documentType,
                    status,
                ),
            ),
        )
    }
}
