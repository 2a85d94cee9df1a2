/*
 * Update state pairing the version being fetched with a failure message.
 */
package app.update

import app.model.AppVersionInfo

data class DownloadFailed(val info: AppVersionInfo, val message: String) : UpdateState
