package com.fentaren.provider.data.remote.dto

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Patch that marks notifications read: always encodes {"is_read": true}, even when defaults are omitted. */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class NotificationReadPatchDto(
    @EncodeDefault @SerialName("is_read") val isRead: Boolean = true
)
