package app.profile

import app.model.AppVersionInfo
import com.fentaren.provider.feature.profile.ProfileViewModel

/**
 * Streams the APK download of [update] and collects each download event.
 */
internal suspend fun downloadUpdateCoroutine(viewModel: ProfileViewModel, update: AppVersionInfo) {
    // Suspends until the download flow completes, handing each event to updateDownloadDelegate in
    // arrival order.
    viewModel.apkDownloader.download(
        apkUrl = update.apkUrl,
        fileName = "acmeapp-update.apk",
    ).collect { event ->
        viewModel.updateDownloadDelegate.process(update, event)
    }
}
