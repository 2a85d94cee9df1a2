package app.update

import app.model.AppVersionInfo
import java.io.File

/** L'APK est téléchargé et prêt à être installé. */
data class ReadyToInstall(val info: AppVersionInfo, val file: File) : UpdateState
