/*
 * Checks the image's size, uploads its bytes to the "apartments-images" bucket under the given
 * folder, and returns the file's public URL; any failure ends up in the Result.
 */
package app.remote

import android.net.Uri
import io.ktor.http.ContentType
import kotlin.random.Random

internal suspend fun DocumentUploader.uploadApartmentImage(
    imageUri: Uri,
    folder: String,
): Result<String> = runCatching {
    checkFileSize(imageUri, 10_000_000L, "Image trop volumineuse (max 10 Mo).")
    val mimeType = resolveMimeType(imageUri)
    // The extension comes from the MIME subtype, so "image/png" gives "png"; an empty subtype
    // falls back to "jpeg".
    val ext = mimeType.substringAfterLast('/').ifBlank { "jpeg" }
    // The millisecond timestamp plus a base-36 random suffix, which may start with "-", makes name
    // clashes unlikely.
    val path = "$folder/${System.currentTimeMillis()}_${Random.nextInt().toString(36)}.$ext"
    val input = context.contentResolver.openInputStream(imageUri)
        ?: error("Impossible de lire l'image sélectionnée.")
    val bytes = input.use { it.readBytes() }
    val bucket = storage.from("apartments-images")
    bucket.upload(path, bytes) {
        contentType = ContentType.parse(mimeType)
    }
    bucket.publicUrl(path)
}
