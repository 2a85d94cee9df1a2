// Stand-in for the Supabase back end, used for running and testing the app here (not the real
// service): Auth under /auth/v1 — e-mail sign-up confirmed by a 6-digit code, verify, resend,
// recover, password and refresh grants, get/update user, logout. Tokens are HS256 JWTs.
package stubs.supabase

import io.ktor.server.application.ApplicationCall
import io.ktor.server.routing.Route
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import io.ktor.server.routing.put
import io.ktor.server.routing.route
import io.ktor.http.HttpStatusCode
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put

/** HS256 JSON Web Tokens signed with the stand-in's secret. */
internal class Jwt(secret: ByteArray) {
    private val key = SecretKeySpec(secret, "HmacSHA256")
    private val enc = Base64.getUrlEncoder().withoutPadding()

    private fun mac(data: String): String = enc.encodeToString(Mac.getInstance("HmacSHA256").apply { init(key) }.doFinal(data.toByteArray()))

    fun sign(claims: JsonObject): String {
        val head = enc.encodeToString("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
        val body = enc.encodeToString(claims.toString().toByteArray())
        return "$head.$body.${mac("$head.$body")}"
    }

    /** The claims of a token signed here and not expired, else null. */
    fun verify(token: String): JsonObject? {
        val parts = token.split('.')
        if (parts.size != 3 || !MessageDigest.isEqual(mac("${parts[0]}.${parts[1]}").toByteArray(), parts[2].toByteArray())) return null
        val claims = runCatching { Json.parseToJsonElement(String(Base64.getUrlDecoder().decode(parts[1]))).jsonObject }.getOrNull() ?: return null
        val exp = (claims["exp"] as? JsonPrimitive)?.longOrNull ?: return null
        return claims.takeIf { exp > System.currentTimeMillis() / 1000 }
    }
}

internal class AuthService(private val standIn: SupabaseStandIn) {
    /** Users by id; each record holds the public user fields plus "password_hash". */
    val users = LinkedHashMap<String, JsonObject>()
    private val codes = HashMap<Pair<String, String>, Pair<String, Long>>()   // (email, type) -> (code, expiry millis)
    private val refreshTokens = HashMap<String, Pair<String, String>>()       // token -> (user id, session id)
    private val lastMail = HashMap<String, Long>()
    private val random = SecureRandom()

    private fun authError(status: Int, code: String, msg: String, extra: JsonObject? = null): Nothing =
        throw HttpError(status, JsonObject(mapOf("code" to JsonPrimitive(status), "error_code" to JsonPrimitive(code), "msg" to JsonPrimitive(msg)) + (extra ?: emptyMap())))

    @Synchronized fun byEmail(email: String): JsonObject? = users.values.firstOrNull { text(it["email"]) == email.trim().lowercase() }

    private fun hash(password: String, salt: String = UUID.randomUUID().toString()): String =
        salt + "$" + MessageDigest.getInstance("SHA-256").digest((salt + password).toByteArray()).joinToString("") { "%02x".format(it) }

    private fun passwordOk(user: JsonObject, password: String) = text(user["password_hash"])?.let { hash(password, it.substringBefore('$')) == it } == true

    private fun put(user: JsonObject, vararg changes: Pair<String, JsonElement>): JsonObject =
        JsonObject(user + changes + ("updated_at" to JsonPrimitive(Clock.now()))).also { users[text(it["id"])!!] = it; standIn.save() }

    @Synchronized fun create(email: String, password: String, confirmed: Boolean, metadata: JsonObject = JsonObject(emptyMap())): JsonObject {
        val now = JsonPrimitive(Clock.now())
        val confirmedAt = if (confirmed) now else JsonNull
        val user = JsonObject(mapOf(
            "id" to JsonPrimitive(UUID.randomUUID().toString()), "aud" to JsonPrimitive("authenticated"), "role" to JsonPrimitive("authenticated"),
            "email" to JsonPrimitive(email.trim().lowercase()), "email_confirmed_at" to confirmedAt, "confirmed_at" to confirmedAt,
            "phone" to JsonPrimitive(""), "last_sign_in_at" to JsonNull,
            "app_metadata" to buildJsonObject { put("provider", "email"); put("providers", JsonArray(listOf(JsonPrimitive("email")))) },
            "user_metadata" to metadata, "identities" to JsonArray(emptyList()), "is_anonymous" to JsonPrimitive(false),
            "created_at" to now, "password_hash" to JsonPrimitive(hash(password))))
        return put(user)
    }

