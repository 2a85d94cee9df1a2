package com.fentaren.provider.data.repository

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Body of an admin reply inserted into `support_messages`; the ticket is the support conversation. */
@Serializable
data class SupportMsgAdminInsertDto(
    @SerialName("conversation_id") val ticketId: String,
    @SerialName("sender_id") val senderId: String,
    val message: String,
)
