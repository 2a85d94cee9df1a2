/*
 * Reads a video from a content URI after the owner's 50 MB size check, uploads it to the
 * apartment-videos bucket under the given folder with its MIME type, and returns its public URL
 * inside a Result so any failure is caught.
 */
package app.remote

import android.net.Uri
import kotlin.random.Random

class ApartmentVideoUploader(private val owner: DocumentUploader, private val uri: Uri, private val folder: String) {
    suspend fun upload() = runCatching {
        owner.checkFileSize(uri, 50_000_000L, "Vidéo trop volumineuse (max 50 Mo).")
        val context = owner.context
        val mime = context.contentResolver.getType(uri) ?: "video/mp4"
        // Unmatched MIME types, such as video/quicktime, fall back to mp4.
        val ext = when {
            mime.contains("mp4") -> "mp4"
            mime.contains("3gp") -> "3gp"
            mime.contains("webm") -> "webm"
            else -> "mp4"
        }
        val filename = "${System.currentTimeMillis()}_${Random.nextInt().toString(36)}.$ext"
        val path = "$folder/$filename"
        val bytes = context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
            ?: error("Impossible de lire la vidéo sélectionnée.")
        val bucket = owner.storage.from("apartment-videos")
        bucket.upload(path, bytes) { contentType = io.ktor.http.ContentType.parse(mime) }
        bucket.publicUrl(path)
    }
}
