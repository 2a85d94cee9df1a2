package app.update

/**
 * State of the in-app update card: Checking, NoUpdate, then UpdateAvailable, Downloading,
 * ReadyToInstall or DownloadFailed.
 */
sealed interface UpdateState {
    data object Checking : UpdateState
    data object NoUpdate : UpdateState
}
