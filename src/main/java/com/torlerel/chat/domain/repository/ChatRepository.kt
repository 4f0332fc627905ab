package com.torlerel.chat.domain.repository

import com.torlerel.chat.core.Resultado
import com.torlerel.chat.domain.model.ChatMessage

interface ChatRepository {

    /** Envía [texto] en la sesión [sessionId]; devuelve la respuesta del asistente. */
    suspend fun enviar(sessionId: String, texto: String): Resultado<ChatMessage>
}
