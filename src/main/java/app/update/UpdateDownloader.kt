package app.update

import android.content.Context
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach

class UpdateDownloader(val context: Context) {
    /**
     * Runs downloadFlow for [url], hands each progress percentage to [onProgress], and gives the
     * downloaded APK, or a failure carrying downloadFlow's message.
     */
    suspend fun downloadWithProgress(url: String, onProgress: (Int) -> Unit): Result<File> {
        val end = downloadFlow(url, APK_FILE_NAME)
            .onEach { if (it is DownloadProgress) onProgress(it.percent) }
            .first { it !is DownloadProgress }
        return if (end is Downloaded) Result.success(end.file) else Result.failure(IllegalStateException((end as Failed).message))
    }

    private companion object {
        const val INITIAL_PROGRESS = 0
        const val APK_FILE_NAME = "acmeapp-update.apk"
    }
}
