/*
 * Download result carrying the user-facing message that downloadFlow emits on an error.
 */
package app.update

data class Failed(val message: String) : DownloadResult
