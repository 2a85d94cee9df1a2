/*
 * Update state carrying the version being fetched and its progress percentage.
 */
package app.update

import app.model.AppVersionInfo

data class Downloading(val info: AppVersionInfo, val progressPercent: Int) : UpdateState
