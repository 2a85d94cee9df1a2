/*
 * Holds two serializable projections in an otherwise empty class. Participant ids are read from
 * snake_case keys through SerialName and are required. Every provider name part defaults to null,
 * so missing keys still decode.
 */
package com.fentaren.provider.data.repository

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

class NotificationRepositoryImpl {

    @Serializable
    data class ConversationParticipantsProjection(
        @SerialName("participant1_id") val participant1Id: String,
        @SerialName("participant2_id") val participant2Id: String
    )

    @Serializable
    data class ProviderNameProjection(
        val prenom: String? = null,
        val nom: String? = null,
        val entreprise: String? = null
    )
}
