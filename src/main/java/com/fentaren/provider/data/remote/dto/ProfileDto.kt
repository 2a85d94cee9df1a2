/*
 * Maps a profile record to the serial names below, where only id is required and every other field
 * decodes to null when its key is missing. The secondary constructor lets callers build one
 * without passing role, locale or either version.
 */
package com.fentaren.provider.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Snake_case keys such as consent_accepted_at map to camelCase properties, and consentAcceptedAt
 * and both version fields stay raw strings, with no parsing here.
 */
@Serializable
data class ProfileDto(
    @SerialName("id") val id: String,
    @SerialName("nom") val nom: String? = null,
    @SerialName("prenom") val prenom: String? = null,
    @SerialName("telephone") val telephone: String? = null,
    @SerialName("role") val role: String? = null,
    @SerialName("locale") val locale: String? = null,
    @SerialName("consent_accepted_at") val consentAcceptedAt: String? = null,
    @SerialName("privacy_policy_version") val privacyPolicyVersion: String? = null,
    @SerialName("terms_version") val termsVersion: String? = null,
) {
    // Builds a host profile with the French locale and no policy versions.
    constructor(
        id: String,
        nom: String?,
        prenom: String?,
        telephone: String?,
        consentAcceptedAt: String?,
    ) : this(id, nom, prenom, telephone, "host", "fr", consentAcceptedAt, null, null)
}
