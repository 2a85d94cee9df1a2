/*
 * Intercepts OkHttp requests and builds a CacheStrategy from the request with no cached response.
 * An only-if-cached request gets a strategy with neither a request nor a response, so it is
 * answered locally with a 504. Any other request goes on down the chain. Its network response is
 * returned with bodiless copies of itself and of any cached response attached. The companion
 * helpers remove bodies and merge headers for those attached copies.
 */
package cache

import f7.b_2
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response

class CacheInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        System.currentTimeMillis()

        val request = chain.request()
        // With no cached response, the default strategy sends the original request to the network.
        var candidate = CacheStrategy(request, null)

        if (request.cacheControl.onlyIfCached) {
            // There is no cache, so an only-if-cached request can be served neither from the network nor from a cache.
            candidate = CacheStrategy(null, null)
        }

        val networkRequest = candidate.networkRequest
        val cacheResponse = candidate.cacheResponse

        // The sent time is -1 because no request was sent.
        if (networkRequest == null && cacheResponse == null) {
            return Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .code(504)
                .message("Unsatisfiable Request (only-if-cached)")
                .body(b_2.c)
                .sentRequestAtMillis(-1L)
                .receivedResponseAtMillis(System.currentTimeMillis())
                .build()
        }

        // Returns the cached response without calling chain.proceed, with a bodiless copy attached
        // as its cacheResponse.
        if (networkRequest == null) {
            val builder = cacheResponse!!.newBuilder()
            builder.cacheResponse(stripBody(cacheResponse))
            return builder.build()
        }

        // Passes the request to the next interceptor, which may end in the actual network call.
        val response = chain.proceed(networkRequest)

        if (cacheResponse != null) {
            if (response.code == 304) {
                val builder = cacheResponse.newBuilder()
                builder.headers(combine(cacheResponse.headers, response.headers))
                builder.sentRequestAtMillis(response.sentRequestAtMillis)
                builder.receivedResponseAtMillis(response.receivedResponseAtMillis)
                builder.cacheResponse(stripBody(cacheResponse))
                builder.networkResponse(stripBody(response))
                builder.build()
                response.body!!.close()
                // No cache is attached that could record the conditional hit.
                throw NullPointerException()
            }
            cacheResponse.body?.let { b_2.b(it) }
        }

        // OkHttp's Response.Builder rejects a networkResponse or cacheResponse that still has a
        // body, so both are stripped first.
        val builder2 = response.newBuilder()
        builder2.cacheResponse(stripBody(cacheResponse))
        builder2.networkResponse(stripBody(response))
        return builder2.build()
    }

    companion object {
        /**
         * Returns the same instance when the response is null or already has no body. Otherwise it
         * returns a copy with a null body.
         */
        fun stripBody(response: Response?): Response? {
            return if (response != null && response.body != null) {
                response.newBuilder().body(null).build()
            } else response
        }

        /**
         * A cached header is kept only if the network has no header of that name, except
         * Content-Length, which always comes from the cache. Then every network header except
         * Content-Length replaces any values of the same name. For example, cached ETag a with
         * Content-Length 10 and network ETag b with Content-Length 0 gives ETag b and
         * Content-Length 10.
         */
        fun combine(cachedHeaders: Headers, networkHeaders: Headers): Headers {
            val result = Headers.Builder()

            var i = 0
            val size = cachedHeaders.size
            while (i < size) {
                val fieldName: String = cachedHeaders.name(i)
                val value: String = cachedHeaders.value(i)
                if ("Warning".equals(fieldName, true) && value.startsWith("1")) {
                    i++
                    continue  // Drop 100-level freshness warnings.
                }
                // The Headers lookup ignores case, so etag in the network headers hides ETag from
                // the cache.
                if (networkHeaders[fieldName] == null || "Content-Length".equals(fieldName, true)) {
                    result[fieldName] = value
                }
                i++
            }
            i = 0
            val size2 = networkHeaders.size
            while (i < size2) {
                val fieldName: String = networkHeaders.name(i)
                if ("Content-Length".equals(fieldName, true)) {
                    i++
                    continue  // Ignore content-length headers of validating responses.
                }
                // Setting a value removes every earlier value of that name, so a network header
                // replaces all matching cached values.
                result[fieldName] = networkHeaders.value(i)
                i++
            }
            return result.build()
        }
    }
}
