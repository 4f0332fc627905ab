package com.torlerel.chat.domain.usecase

import com.torlerel.chat.core.Resultado
import com.torlerel.chat.domain.model.ChatMessage
import com.torlerel.chat.domain.repository.ChatRepository
import javax.inject.Inject

/** Envía un mensaje del usuario y devuelve la respuesta del asistente. */
class SendMessageUseCase @Inject constructor(
    private val repositorio: ChatRepository,
) {
    suspend operator fun invoke(sessionId: String, texto: String): Resultado<ChatMessage> =
        repositorio.enviar(sessionId, texto)
}
