/*
 * Uploads a file the user picked to the verification-docs storage bucket under the provider's
 * folder and returns its storage path. Size, format and read errors all end as a failed Result.
 */
package app.remote

import android.net.Uri
import auth.DocumentType
import io.ktor.http.ContentType

suspend fun DocumentUploader.uploadVerificationDocument(uri: Uri, type: DocumentType, providerId: String): Result<String> {
    return runCatching {
        checkFileSize(uri, 5_000_000L, "Fichier trop volumineux (max 5 Mo).")

        // A missing content type falls back to PDF. Matching is by substring, so "image/jpg"
        // becomes image/jpeg with extension jpg. Any other type fails.
        val contentType = context.contentResolver.getType(uri) ?: "application/pdf"
        val (mimeType, extension) = when {
            contentType.contains("pdf")                       -> "application/pdf"  to "pdf"
            contentType.contains("png")                       -> "image/png"        to "png"
            contentType.contains("jpeg") || contentType.contains("jpg") -> "image/jpeg" to "jpg"
            else -> throw IllegalArgumentException("Format non supporté. Utilisez PDF, PNG ou JPEG.")
        }

        // The millisecond timestamp prefix keeps repeated uploads of the same document type from
        // sharing a name.
        val fileName = "${System.currentTimeMillis()}_${type.name.lowercase()}.$extension"
        // The provider id as the first path segment groups each provider's documents together.
        val path     = "$providerId/$fileName"
        val bytes    = context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
            ?: throw IllegalStateException("Impossible de lire le fichier sélectionné.")

        val bucket = storage.from("verification-docs")
        bucket.upload(path, bytes) { this.contentType = ContentType.parse(mimeType) }
        path
    }
}
