/*
 * Uploads a picked image, after a 5 MB size check, as the user's avatar in the "provider-avatars"
 * bucket and returns its public URL.
 */
package app.remote

import android.net.Uri
import io.ktor.http.ContentType

suspend fun DocumentUploader.uploadAvatar(imageUri: Uri, userId: String): Result<String> = runCatching {
    val maxBytes = 5_000_000L
    checkFileSize(imageUri, maxBytes, "Photo trop volumineuse (max 5 Mo).")

    val mime = resolveMimeType(imageUri)
    // For "image/png" the extension is "png". A MIME type with no slash is used whole, and a blank
    // result falls back to "jpeg".
    val ext = mime.substringAfter('/', mime).takeIf { it.isNotBlank() } ?: "jpeg"
    val objectName = "$userId/avatar.$ext"
    val input = context.contentResolver.openInputStream(imageUri)
        ?: error("Impossible de lire l'image sélectionnée.")
    val bytes = input.use { it.readBytes() }

    val bucket = storage.from("provider-avatars")
    bucket.upload(objectName, bytes) {
        contentType = ContentType.parse(mime)
        // This overwrites the previous upload, since a user's avatar keeps the same path for a
        // given extension.
        upsert = true
    }
    // Timestamp query defeats cached copies of the previous avatar
    bucket.publicUrl(objectName) + "?t=${System.currentTimeMillis()}"
}
