/*
 * Sends one chat message to the backend and returns a Resultado, with no exception reaching the
 * caller.
 */
package com.torlerel.chat.data.repository

import com.torlerel.chat.BuildConfig
import com.torlerel.chat.core.Resultado
import com.torlerel.chat.data.mapper.aDominio
import com.torlerel.chat.data.remote.NetworkErrorMapper
import com.torlerel.chat.data.remote.api.ChatApi
import com.torlerel.chat.data.remote.dto.ChatRequestDto
import com.torlerel.chat.domain.model.ChatMessage
import com.torlerel.chat.domain.repository.ChatRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** Habla con el backend en [io]; todo fallo pasa por [NetworkErrorMapper]. */
class ChatRepositoryImpl @Inject constructor(
    private val api: ChatApi,
    private val mapper: NetworkErrorMapper,
    private val io: CoroutineDispatcher,
) : ChatRepository {

    /**
     * Each request carries the app version and the platform "android" as context.
     */
    override suspend fun enviar(sessionId: String, texto: String): Resultado<ChatMessage> =
        withContext(io) {
            // runCatching catches any throwable from the call, so enviar returns a Fallo instead
            // of throwing.
            runCatching {
                api.chat(
                    ChatRequestDto(
                        sessionId = sessionId,
                        message = texto,
                        context = ChatRequestDto.ContextDto(
                            appVersion = BuildConfig.VERSION_NAME,
                            platform = "android",
                        ),
                    ),
                )
            }.fold(
                onSuccess = { Resultado.Exito(it.aDominio()) },
                onFailure = { Resultado.Fallo(mapper.map(it)) },
            )
        }
}