    fun public(user: JsonObject) = JsonObject(user - "password_hash")

    /** Makes a new 6-digit code for (email, type) and "mails" it, at most once per [SupabaseStandIn.mailIntervalSeconds]. */
    @Synchronized private fun sendCode(user: JsonObject, type: String) {
        val email = text(user["email"])!!
        val now = System.currentTimeMillis()
        val wait = standIn.mailIntervalSeconds - (now - (lastMail[email] ?: 0L)) / 1000
        if (wait > 0) authError(429, "over_email_send_rate_limit", "For security purposes, you can only request this after $wait seconds.")
        lastMail[email] = now
        val code = "%06d".format(random.nextInt(1_000_000))
        codes[email to type] = code to now + 3_600_000
        put(user, (if (type == "signup") "confirmation_sent_at" else "recovery_sent_at") to JsonPrimitive(Clock.now()))
        val subject = if (type == "signup") "Confirmez votre inscription" else "Réinitialisation du mot de passe"
        standIn.record(buildJsonObject { put("kind", "auth_mail"); put("to", email); put("type", type); put("subject", subject); put("code", code) })
    }

    @Synchronized private fun session(user: JsonObject, sessionId: String = UUID.randomUUID().toString()): JsonObject {
        val now = System.currentTimeMillis() / 1000
        val u = put(user, "last_sign_in_at" to JsonPrimitive(Clock.now()))
        // These claims lack the aal and amr that Supabase Auth puts in its access tokens, so code
        // that reads them finds nothing here.
        val access = standIn.jwt.sign(buildJsonObject {
            put("iss", "${standIn.url}/auth/v1"); put("sub", text(u["id"])); put("aud", "authenticated"); put("role", "authenticated")
            put("email", text(u["email"])); put("iat", now); put("exp", now + 3600); put("session_id", sessionId); put("is_anonymous", false)
            put("app_metadata", u["app_metadata"]!!); put("user_metadata", u["user_metadata"]!!)
        })
        val refresh = UUID.randomUUID().toString().replace("-", "")
        refreshTokens[refresh] = text(u["id"])!! to sessionId
        return buildJsonObject {
            put("access_token", access); put("token_type", "bearer"); put("expires_in", 3600); put("expires_at", now + 3600)
            put("refresh_token", refresh); put("user", public(u))
        }
    }

    /** The signed-in user behind the call's bearer token (401/403 otherwise). */
    private fun currentUser(call: ApplicationCall): Pair<JsonObject, JsonObject> {
        val token = call.request.headers["Authorization"]?.removePrefix("Bearer ")?.trim()
            ?: authError(401, "no_authorization", "This endpoint requires a Bearer token")
        val claims = standIn.jwt.verify(token) ?: authError(403, "bad_jwt", "invalid JWT: unable to parse or verify signature, token is expired")
        val user = text(claims["sub"])?.let { synchronized(this) { users[it] } } ?: authError(403, "user_not_found", "User from sub claim in JWT does not exist")
        return user to claims
    }

    private fun str(body: JsonObject, key: String) = text(body[key])?.trim()

