/*
 * Implements VerificationRepository over a Supabase client and runs each remote operation on the
 * injected dispatcher. An upload resolves the signed-in user's id and maps the kind string to a
 * DocumentType, then hands off to DocumentUploader. Saving a request goes through
 * insertVerificationRequest, which runs InsertVerificationRequestAction, and the profile lookup
 * calls fetchVerificationRequest.
 */
package app.remote

import android.net.Uri
import app.model.Provider
import app.model.VerificationRequest
import auth.DocumentType
import auth.VerificationRepository
import com.fentaren.provider.data.remote.dto.ProfileBasicDto
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SupabaseVerificationRepository(
    val supabase: SupabaseClient,
    private val io: CoroutineDispatcher,
    private val documentUploader: DocumentUploader,
) : VerificationRepository {

    /** Uploads to `verification-docs` under the signed-in provider's id (UploadVerificationDocument.kt). */
    override suspend fun uploadDoc(uri: Uri, kind: String): Result<String> = withContext(io) {
        // With no session, a failed Result is returned and no upload is attempted.
        val providerId = supabase.auth.currentUserOrNull()?.id
            ?: return@withContext Result.failure(IllegalStateException("Utilisateur non connecté."))
        // Any kind other than "ifu" or "rc" maps to NPI, including unrecognized strings.
        val type = when (kind) {
            "ifu" -> DocumentType.IFU
            "rc" -> DocumentType.RC
            else -> DocumentType.NPI
        }
        documentUploader.uploadVerificationDocument(uri, type, providerId)
    }

    /** Inserts the `verification_requests` row. */
    override suspend fun saveRequest(
        providerId: String,
        provider: Provider?,
        npi: String,
        ifu: String,
        rc: String,
        npiUrl: String,
        ifuUrl: String?,
        rcUrl: String?,
    ): Result<Unit> = insertVerificationRequest(providerId, npi, ifu, rc, npiUrl, ifuUrl, rcUrl)

    /**
     * Returns whatever fetchVerificationRequest produces for this user, evaluated on the io
     * dispatcher.
     */
    override suspend fun fetchBasicProfile(userId: String): Result<VerificationRequest?> {
        return withContext(io) { fetchVerificationRequest(userId) }
    }

    suspend fun insertVerificationRequest(
        providerId: String,
        npi: String,
        ifu: String,
        rc: String?,
        npiDocUrl: String,
        ifuDocUrl: String?,
        rcDocUrl: String?,
    ): Result<Unit> {
        // Passes the repository and the withContext coroutine scope to the action's invoke, so the
        // insert runs on io.
        return withContext(io) { InsertVerificationRequestAction(this@SupabaseVerificationRepository, providerId, npi, ifu, rc, npiDocUrl, ifuDocUrl, rcDocUrl)(this) }
    }
}
