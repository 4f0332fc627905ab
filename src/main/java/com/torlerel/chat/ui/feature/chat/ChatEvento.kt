/*
 * One-off events for the chat screen; the only one asks it to scroll to the end.
 */
package com.torlerel.chat.ui.feature.chat

sealed interface ChatEvento {
    data object DesplazarAlFinal : ChatEvento
}
