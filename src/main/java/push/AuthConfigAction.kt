/*
 * Configures either a JSON object builder or an email sign-in config, chosen by an integer kind
 * fixed at construction. Kinds 0 to 2 add optional apartment and booking fields, and kinds 3 and 4
 * set login credentials.
 */
package push

import io.github.jan.supabase.auth.AuthImpl
import io.github.jan.supabase.auth.providers.builtin.Email
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

class AuthConfigAction(
    private val kind: Int,
    private val primary: String?,
    private val secondary: String?,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Each null field is skipped, so with both fields null the builder is left unchanged.
        0 -> {
            p1 as JsonObjectBuilder
            primary?.let { p1.put("apartment_name", it) }
            secondary?.let { p1.put("booking_id", it) }
            Unit
        }

        1 -> {
            p1 as JsonObjectBuilder
            primary?.let { p1.put("apartment_name", it) }
            secondary?.let { p1.put("booking_id", it) }
            Unit
        }

        2 -> {
            p1 as JsonObjectBuilder
            primary?.let { p1.put("apartment_name", it) }
            secondary?.let { p1.put("booking_id", it) }
            Unit
        }

        3 -> {
            // Both fields must be non-null here. The email is trimmed and lowercased before use,
            // and the password is kept exactly as given.
            p1 as Email.Config
            p1.email = primary!!.trim().lowercase()
            p1.password = secondary!!
            Unit
        }

        4 -> {
            p1 as Email.Config
            p1.email = primary!!.trim().lowercase()
            p1.password = secondary!!
            Unit
        }

        // Kinds 5 and 6 were Supabase Auth's own request-body lambdas that R8 merged in here; they
        // need the library's internals and nothing in the app builds them.
        else -> throw IllegalArgumentException("AuthConfigAction kind $kind")
    }
}
