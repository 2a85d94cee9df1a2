/*
 * Carries a serialized profile summary, in which only id is required and the other fields are
 * optional.
 */
package com.fentaren.provider.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys decode to the null defaults.
 */
@Serializable
data class ProfileBasicDto(
    @SerialName("id") val id: String,
    @SerialName("prenom") val prenom: String? = null,
    @SerialName("nom") val nom: String? = null,
    @SerialName("telephone") val telephone: String? = null,
)
