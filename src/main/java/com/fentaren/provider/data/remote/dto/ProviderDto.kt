/*
 * Decodes a provider record with kotlinx.serialization. Snake_case keys map through @SerialName,
 * and every field but id defaults to null, so absent keys still decode.
 */
package com.fentaren.provider.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * id has no default, so a record without it fails to decode instead of yielding null.
 */
@Serializable
data class ProviderDto(
    val id: String,
    val nom: String? = null,
    val prenom: String? = null,
    val telephone: String? = null,
    val whatsapp: String? = null,
    val entreprise: String? = null,
    val statut: String? = null,
    @SerialName("is_admin") val isAdmin: Boolean? = null,
    @SerialName("photo_url") val photoUrl: String? = null,
    @SerialName("is_verified") val isVerified: Boolean? = null,
) {
    /** The columns above under the names of app.model.Provider, read by FetchProvider.kt. */
    val lastName get() = nom
    val firstName get() = prenom
    val phone get() = telephone
    val company get() = entreprise
    val status get() = statut
}
