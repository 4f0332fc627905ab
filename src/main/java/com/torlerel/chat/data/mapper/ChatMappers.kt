package com.torlerel.chat.data.mapper

import com.torlerel.chat.data.remote.dto.ChatResponseDto
import com.torlerel.chat.domain.model.ChatMessage
import java.util.UUID

/** Convierte la respuesta cruda del backend en un mensaje del asistente del dominio. */
fun ChatResponseDto.aDominio(ahoraMs: Long = System.currentTimeMillis()): ChatMessage =
    ChatMessage(
        id = requestId ?: UUID.randomUUID().toString(),
        autor = ChatMessage.Autor.ASISTENTE,
        texto = reply,
        enviadoEnMs = ahoraMs,
    )
