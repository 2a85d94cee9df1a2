/*
 * Decodes a support_messages row, filling missing columns with null or an empty message, and turns
 * it into the screen's SupportMessage; toSupportMessage returns the same result.
 */
package com.fentaren.provider.data.repository

import app.screens.SupportMessage
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A `support_messages` row as the admin reads it. */
@Serializable
data class SupportMsgAdminDto(
    val id: String,
    @SerialName("conversation_id") val conversationId: String? = null,
    @SerialName("sender_id") val senderId: String? = null,
    val message: String = "",
    @SerialName("created_at") val createdAt: String? = null,
) {
    /**
     * Arguments go by position, so this depends on SupportMessage's parameter order matching these
     * five fields.
     */
    fun toDomain(): SupportMessage = SupportMessage(id, conversationId, senderId, message, createdAt)

    /** Other name of [toDomain]. */
    fun toSupportMessage(): SupportMessage = toDomain()
}
