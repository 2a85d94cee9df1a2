/*
 * Describes one platform's app release as decoded from JSON: version code and name, APK URL,
 * optional changelog, and a mandatory flag that defaults to false.
 */
package com.fentaren.provider.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AppVersionDto(
    val platform: String,
    @SerialName("version_code") val versionCode: Int,
    @SerialName("version_name") val versionName: String,
    @SerialName("apk_url") val apkUrl: String,
    @SerialName("changelog") val changelog: String? = null,
    val mandatory: Boolean = false
)
