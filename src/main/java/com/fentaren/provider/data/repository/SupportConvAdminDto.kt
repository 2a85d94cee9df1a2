package com.fentaren.provider.data.repository

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A `support_conversations` row; the preview is the last message, else the subject. */
@Serializable
data class SupportConvAdminDto(
    val id: String,
    @SerialName("user_id") val userId: String? = null,
    @SerialName("last_message_at") val lastMessageAt: String? = null,
    @SerialName("last_message") val preview: String? = null,
    @SerialName("subject") val fallbackPreview: String? = null,
)
