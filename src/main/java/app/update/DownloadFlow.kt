/*
 * Adds a cold Flow to UpdateDownloader that deletes any leftover file, enqueues the URL with the
 * system DownloadManager into the app's external Downloads directory, and then polls that
 * download's row every 400 ms. While the download runs, each poll emits a DownloadProgress. The
 * flow ends after exactly one Downloaded or Failed. Polling happens only while something collects
 * the flow.
 */
package app.update

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Lance le téléchargement via DownloadManager et émet la progression (0–100 %)
 * toutes les ~400 ms jusqu'à DownloadResult (succès ou erreur).
 */
fun UpdateDownloader.downloadFlow(url: String, fileName: String): Flow<DownloadResult> = flow {
    // Supprimer un éventuel fichier partiel résiduel
    runCatching {
        val destDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        val existingFile = File(destDir, fileName)
        // This ensures a stale file from an earlier attempt cannot pass the existence check after
        // success; any error here is ignored by runCatching.
        if (existingFile.exists()) existingFile.delete()
    }

    val downloadId = try {
        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle("Mise à jour Acme Host")
            .setDescription("Téléchargement de la nouvelle version…")
            .setNotificationVisibility(
                DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
            )
            .setDestinationInExternalFilesDir(
                context,
                Environment.DIRECTORY_DOWNLOADS,
                fileName
            )
            .setAllowedOverMetered(true)
            .setAllowedOverRoaming(true)
        val dm = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // The returned id is what the query below filters on, so only this download's row is read.
        dm.enqueue(request)
    } catch (e: Exception) {
        emit(Failed("Impossible de démarrer le téléchargement. Vérifiez votre connexion."))
        return@flow
    }

    val query = DownloadManager.Query().setFilterById(downloadId)

    while (true) {
        val cursor = try {
            val dm = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            dm.query(query)
        } catch (e: Exception) {
            emit(Failed("Téléchargement interrompu. Réessayez."))
            return@flow
        }

        // A null cursor or no row for the id is treated as an interrupted download.
        if (cursor == null || !cursor.moveToFirst()) {
            cursor?.close()
            emit(Failed("Téléchargement interrompu. Réessayez."))
            return@flow
        }

        val status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
        val bytesSoFar = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
        val totalBytes = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
        // The cursor is closed before any emit or delay, so it is never held across a suspension.
        cursor.close()

        when (status) {
            DownloadManager.STATUS_SUCCESSFUL -> {
                val destDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                val apkFile = File(destDir, fileName)
                if (apkFile.exists()) {
                    emit(Downloaded(apkFile))
                } else {
                    emit(Failed("Fichier introuvable après téléchargement. Réessayez."))
                }
                return@flow
            }
            DownloadManager.STATUS_FAILED -> {
                emit(Failed("Échec du téléchargement. Vérifiez votre connexion et réessayez."))
                return@flow
            }
            else -> {
                // An unknown size gives 0 %; 3,000,000 of 12,000,000 bytes gives 25. Multiplying
                // before dividing avoids truncating to 0.
                val percent = if (totalBytes > 0) {
                    (bytesSoFar * 100 / totalBytes).toInt().coerceIn(0, 100)
                } else {
                    0
                }
                emit(DownloadProgress(percent))
            }
        }

        // This delay sets the polling interval and is also where cancellation of the collector
        // stops the loop.
        delay(400L)
    }
}
