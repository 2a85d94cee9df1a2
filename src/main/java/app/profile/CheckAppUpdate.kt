/*
 * Asks the update repository for the latest published version and records in the profile state
 * whether an update is available, none is, or the check failed.
 */
package app.profile

import app.update.Failed
import app.update.NotAvailable
import app.update.UpdateAvailable
import app.update.UpdateState
import com.fentaren.provider.feature.profile.ProfileViewModel
import kotlinx.coroutines.flow.update

suspend fun checkAppUpdate(viewModel: ProfileViewModel, currentVersion: Int) {
    val result = viewModel.appUpdateRepository.fetchLatestVersion()
    if (result.isSuccess) {
        val remote = result.getOrNull()
        // An update is offered only when the remote version is newer than the installed one.
        val state: UpdateState = if (remote != null && remote.versionCode > currentVersion) {
            UpdateAvailable(remote)
        } else {
            // This branch is also taken on a successful fetch with no version, or an equal one:
            // remote 5 against installed 5 gives NotAvailable.
            NotAvailable
        }
        viewModel._state.update { cur -> cur.copy(appUpdateState = state) }
    } else {
        viewModel._state.update { cur -> cur.copy(appUpdateState = Failed) }
    }
}
