package app.remote

import auth.AuthRepository
import com.fentaren.provider.data.remote.dto.ProfileDto
import com.fentaren.provider.data.remote.dto.ProviderUpsertDto
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.from
import kotlin.time.Clock

class SyncProfileAndProvider(
    private val authRepository: AuthRepository,
    private val firstName: String,
    private val lastName: String,
    private val phone: String,
    private val whatsapp: String,
    private val company: String?
) {
    suspend fun run(): Result<Unit> = runCatching {
        // With no signed-in user this returns success without writing anything.
        val uid = authRepository.client.auth.currentUserOrNull()?.id ?: return@runCatching
        // A failed role lookup counts as an unknown role, so the profile is still written.
        val role = runCatching { fetchRole(uid) }.getOrNull()
        // The profile row is only written when no role is known yet or the user is a host.
        if (role == null || role == "host") {
            runCatching { upsertProfile(uid) }.getOrThrow()
        }
        // A failed profile or provider write fails run(), so the caller does not take the rows
        // as saved.
        runCatching { upsertProvider(uid) }.getOrThrow()
    }

    private suspend fun fetchRole(userId: String): String? {
        return authRepository.client.from("profiles")
            .select {
                filter { eq("id", userId) }
            }
            .decodeList<ProfileDto>()
            .firstOrNull()
            ?.role
    }

    private suspend fun upsertProfile(userId: String) {
        authRepository.client.from("profiles").upsert(
            listOf(
                ProfileDto(
                    id = userId,
                    nom = lastName.trim(),
                    prenom = firstName.trim(),
                    telephone = phone.trim(),
                    consentAcceptedAt = Clock.System.now().toString()
                )
            )
        ) }

    /**
     * A blank whatsapp is replaced by the trimmed phone, and a blank company is sent as null.
     */
    private suspend fun upsertProvider(userId: String) {
        authRepository.client.from("providers").upsert(
            listOf(
                ProviderUpsertDto(
                    userId,
                    lastName.trim(),
                    firstName.trim(),
                    phone.trim(),
                    whatsapp.trim().ifBlank { phone.trim() },
                    company?.trim()?.takeIf { it.isNotBlank() }
                )
            )
        ) }
}
