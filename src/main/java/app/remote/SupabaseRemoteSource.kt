/*
 * Implements AuthRepository on top of a Supabase client, and every suspend method switches to the
 * injected dispatcher before doing any work. The device-token methods write the device_tokens
 * table and wrap any failure in a Result whose success value is discarded. The auth methods
 * delegate to helper actions such as signInWithAdminCheck, verifySignUpOtp, SyncProfileAndProvider
 * and ResetPasswordFlow. Their failures go through ErrorMapper and come back either as
 * AuthResult.Error or as a thrown IllegalStateException, depending on the method.
 */
package app.remote

import app.util.ErrorMapper
import auth.AuthRepository
import auth.AuthResult
import auth.LoginData
import auth.NoSession
import app.remote.signOut as signOutAndRemoveToken
import io.github.jan.supabase.postgrest.from
import kotlinx.serialization.json.JsonObject
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import push.PushTokenManager

/**
 * Bridges FCM token lifecycle events to the shared Supabase device token APIs.
 */
class SupabaseRemoteSource(
    override val supabase: SupabaseClient,
    private val io: CoroutineDispatcher,
    private val fcmTokenManager: PushTokenManager
) : AuthRepository {

    // Current authenticated user id, or null when there is no session.
    override fun getCurrentUserId(): String? = supabase.auth.currentSessionOrNull()?.user?.id

    // Saves a current FCM device token to Supabase.
    suspend fun saveDeviceToken(
        token: String,
        providerId: String,
        deviceId: String,
        platform: String?,
        appVersion: String?
    ): Result<Unit> = withContext(io) {
        // runCatching turns any exception from the request into a failed Result instead of letting
        // it escape, and map { } drops the upsert's return value, so callers only learn whether
        // the call succeeded or failed.
        runCatching {
            supabase.postgrest["device_tokens"].upsert(
                DeviceTokenInsert(
                    fcmToken = token,
                    providerId = providerId,
                    deviceId = deviceId,
                    platform = platform,
                    appVersion = appVersion
                )
            ) {
                // Conflicts are resolved on device_id rather than on the token, so saving a new
                // token for a known device targets that device's existing row.
                onConflict = "device_id"
            }
        }.map { }
    }

    // Removes a specific FCM token record from Supabase.
    suspend fun deleteDeviceToken(token: String): Result<Unit> = withContext(io) {
        runCatching {
            supabase.postgrest["device_tokens"].delete {
                // Deletes every row whose fcm_token equals the given token, whatever device or
                // provider it belongs to.
                filter { eq("fcm_token", token) }
            }
        }.map { }
    }

    // Updates the Supabase device token record for the current device registration.
    suspend fun updateDeviceToken(newToken: String, deviceId: String, providerId: String?): Result<Unit> = withContext(io) {
        // Unlike saveDeviceToken, this method reads the app version and platform from
        // fcmTokenManager instead of taking them from the caller, and providerId may be null.
        runCatching {
            supabase.postgrest["device_tokens"].upsert(
                DeviceTokenInsert(
                    fcmToken = newToken,
                    deviceId = deviceId,
                    providerId = providerId,
                    appVersion = fcmTokenManager.getAppVersion(),
                    platform = fcmTokenManager.getPlatform()
                )
            ) {
                onConflict = "device_id"
            }
        }.map { }
    }

    // Removes the FCM token records of the given user.
    suspend fun removeDeviceToken(userId: String): Result<Unit> = withContext(io) {
        runCatching {
            supabase.postgrest["device_tokens"].delete {
                // Matches on user_id, so the call removes the tokens on all of that user's
                // devices, not only the current one.
                filter { eq("user_id", userId) }
            }
        }.map { }
    }

    // Marks the user's devices as logged out or active in Supabase.
    suspend fun updateDeviceStatus(userId: String, status: String): Result<Unit> = withContext(io) {
        runCatching {
            supabase.postgrest["device_tokens"].update(
                mapOf("status" to status)
            ) {
                // Only the status column is changed, on every row for the user, and the status
                // string is written exactly as it is passed in.
                filter { eq("user_id", userId) }
            }
        }.map { }
    }

    // Signs the current user out.
    suspend fun clearDeviceTokens(): Result<Unit> = withContext(io) {
        // Only ends the Supabase auth session; this method sends no query to device_tokens.
        runCatching { supabase.auth.signOut() }.map { }
    }

    /**
     * No onConflict is set here, so the upsert resolves on the table's primary key, and the map
     * carries neither a device_id nor a token; a null providerId or country is sent as null.
     */
    suspend fun upsertDeviceRecord(firstName: String, lastName: String, email: String, userPhone: String, brevoContactId: String, providerId: String?, country: String?): Result<Unit> = withContext(io) {
        runCatching {
            supabase.postgrest["device_tokens"].upsert(
                mapOf(
                    "first_name" to firstName,
                    "last_name" to lastName,
                    "email" to email,
                    "phone" to userPhone,
                    "brevo_contact_id" to brevoContactId,
                    "provider_id" to providerId,
                    "country" to country
                )
            )
        }.map { }
    }

    suspend fun syncDeviceSettings(deviceId: String, settings: String): Result<Unit> = withContext(io) {
        runCatching {
            supabase.postgrest["device_tokens"].update(
                mapOf("settings" to settings, "updated_at" to "now()")
            ) {
                // Only the row for this deviceId is updated, and settings is stored as the given
                // string without being parsed.
                filter { eq("device_id", deviceId) }
            }
        }.map { }
    }

    /**
     * Returns the same manager that was passed to the constructor.
     */
    override val pushTokenManager: PushTokenManager get() = fcmTokenManager

    // Sign-in with the admin/provider check; the session's tokens and the account go back to the
    // login screen.
    override suspend fun signIn(email: String, password: String): AuthResult.Outcome<LoginData> = withContext(io) {
        // The value inside signInWithAdminCheck's result is ignored. On success the tokens and
        // user are read again from the client's current session, so they are null if no session
        // exists. The partner id falls back to an empty string, and the full name falls back to
        // the typed email.
        signInWithAdminCheck(this@SupabaseRemoteSource, email, password).fold(
            onSuccess = {
                val session = supabase.auth.currentSessionOrNull()
                val user = session?.user
                AuthResult.Success(
                    LoginData(
                        supabaseAccessToken = session?.accessToken,
                        supabaseRefreshToken = session?.refreshToken,
                        partner = LoginData.Partner(id = user?.id.orEmpty(), name = null, logoUrl = null),
                        fullName = user?.email ?: email,
                    )
                )
            },
            onFailure = { AuthResult.Error(ErrorMapper.map(it)) }
        )
    }

    override suspend fun signUp(
        email: String,
        password: String,
        prenom: String,
        nom: String,
        telephone: String,
        whatsapp: String,
        entreprise: String?,
    ): Boolean = withContext(io) {
        // Returns true only when signUp yields NoSession. A failure is rethrown by getOrThrow
        // without going through ErrorMapper, unlike the OTP methods below.
        app.remote.signUp(supabase, email, password, prenom, nom, telephone, whatsapp, entreprise)
            .getOrThrow() is NoSession
    }

    override suspend fun resendEmailOtp(email: String) = withContext(io) {
        // A failure is rethrown as an IllegalStateException whose message comes from ErrorMapper
        // and whose cause is the original exception.
        ResendSignupEmail(this@SupabaseRemoteSource, email)().getOrElse { throw IllegalStateException(ErrorMapper.map(it), it) }
    }

    override suspend fun verifyEmailOtp(
        email: String,
        otp: String,
        prenom: String,
        nom: String,
        telephone: String,
        whatsapp: String,
        entreprise: String?,
    ) = withContext(io) {
        // The OTP check runs first, and because getOrElse throws on failure, the profile and
        // provider sync only runs after a successful verification.
        verifySignUpOtp(email, otp).getOrElse { throw IllegalStateException(ErrorMapper.map(it), it) }
        SyncProfileAndProvider(this@SupabaseRemoteSource, prenom, nom, telephone, whatsapp, entreprise).run()
            .getOrElse { throw IllegalStateException(ErrorMapper.map(it), it) }
    }

    override suspend fun requestPasswordReset(email: String): AuthResult.Outcome<Unit> = withContext(io) {
        resetPassword(this@SupabaseRemoteSource, email).toAuthResult()
    }

    override suspend fun resendPasswordResetOtp(email: String): AuthResult.Outcome<Unit> = withContext(io) {
        // This calls the same resetPassword as requestPasswordReset, so a resend sends an
        // identical request.
        resetPassword(this@SupabaseRemoteSource, email).toAuthResult()
    }

    override suspend fun confirmPasswordReset(email: String, code: String, newPassword: String): AuthResult.Outcome<Unit> =
        withContext(io) {
            ResetPasswordFlow(this@SupabaseRemoteSource, email, code, newPassword)().toAuthResult()
        }

    // Admin means an admin_users row for the user, as at sign-in.
    override suspend fun isAdmin(userId: String): Boolean = withContext(io) {
        // limit(1) is enough because only the existence of a row matters; the result is true when
        // any admin_users row has an id equal to userId.
        supabase.from("admin_users")
            .select { filter { eq("id", userId) }; limit(1) }
            .decodeList<JsonObject>()
            .isNotEmpty()
    }

    // Removes this device's push token, then ends the session.
    override suspend fun signOut(): Result<Unit> = withContext(io) { signOutAndRemoveToken() }

    /**
     * Turns a Result into an AuthResult outcome, giving Success(Unit) on success and an
     * ErrorMapper-mapped error on failure.
     */
    private fun Result<Unit>.toAuthResult(): AuthResult.Outcome<Unit> =
        fold(onSuccess = { AuthResult.Success(Unit) }, onFailure = { AuthResult.Error(ErrorMapper.map(it)) })
}
