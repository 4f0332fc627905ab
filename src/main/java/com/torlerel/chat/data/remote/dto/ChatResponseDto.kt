package com.torlerel.chat.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Respuesta 2xx del backend. */
@Serializable
data class ChatResponseDto(
    val reply: String,
    @SerialName("request_id")
    val requestId: String? = null,
)
