package app.update

/** Events of downloadFlow: progress, then Downloaded or Failed. */
sealed interface DownloadResult

/** Download progress in percent (0–100). */
data class DownloadProgress(val percent: Int) : DownloadResult
