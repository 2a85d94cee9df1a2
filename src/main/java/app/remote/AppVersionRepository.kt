/*
 * Fetches the newest published version for the provider Android app from the "app_versions" table
 * and maps it to AppVersionInfo. getLatestVersion reuses that fetch and keeps the result only when
 * it is newer than the installed build. For example, with a newest code of 12, an installed code
 * of 11 gets version 12 and an installed code of 12 gets null.
 */
package app.remote

import app.model.AppVersionInfo
import auth.AppUpdateRepository
import com.fentaren.provider.data.remote.dto.AppVersionDto
import io.github.jan.supabase.postgrest.Postgrest
import io.github.jan.supabase.postgrest.query.Order
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class AppVersionRepository(
    private val postgrest: Postgrest,
    private val io: CoroutineDispatcher,
) : AppUpdateRepository {
    override suspend fun fetchLatestVersion(): Result<AppVersionInfo?> {
        return withContext(io) {
            runCatching {
                // The rows are restricted to this platform and sorted by version_code from highest
                // to lowest, and only one is requested, so the first row is the newest. An empty
                // table gives a successful null.
                postgrest.from("app_versions")
                    .select {
                        filter { eq("platform", PLATFORM) }
                        order("version_code", order = Order.DESCENDING)
                        limit(1L)
                    }
                    .decodeList<AppVersionDto>()
                    .firstOrNull()
                    ?.let { row ->
                        AppVersionInfo(
                            versionCode = row.versionCode,
                            versionName = row.versionName,
                            apkUrl = row.apkUrl,
                            changelog = row.changelog,
                            mandatory = row.mandatory,
                        )
                    }
            }
        }
    }

    /** Null unless the newest version's code is above [currentVersionCode]. */
    override suspend fun getLatestVersion(currentVersionCode: Int): Result<AppVersionInfo?> =
        fetchLatestVersion().map { it?.takeIf { info -> info.versionCode > currentVersionCode } }

    private companion object {
        /**
         * This is the platform value matched against the platform column.
         */
        private const val PLATFORM = "provider_android"
    }
}
