package app.update

/**
 * State of the in-app update card: Checking, NoUpdate, then UpdateAvailable, Downloading,
 * ReadyToInstall or DownloadFailed.
 */
sealed interface UpdateState {
    data object Checking : UpdateState
    data object NoUpdate : UpdateState
}

/** ProfileViewModel's names for [Downloading] and [ReadyToInstall]. */
typealias DownloadingUpdate = Downloading
typealias UpdateReadyToInstall = ReadyToInstall
