package com.torlerel.chat.ui.feature.chat

import com.torlerel.chat.domain.model.AppError
import com.torlerel.chat.domain.model.ChatMessage

/** Estado inmutable de la vista. */
data class ChatUiState(
    val borrador: String = "",
    val mensajes: List<ChatMessage> = emptyList(),
    val isLoading: Boolean = false,
    val error: AppError? = null,
)
