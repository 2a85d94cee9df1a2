/*
 * An available app release: version, APK URL, optional changelog, mandatory flag.
 */
package app.model

data class AppVersionInfo(
    val versionCode: Int,
    val versionName: String,
    val apkUrl: String,
    val changelog: String?,
    val mandatory: Boolean
)
