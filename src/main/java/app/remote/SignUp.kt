package app.remote

import android.util.Log
import auth.AuthResult
import auth.LoginSuccess
import auth.NoSession
import com.fentaren.provider.data.remote.dto.ProfileDto
import com.fentaren.provider.data.remote.dto.ProviderUpsertDto
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import io.github.jan.supabase.exceptions.RestException
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns
import kotlin.time.Clock
import kotlin.time.ExperimentalTime

@OptIn(ExperimentalTime::class)
internal suspend fun signUp(
    clientRef: SupabaseClient,
    email: String,
    password: String,
    firstName: String,
    lastName: String,
    phone: String,
    whatsapp: String,
    company: String?
): Result<AuthResult> {
    return runCatching {
        try {
            clientRef.auth.signUpWith(Email) { this.email = email; this.password = password }
        } catch (e: RestException) {
            Log.e("SignUp", "RestException — statusCode=${e.statusCode} error=${e.error} description=${e.description}")
            // Branch order matters: a 422 for an existing account gets the "already used" message
            // before the text checks run, and the rate-limit check runs before the generic
            // "already" and 5xx checks. Other 422s (weak password, invalid email) keep their cause.
            throw RuntimeException(when {
                e.statusCode == 422 && e.error.contains("exists", ignoreCase = true) -> "Cet email est déjà utilisé sur une de nos plateformes. Veuillez utiliser une autre adresse email."
                e.statusCode == 429 || e.error.contains("rate_limit", ignoreCase = true) ->
                    "Trop de tentatives — réessayez dans 1 heure (429)."
                e.description?.contains("already registered", ignoreCase = true) == true ||
                    e.description?.contains("already exists", ignoreCase = true) == true ||
                    e.error.contains("already", ignoreCase = true) ->
                    "Cet email est déjà enregistré."
                e.statusCode in 500..599 ->
                    "Erreur serveur Supabase (${e.statusCode}) — réessayez dans quelques instants."
                else ->
                    "Erreur inscription HTTP ${e.statusCode} : ${e.error.takeIf { it.isNotBlank() } ?: "?"}" +
                        (e.description?.let { " — $it" } ?: "")
            }, e)
        }
        // Without a current session after sign-up, no profile or provider row is written and
        // NoSession is returned.
        val userId = clientRef.auth.currentUserOrNull()?.id ?: return@runCatching NoSession

        // A failed read yields null, so the profile upsert then runs as it would for a new
        // account.
        val existingRole = runCatching {
            clientRef.from("profiles").select(Columns.ALL) { filter { eq("id", userId) } }
                .decodeList<ProfileDto>().firstOrNull()?.role
        }.getOrNull()

        // The profile is only written for new accounts or accounts that are already hosts
        if (existingRole == null || existingRole == "host") {
            // An upsert failure, here or for providers, fails the sign-up instead of returning
            // LoginSuccess.
            runCatching {
                clientRef.from("profiles").upsert(
                    ProfileDto(
                        id = userId,
                        nom = lastName.trim(),
                        prenom = firstName.trim(),
                        telephone = phone.trim(),
                        consentAcceptedAt = Clock.System.now().toString()
                    )
                )
            }.getOrThrow()
        }

        val firstNameT = firstName.trim()
        val lastNameT  = lastName.trim()
        val phoneT    = phone.trim()
        // A blank whatsapp falls back to the trimmed phone, e.g. "  " with phone " 97000001 "
        // gives "97000001".
        val whatsappT = whatsapp.trim().ifBlank { phoneT }
        // A blank or whitespace-only optional name is stored as null.
        val optionalName  = company?.trim()?.takeIf { it.isNotBlank() }

        runCatching {
            clientRef.from("providers").upsert(
                ProviderUpsertDto(
                    id               = userId,
                    nom              = lastNameT,
                    prenom           = firstNameT,
                    telephone        = phoneT,
                    whatsapp         = whatsappT,
                    entreprise       = optionalName
                )
            )
        }.getOrThrow()

        LoginSuccess(userId)
    }
}
