/*
 * Loads a provider's newest verification request and maps it to its domain form.
 */
package app.remote

import com.fentaren.provider.data.remote.dto.VerificationRequestDto
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Order

internal suspend fun SupabaseVerificationRepository.fetchVerificationRequest(providerId: String) =
    runCatching {
        supabase.from("verification_requests")
            .select(Columns.ALL) {
                filter {
                    eq("provider_id", providerId)
                }
                // Descending created_at with limit 1 keeps only the newest row. No row gives a
                // successful null, and query or decode errors give a failure.
                order("created_at", Order.DESCENDING)
                limit(1)
            }
            .decodeList<VerificationRequestDto>()
            .firstOrNull()
            ?.toDomain()
    }
