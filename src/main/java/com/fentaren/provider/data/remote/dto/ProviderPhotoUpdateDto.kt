/*
 * Request body holding only photo_url, which has no default, so callers must pass it, even as
 * null.
 */
package com.fentaren.provider.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProviderPhotoUpdateDto(
    @SerialName("photo_url") val photoUrl: String?,
)
