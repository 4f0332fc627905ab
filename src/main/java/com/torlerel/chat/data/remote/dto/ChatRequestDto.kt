/*
 * Serializable chat request body that pairs a session ID and a message with client context.
 */
package com.torlerel.chat.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON keys match the property names, except session_id and app_version.
 */
@Serializable
data class ChatRequestDto(
    @SerialName("session_id")
    val sessionId: String,
    val message: String,
    val context: ContextDto,
) {
    @Serializable
    data class ContextDto(
        @SerialName("app_version")
        val appVersion: String,
        val platform: String,
    )
}
