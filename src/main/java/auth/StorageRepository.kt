package auth

import android.net.Uri

/**
 * Uploads to Supabase Storage (implemented by app.remote.DocumentUploader): listing photos
 * (`apartments-images`), listing videos (`apartment-videos`) and the provider's avatar
 * (`provider-avatars`). uploadImage and uploadVideo throw on failure; the others return a Result.
 */
interface StorageRepository {
    suspend fun uploadFile(bucket: String, fileUri: Uri): Result<String>
    suspend fun uploadPhoto(bucket: String, photoUri: Uri): Result<String>
    suspend fun uploadDocument(bucket: String, documentUri: Uri): Result<String>
    suspend fun uploadWithProgress(bucket: String, documentType: DocumentType, uri: Uri): Result<String>

    /** Public URL of the uploaded listing photo, stored under the owner's folder. */
    suspend fun uploadImage(ownerId: String, uri: Uri): String

    /** Public URL of the uploaded listing video, stored under the owner's folder. */
    suspend fun uploadVideo(ownerId: String, uri: Uri): String?

    /** Public URL of the signed-in provider's new avatar. */
    suspend fun uploadAvatar(uri: Uri): Result<String>

    /** The URL to show for a stored avatar value. */
    suspend fun resolveAvatarUrl(path: String): Result<String>
}
