/*
 * Drives the chat screen by keeping the draft and messages in one immutable state flow and sending
 * scroll requests through a channel. Sending adds the user's message, turns loading on and runs
 * the use case in the view model's scope. On success the reply is added; on failure the error is
 * stored and the text is kept for a retry.
 */
package com.torlerel.chat.ui.feature.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlerel.chat.core.Resultado
import com.torlerel.chat.domain.model.ChatMessage
import com.torlerel.chat.domain.usecase.SendMessageUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Orquesta el chat; aquí solo se habla con el caso de uso.
 */
@HiltViewModel
class ChatViewModel @Inject constructor(
    private val enviarMensaje: SendMessageUseCase,
) : ViewModel() {

    /**
     * Generated once per view model instance and passed on every call, retries included.
     */
    private val sessionId = UUID.randomUUID().toString() // conversación efímera
    private var pendiente: String? = null               // último enviado, para reintentar

    private val _ui = MutableStateFlow(ChatUiState())
    val ui: StateFlow<ChatUiState> = _ui.asStateFlow()

    /**
     * Buffered, so trySend drops an event only when the buffer is full, and receiveAsFlow hands
     * each event to a single collector.
     */
    private val _eventos = Channel<ChatEvento>(Channel.BUFFERED)
    val eventos: Flow<ChatEvento> = _eventos.receiveAsFlow()

    fun onBorrador(valor: String) = _ui.update { it.copy(borrador = valor) }

    fun enviar() {
        val texto = _ui.value.borrador.trim()
        // A draft such as "   " trims to empty and is ignored, as is any send while a request is
        // still running.
        if (texto.isEmpty() || _ui.value.isLoading) return

        _ui.update {
            it.copy(
                borrador = "",
                isLoading = true,
                error = null,
                mensajes = it.mensajes + ChatMessage(
                    id = UUID.randomUUID().toString(),
                    autor = ChatMessage.Autor.USUARIO,
                    texto = texto,
                    enviadoEnMs = System.currentTimeMillis(),
                ),
            )
        }
        _eventos.trySend(ChatEvento.DesplazarAlFinal)
        procesar(texto)
    }

    fun reintentar() {
        // Does nothing unless the last call failed, because a success clears pendiente.
        val texto = pendiente ?: return
        _ui.update { it.copy(isLoading = true, error = null) }
        procesar(texto)
    }

    private fun procesar(texto: String) {
        viewModelScope.launch {
            when (val r = enviarMensaje(sessionId, texto)) {
                is Resultado.Exito -> {
                    pendiente = null
                    _ui.update { it.copy(isLoading = false, mensajes = it.mensajes + r.dato) }
                }
                is Resultado.Fallo -> {
                    pendiente = texto
                    _ui.update { it.copy(isLoading = false, error = r.error) }
                }
            }
            _eventos.trySend(ChatEvento.DesplazarAlFinal)
        }
    }
}
