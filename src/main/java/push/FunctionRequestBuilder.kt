package push

import io.github.jan.supabase.functions.FunctionRegion
import io.github.jan.supabase.functions.Functions
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import io.ktor.http.Headers
import io.ktor.http.HttpMethod
import kotlin.reflect.typeOf
import kotlinx.serialization.json.JsonObject

class FunctionRequestBuilder(
    private val secondaryRegion: FunctionRegion,
    private val headers: Headers,
    private val primaryRegion: FunctionRegion,
    private val functions: Functions,
    private val payload: JsonObject
) : Function1<HttpRequestBuilder, Unit> {
    /**
     * x-region is written with primaryRegion, then set again to secondaryRegion once the body is
     * set, so the request carries one region.
     */
    override fun invoke(p1: HttpRequestBuilder) {
        p1.method = HttpMethod.Post
        p1.headers.appendAll(headers)
        p1.header("x-region", primaryRegion.value)
        // Encoded through the Functions serializer, so the body follows its JSON settings.
        val serialized = functions.serializer.encode(typeOf<JsonObject>(), payload)
        p1.setBody(serialized)
        // The region header is written again after the body is set, replacing the first value.
        p1.headers["x-region"] = secondaryRegion.value
    }
}
