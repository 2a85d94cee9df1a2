package app.image

import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.MimeTypeMap
import dimension.Dimension
import java.io.Closeable
import okhttp3.Headers
import size.DimensionBound
import size.Pixels

internal val hardwareConfig: Bitmap.Config = Bitmap.Config.HARDWARE

internal val cacheHeaders: Headers = Headers.Builder().build()

/** Quietly shut down a closeable. */
internal fun Closeable.closeQuietly() {
    try {
        close()
    } catch (rethrown: RuntimeException) {
        throw rethrown
    } catch (_: Exception) {}
}

/** Get the MIME type from a URL file extension. */
internal fun MimeTypeMap.getMimeTypeFromUrl(url: String?): String? =
    if (!url.isNullOrBlank()) {
        // Example: "a/b/photo.png?w=1#top" gives "png"; a last segment without a dot gives "".
        val extension = url
            .substringBefore('#') // Strip the fragment.
            .substringBefore('?') // Strip the query.
            .substringAfterLast('/') // Get the last path segment.
            .substringAfterLast('.', missingDelimiterValue = "") // Get the file extension.
        getMimeTypeFromExtension(extension)
    } else {
        null
    }

/** Return true if the uri has a file:///android_asset/ prefix. */
internal fun Uri.isAndroidAssetUri(): Boolean {
    return scheme == ContentResolver.SCHEME_FILE &&
            pathSegments.firstOrNull() == "android_asset"
}

/** Convert a [Dimension] to pixels, falling back to the [bound]'s limit when it has no pixel value. */
internal fun Dimension.toDimension(bound: DimensionBound): Int {
    return when (this) {
        is Pixels -> px
        else -> when (bound) {
            DimensionBound.Min -> Int.MIN_VALUE
            DimensionBound.Max -> Int.MAX_VALUE
        }
    }
}
