package app.update

import java.io.File

/** Fichier APK téléchargé prêt à être installé. */
data class Downloaded(val file: File) : DownloadResult
