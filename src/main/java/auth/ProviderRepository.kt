package auth

import app.model.Provider
import app.remote.ProviderRowDto

/**
 * The signed-in provider's row in `providers` (implemented by app.remote.ProviderRemoteSource).
 * [fetchProviderData] and [checkProviderStatus] read the same row as [getProvider]; the status is
 * the raw `statut` value, e.g. "suspendu".
 */
interface ProviderRepository {
    suspend fun fetchProvider(providerId: String): Result<ProviderRowDto?>
    suspend fun getProvider(userId: String): Result<Provider?>
    suspend fun fetchProviderData(providerId: String): Result<Provider?>
    suspend fun checkProviderStatus(providerId: String): Result<String?>
    suspend fun saveProvider(provider: Provider): Result<Unit>
    suspend fun saveAvatarUrl(userId: String, url: String): Result<Unit>
}
