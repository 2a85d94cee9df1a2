/*
 * Looks up one provider row by id through Supabase Postgrest and maps the decoded DTO to the app's
 * Provider model, reading absent isAdmin or isVerified flags as false.
 */
package app.remote

import app.model.Provider
import com.fentaren.provider.data.remote.dto.ProviderDto
import io.github.jan.supabase.postgrest.from

/**
 * The Result holds null when no row matches; query or decoding errors become a failure rather than
 * being thrown.
 */
suspend fun fetchProvider(client: ProviderRemoteSource, providerId: String) = runCatching {
        client.supabase.from("providers")
            .select { filter { eq("id", providerId) }; limit(1) }
            .decodeList<ProviderDto>()
            .firstOrNull()
            ?.let { dto ->
                Provider(
                    id        = dto.id,
                    lastName  = dto.lastName,
                    firstName = dto.firstName,
                    phone     = dto.phone,
                    whatsapp  = dto.whatsapp,
                    company   = dto.company,
                    status    = dto.status,
                    photoUrl  = dto.photoUrl,
                    isAdmin      = dto.isAdmin ?: false,
                    isVerified   = dto.isVerified ?: false,
                )
            }
    }
