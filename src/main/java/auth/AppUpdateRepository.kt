package auth

import app.model.AppVersionInfo

/** The newest `app_versions` row of this app (implemented by app.remote.AppVersionRepository). */
interface AppUpdateRepository {
    suspend fun fetchLatestVersion(): Result<AppVersionInfo?>

    /** The newest version, or null unless its versionCode is above [currentVersionCode]. */
    suspend fun getLatestVersion(currentVersionCode: Int): Result<AppVersionInfo?>
}
