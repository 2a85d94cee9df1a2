/*
 * Request body sending telephone and whatsapp together, both required non-null strings.
 */
package com.fentaren.provider.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class ProviderTelephoneUpdateDto(
    val telephone: String,
    val whatsapp: String,
)
