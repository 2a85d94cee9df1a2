/**
 * The app's one error-to-text mapper (also named toErrorMessage / errorMessage): Supabase Auth's
 * refusals become French sentences for the screens; a network failure says so; any other error
 * keeps its own message (the repositories already throw French ones).
 */
package app.util

import io.github.jan.supabase.exceptions.HttpRequestException
import io.github.jan.supabase.exceptions.RestException

object ErrorMapper {
    fun map(error: Throwable): String {
        if (error is RestException) {
            return when (error.error) {
                "invalid_credentials", "invalid_grant" -> "Email ou mot de passe incorrect."
                "email_not_confirmed" -> "Email non confirm\u00e9 : saisissez le code re\u00e7u par email."
                "otp_expired" -> "Code invalide ou expir\u00e9."
                "over_email_send_rate_limit", "over_request_rate_limit" -> "Trop de tentatives \u2014 r\u00e9essayez dans quelques instants."
                "weak_password" -> "Mot de passe trop faible."
                "same_password" -> "Le nouveau mot de passe doit \u00eatre diff\u00e9rent de l'ancien."
                "user_already_exists", "email_exists" -> "Cet email est d\u00e9j\u00e0 enregistr\u00e9."
                "email_address_invalid" -> "Email invalide."
                "user_not_found" -> "Aucun compte n'existe avec cet email."
                else -> if (error.statusCode in 500..599) {
                    "Erreur serveur Supabase (${error.statusCode}) \u2014 r\u00e9essayez dans quelques instants."
                } else {
                    error.description ?: error.error
                }
            }
        }
        if (error is HttpRequestException || error is java.io.IOException) {
            return "Connexion impossible. V\u00e9rifiez votre connexion internet."
        }
        return error.message ?: "Erreur inattendue."
    }
}

/** [ErrorMapper.map]. */
fun toErrorMessage(error: Throwable): String = ErrorMapper.map(error)

/** [ErrorMapper.map]. */
fun errorMessage(error: Throwable): String = ErrorMapper.map(error)
