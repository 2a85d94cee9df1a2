package cache

import okhttp3.Request
import okhttp3.Response

/**
 * The request to send over the network and the cached response to use; either may be null.
 */
internal class CacheStrategy(
    val networkRequest: Request?,
    val cacheResponse: Response?
) {
    companion object {

        /**
         * Returns true if [response] may be stored to serve [request] later.
         */
        fun isCacheable(response: Response, request: Request): Boolean {
            // Only these codes may be stored by default. Any other code returns false.
            when (response.code) {
                200, 410, 414, 501, 203, 204, 308, 404, 405, 300, 301 -> {
                    // Cacheable unless a no-store directive forbids it.
                }
                302, 307 -> {
                    // Temporary redirects need explicit freshness or an explicit cache scope.
                    if (response.header("Expires") == null &&
                        response.cacheControl.maxAgeSeconds == -1 &&
                        !response.cacheControl.isPublic &&
                        !response.cacheControl.isPrivate
                    ) {
                        return false
                    }
                }
                else -> return false
            }
            // A no-store directive on either the request or the response forbids storing.
            return !response.cacheControl.noStore && !request.cacheControl.noStore
        }
    }
}
