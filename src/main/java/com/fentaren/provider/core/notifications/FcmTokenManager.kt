package com.fentaren.provider.core.notifications

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Holds the fcm_tokens row type under the name push.UpsertTokenJob imports it by. The token
 * manager itself is push.PushTokenManager.
 */
object FcmTokenManager {
    /** One fcm_tokens row: this device's token for the signed-in user. */
    @Serializable
    data class FcmTokenUpsertDto(
        @SerialName("user_id") val userId: String,
        val token: String,
    )
}
