/*
 * Immutable chat message holding its author, text and send time in milliseconds.
 */
package com.torlerel.chat.domain.model

data class ChatMessage(
    val id: String,
    val autor: Autor,
    val texto: String,
    val enviadoEnMs: Long,
) {
    enum class Autor { USUARIO, ASISTENTE }
}
