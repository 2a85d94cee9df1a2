package com.fentaren.provider.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A `conversations` row between two participants. */
@Serializable
data class ConversationRawDto(
    val id: String,
    @SerialName("participant1_id") val participant1Id: String,
    @SerialName("participant2_id") val participant2Id: String,
    @SerialName("created_at") val createdAt: String,
    @SerialName("updated_at") val updatedAt: String,
)
