package app.update

import app.model.AppVersionInfo

/** Une mise à jour est disponible. */
data class UpdateAvailable(val info: AppVersionInfo) : UpdateState
