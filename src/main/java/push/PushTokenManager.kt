package push

import android.content.SharedPreferences
import com.google.firebase.messaging.FirebaseMessaging
import io.github.jan.supabase.SupabaseClient
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Keeps this device's push token in SharedPreferences under PREF_KEY and mirrors it to the server;
 * network calls run on the io dispatcher.
 */
class PushTokenManager(
    val supabase: SupabaseClient,
    private val storage: SharedPreferences,
    private val io: CoroutineDispatcher
) {
    private companion object {
        const val PREF_KEY = "fcm_token"
    }

    /** Platform written with device-token rows. */
    fun getPlatform(): String = "android"

    /** App version written with device-token rows: this manager holds no Context to read it, so none. */
    fun getAppVersion(): String? = null

    suspend fun refreshToken() {
        // A failed Firebase lookup yields null, so the last stored token is used instead.
        val token = suspendCancellableCoroutine<String?> { cont ->
            runCatching {
                FirebaseMessaging.getInstance().token
                    .addOnSuccessListener { cont.resume(it) }
                    .addOnFailureListener { cont.resume(null) }
            }.onFailure {
                // A listener may already have resumed the continuation, and a second resume would
                // throw, so it is resumed only while still active.
                if (cont.isActive) cont.resume(null)
            }
        }
            ?: storage.getString(PREF_KEY, null)
            ?: return
        // Saved before uploading, so a failed upload still leaves a token for the fallback and for
        // removeToken.
        storage.edit().putString(PREF_KEY, token).apply()
        uploadToken(token)
    }

    suspend fun uploadToken(token: String) {
        // Upload errors are swallowed; callers never see them.
        runCatching {
            withContext(io) {
                UpsertTokenJob(this@PushTokenManager, token).run()
            }
        }
    }

    suspend fun removeToken() {
        // Nothing is deleted when no token was ever stored.
        val token = storage.getString(PREF_KEY, null) ?: return
        runCatching {
            withContext(io) {
                DeleteTokenJob(this@PushTokenManager, token).run()
            }
        }
    }
}
