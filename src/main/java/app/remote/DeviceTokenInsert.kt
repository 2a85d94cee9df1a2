package app.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One device_tokens row as SupabaseRemoteSource's device-token calls write it. */
@Serializable
data class DeviceTokenInsert(
    @SerialName("fcm_token") val fcmToken: String,
    @SerialName("provider_id") val providerId: String?,
    @SerialName("device_id") val deviceId: String,
    val platform: String?,
    @SerialName("app_version") val appVersion: String?,
)
