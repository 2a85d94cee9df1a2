package push

import io.github.jan.supabase.SupabaseClient
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

/**
 * Sends a push notice to one user through the send-push-notification edge function (the request
 * itself is built by SendPushJob).
 */
class PushDispatcher(val supabase: SupabaseClient) {
    suspend fun send(recipientUserId: String, title: String, message: String, type: String, dataBuilder: (JsonObjectBuilder) -> Unit): Any? =
        SendPushJob(this, recipientUserId, title, message, type, dataBuilder).run()

    /** The `data` values are numbers or strings; a null value is sent as JSON null. */
    suspend fun send(recipientUserId: String, title: String, message: String, type: String, data: Map<String, Any?>): Any? =
        send(recipientUserId, title, message, type) { builder ->
            data.forEach { (key, value) -> if (value is Number) builder.put(key, value) else builder.put(key, value?.toString()) }
        }
}
