package auth

import android.net.Uri
import app.model.Provider
import app.model.VerificationRequest

/**
 * Identity verification (implemented by app.remote.SupabaseVerificationRepository): document uploads to
 * `verification-docs`, the `verification_requests` insert, and the provider's newest request
 * (read under the name fetchBasicProfile, which its callers use).
 */
interface VerificationRepository {
    /** [kind] is "cip_npi", "ifu" or "rc"; gives the stored object's path. */
    suspend fun uploadDoc(uri: Uri, kind: String): Result<String>

    /** Blank [ifu] or [rc] are sent as null; [provider] is not sent. */
    suspend fun saveRequest(
        providerId: String,
        provider: Provider?,
        npi: String,
        ifu: String,
        rc: String,
        npiUrl: String,
        ifuUrl: String?,
        rcUrl: String?,
    ): Result<Unit>

    suspend fun fetchBasicProfile(userId: String): Result<VerificationRequest?>
}
