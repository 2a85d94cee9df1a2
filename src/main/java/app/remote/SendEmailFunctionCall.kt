/*
 * Serializes a SendEmailRequest with the repository's Json and invokes the send-email edge
 * function with the client's default region, returning the function's response.
 */
package app.remote

import com.fentaren.provider.data.remote.dto.SendEmailRequest
import io.github.jan.supabase.functions.functions
import io.ktor.client.request.header
import io.ktor.client.request.setBody

class SendEmailFunctionCall(
    val repository: BookingNotifier,
    val request: SendEmailRequest
) {
    suspend operator fun invoke(): Any {
        val body = repository.json.encodeToString(SendEmailRequest.serializer(), request)
        val functions = repository.supabase.functions
        val region = functions.config.defaultRegion
        // Sent with the client's default region name in x-region.
        return functions.invoke("send-email", region) {
            // The body is the already-encoded JSON string, not the request object.
            setBody(body)
        }
    }
}