    fun routes(root: Route) = root.route("/auth/v1") {
        // Only e-mail sign-up exists here; Supabase Auth also takes a phone and password, which
        // this route rejects as an invalid e-mail address.
        post("/signup") {
            call.guard {
                val body = call.jsonBody().jsonObject
                val email = str(body, "email")?.lowercase().orEmpty()
                val password = text(body["password"]).orEmpty()
                if (!EMAIL.matches(email)) authError(400, "email_address_invalid", "Unable to validate email address: invalid format")
                if (password.length < 6) authError(422, "weak_password", "Password should be at least 6 characters.",
                    buildJsonObject { put("weak_password", buildJsonObject { put("reasons", JsonArray(listOf(JsonPrimitive("length")))) }) })
                val existing = byEmail(email)
                if (existing != null && text(existing["email_confirmed_at"]) != null) authError(422, "user_already_exists", "User already registered")
                val user = existing ?: create(email, password, false, (body["data"] as? JsonObject) ?: JsonObject(emptyMap()))
                sendCode(user, "signup")
                call.respondJson(public(users.getValue(text(user["id"])!!)))
            }
        }
        post("/token") {
            call.guard {
                val body = call.jsonBody().jsonObject
                // Only the password and refresh_token grants exist; other Supabase Auth grants,
                // such as pkce and id_token, end in validation_failed here.
                when (call.request.queryParameters["grant_type"]) {
                    "password" -> {
                        val user = byEmail(str(body, "email").orEmpty())
                        if (user == null || !passwordOk(user, text(body["password"]).orEmpty()))
                            authError(400, "invalid_credentials", "Invalid login credentials",
                                buildJsonObject { put("error", "invalid_grant"); put("error_description", "Invalid login credentials") })
                        if (text(user["email_confirmed_at"]) == null) authError(400, "email_not_confirmed", "Email not confirmed")
                        call.respondJson(session(user))
                    }
                    "refresh_token" -> {
                        // A refresh token works once and is removed when used; Supabase Auth
                        // rotates them too, but by default still accepts a just-used token within
                        // a short reuse interval.
                        val (userId, sid) = synchronized(this@AuthService) { refreshTokens.remove(str(body, "refresh_token").orEmpty()) }
                            ?: authError(400, "refresh_token_not_found", "Invalid Refresh Token: Refresh Token Not Found")
                        val user = synchronized(this@AuthService) { users[userId] } ?: authError(400, "user_not_found", "User not found")
                        call.respondJson(session(user, sid))
                    }
                    else -> authError(400, "validation_failed", "unsupported_grant_type")
                }
            }
        }
        post("/verify") {
            call.guard {
                val body = call.jsonBody().jsonObject
                val type = str(body, "type").orEmpty()
                val email = str(body, "email")?.lowercase().orEmpty()
                val token = str(body, "token").orEmpty()
                val kinds = when (type) { "signup" -> listOf("signup"); "recovery" -> listOf("recovery"); "email", "magiclink" -> listOf("signup", "recovery")
                    else -> authError(400, "validation_failed", "Verify requires a verification type") }
                val user = synchronized(this@AuthService) {
                    val now = System.currentTimeMillis()
                    val kind = kinds.firstOrNull { codes[email to it]?.let { (c, exp) -> c == token && exp > now } == true }
                        ?: authError(403, "otp_expired", "Token has expired or is invalid")
                    codes.remove(email to kind)
                    val u = byEmail(email) ?: authError(403, "otp_expired", "Token has expired or is invalid")
                    if (text(u["email_confirmed_at"]) == null) put(u, "email_confirmed_at" to JsonPrimitive(Clock.now()), "confirmed_at" to JsonPrimitive(Clock.now())) else u
                }
                call.respondJson(session(user))
            }
        }
        post("/resend") {
            call.guard {
                val body = call.jsonBody().jsonObject
                // Only signup codes can be resent; Supabase Auth also resends for email_change,
                // sms and phone_change, the types this message names.
                if (str(body, "type") != "signup") authError(400, "validation_failed", "Missing one of these types: signup, email_change, sms, phone_change")
                byEmail(str(body, "email").orEmpty())?.takeIf { text(it["email_confirmed_at"]) == null }?.let { sendCode(it, "signup") }
                call.respondJson(JsonObject(emptyMap()))
            }
        }
        post("/recover") {
            call.guard {
                byEmail(str(call.jsonBody().jsonObject, "email").orEmpty())?.let { sendCode(it, "recovery") }
                call.respondJson(JsonObject(emptyMap()))
            }
        }
        get("/user") { call.guard { call.respondJson(public(currentUser(call).first)) } }
        // Only password and data are applied; an email or phone in the body is ignored, where
        // Supabase Auth would start a change of address or number.
        put("/user") {
            call.guard {
                val (user, _) = currentUser(call)
                val body = call.jsonBody().jsonObject
                var u = user
                text(body["password"])?.let { pw ->
                    if (pw.length < 6) authError(422, "weak_password", "Password should be at least 6 characters.")
                    if (passwordOk(u, pw)) authError(422, "same_password", "New password should be different from the old password.")
                    u = put(u, "password_hash" to JsonPrimitive(hash(pw)))
                }
                (body["data"] as? JsonObject)?.let { u = put(u, "user_metadata" to JsonObject(((u["user_metadata"] as? JsonObject) ?: emptyMap()) + it)) }
                call.respondJson(public(u))
            }
        }
        post("/logout") {
            call.guard {
                val (user, claims) = currentUser(call)
                val id = text(user["id"]); val sid = text(claims["session_id"])
                val scope = call.request.queryParameters["scope"] ?: "global"
                synchronized(this@AuthService) {
                    refreshTokens.entries.removeIf { (_, v) ->
                        v.first == id && when (scope) { "local" -> v.second == sid; "others" -> v.second != sid; else -> true }
                    }
                }
                call.respondJson(null, HttpStatusCode.NoContent)
            }
        }
    }

    companion object {
        val EMAIL = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")
    }
}
