/*
 * Uploads a local content URI to Supabase Storage on the injected dispatcher and returns the
 * stored path. uploadFile does the main work in order: it checks the size, normalizes the MIME
 * type to choose an extension, builds a random name under "properties/", reads all bytes and
 * uploads them. The photo, document and progress variants delegate to uploadFile and keep its
 * Result. Image and video uploads go through other helpers and throw on failure. Avatar uploads
 * need the id of the signed-in Supabase user.
 */
package app.remote

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import auth.DocumentType
import auth.StorageRepository
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.storage.Storage
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.UUID

class DocumentUploader(
    internal val context: Context,
    internal val storage: Storage,
    private val io: CoroutineDispatcher,
) : StorageRepository {
    override suspend fun uploadFile(bucket: String, fileUri: Uri): Result<String> =
        withContext(io) {
            runCatching {
                // The limit is 10 × 1024 × 1024 = 10,485,760 bytes. The check runs before any
                // bytes are read, so a file known to be too big fails without being loaded into
                // memory.
                checkFileSize(fileUri, 10L * 1024 * 1024, "La imagen no puede superar los 10 MB")

                val normalizedMimeType = resolveMimeType(fileUri)

                // Only the MIME suffix is matched. For example, "image/heic" is normalized to
                // "image/jpeg" and gets "jpg", and any type that is not png or webp also gets
                // "jpg".
                val extension = when {
                    normalizedMimeType.endsWith("png") -> "png"
                    normalizedMimeType.endsWith("webp") -> "webp"
                    else -> "jpg"
                }

                // A fresh UUID keeps repeated uploads of the same file from sharing a path. The
                // "properties/" folder is the same for every bucket.
                val path = "properties/${UUID.randomUUID()}.${extension}"
                // The whole file is held in memory. A null stream throws inside runCatching and
                // becomes a failure.
                val data = context.contentResolver.openInputStream(fileUri)?.use { it.readBytes() }
                    ?: error("Unable to read image bytes")
                // The returned value is the path reported by storage.
                storage.from(bucket).upload(path, data).path
            }
        }

    override suspend fun uploadPhoto(bucket: String, photoUri: Uri): Result<String> =
        withContext(io) {
            uploadFile(bucket, photoUri)
        }

    override suspend fun uploadDocument(bucket: String, documentUri: Uri): Result<String> =
        withContext(io) {
            uploadFile(bucket, documentUri)
        }

    override suspend fun uploadWithProgress(
        bucket: String,
        documentType: DocumentType,
        uri: Uri,
    ): Result<String> = withContext(io) {
        runCatching {
            // getOrThrow rethrows the failure from uploadFile, and runCatching turns that same
            // exception back into a failed Result.
            uploadFile(bucket, uri).getOrThrow()
        }
    }

    /**
     * Unlike uploadFile, this and uploadVideo throw on failure instead of returning a Result.
     */
    override suspend fun uploadImage(ownerId: String, uri: Uri): String =
        withContext(io) { uploadApartmentImage(uri, folder = ownerId).getOrThrow() }

    override suspend fun uploadVideo(ownerId: String, uri: Uri): String? =
        withContext(io) { ApartmentVideoUploader(this@DocumentUploader, uri, ownerId).upload().getOrThrow() }

    /** The avatar goes under the signed-in user's id. */
    override suspend fun uploadAvatar(uri: Uri): Result<String> = withContext(io) {
        // With no session, it returns a failure before any storage call is made.
        val userId = storage.supabaseClient.auth.currentUserOrNull()?.id
            ?: return@withContext Result.failure(IllegalStateException("Utilisateur non connecté."))
        uploadAvatar(uri, userId)
    }

    /** uploadAvatar stores the public URL itself, so the stored value is already the one to show. */
    override suspend fun resolveAvatarUrl(path: String): Result<String> = Result.success(path)

    // Resolves the MIME type and maps HEIC/HEIF and the non-standard "image/jpg" to "image/jpeg".
    internal fun resolveMimeType(uri: Uri): String {
        val contentType = context.contentResolver.getType(uri)
        // The resolver's type comes first, then a guess from the URI's extension, and finally
        // "image/jpeg".
        val guessedMimeType = contentType
            ?: MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()))
            ?: "image/jpeg"

        return when (guessedMimeType.lowercase()) {
            "image/heic", "image/heif", "image/jpg" -> "image/jpeg"
            else -> guessedMimeType
        }
    }

    // An unknown size (-1) is accepted; only a known size above the limit fails.
    internal fun checkFileSize(uri: Uri, maxBytes: Long, message: String) {
        val sizeBytes = runCatching {
            context.contentResolver.openAssetFileDescriptor(uri, "r")
                ?.use { descriptor -> descriptor.length }
        }.getOrNull() ?: -1L

        // Any size up to maxBytes passes, including 0 and -1. For example, 12 MB (12,582,912
        // bytes) fails and 10,485,760 bytes passes.
        check(sizeBytes in 1..maxBytes || sizeBytes <= maxBytes) { message }
    }

    private companion object
}
