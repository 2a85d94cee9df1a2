package push

import io.github.jan.supabase.functions.functions
import io.ktor.http.Headers
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class SendPushJob(
    private val dispatcher: PushDispatcher,
    private val userId: String,
    private val title: String,
    private val body: String,
    private val type: String,
    private val dataBuilder: (JsonObjectBuilder) -> Unit,
) {
    /**
     * Returns the raw request result; email delivery is always turned off.
     */
    suspend fun run(): Any? {
        val functions = dispatcher.supabase.functions
        val json = buildJsonObject {
            put("user_id", userId)
            put("title", title)
            put("body", body)
            put("type", type)
            put("send_email", false)
            // Built apart from the outer object so its emptiness can be checked.
            val data = buildJsonObject { dataBuilder(this) }
            // Extra data is only sent when the caller supplied any.
            if (!data.isEmpty()) {
                put("data", data)
            }
        }
        val region = functions.config.defaultRegion
        // The JSON object is encoded by the Functions serializer and sent with x-region = region.
        return functions.invoke("send-push-notification", json, region)
    }
}
