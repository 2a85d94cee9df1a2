package com.fentaren.provider.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A new in-app notification for a user (type, is_read and created_at take the table defaults). */
@Serializable
data class NotificationInsertDto(
    @SerialName("user_id") val userId: String,
    @SerialName("title") val title: String,
    @SerialName("body") val body: String
)
