/*
 * Renders the chat room from ChatViewModel's state: the messages, an empty-state hint, a thinking
 * line, the current error and the draft input. User actions go back through the view model's
 * callbacks. Scrolling to the newest message happens only when the view model emits
 * DesplazarAlFinal. Burbuja draws one message, and texto turns an AppError into a string resource.
 */
package com.torlerel.chat.ui.feature.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.torlerel.chat.R
import com.torlerel.chat.domain.model.AppError
import com.torlerel.chat.domain.model.ChatMessage

/** Sala de chat con el asistente de protocolo. */
@Composable
fun ChatScreen(
    onVolver: () -> Unit,
    viewModel: ChatViewModel = hiltViewModel(),
) {
    // ui is a delegate over the collected State, so each read, including those inside the effect
    // below, sees the latest value.
    val ui by viewModel.ui.collectAsState()
    val lista = rememberLazyListState()

    // Keyed on Unit, the collector starts once when the screen enters composition and stops when
    // it leaves; recomposition does not restart it.
    LaunchedEffect(Unit) {
        viewModel.eventos.collect { evento ->
            when (evento) {
                // Scrolls only when there is at least one message; for an empty list lastIndex
                // would be -1.
                ChatEvento.DesplazarAlFinal ->
                    if (ui.mensajes.isNotEmpty()) lista.animateScrollToItem(ui.mensajes.lastIndex)
            }
        }
    }

    Column(
        Modifier
            .fillMaxSize()
            .imePadding()
            .padding(16.dp),
    ) {
        // ChatTest taps this label to go back to the menu.
        TextButton(onClick = onVolver) { Text(stringResource(R.string.chat_cd_volver)) }

        // weight(1f) gives the message area all the height left after the back button, the status
        // rows and the input row.
        Box(Modifier.weight(1f).fillMaxWidth()) {
            // The hint is drawn over the LazyColumn, which is still composed with no items.
            if (ui.mensajes.isEmpty()) {
                Column(Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(stringResource(R.string.chat_vacio_titulo), style = MaterialTheme.typography.titleMedium)
                    Text(
                        stringResource(R.string.chat_vacio_texto),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
            LazyColumn(state = lista, verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Keying by message id keeps each bubble's identity when other messages are added.
                items(ui.mensajes, key = { it.id }) { Burbuja(it) }
            }
        }

        // ChatTest checks that this line shows while a delayed reply is pending and is gone once
        // the reply arrives.
        if (ui.isLoading) {
            Text(stringResource(R.string.chat_pensando), color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        // Only one error is shown at a time. The retry button appears only for retryable errors:
        // in ChatTest a 503 offers a retry and a 401 does not.
        ui.error?.let { error ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) lets the message take the row's free width, which keeps the retry
                // button at the end.
                Text(stringResource(error.texto()), color = MaterialTheme.colorScheme.primary, modifier = Modifier.weight(1f))
                if (error.retryable) {
                    TextButton(onClick = viewModel::reintentar) { Text(stringResource(R.string.accion_reintentar)) }
                }
            }
        }

        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(top = 8.dp)) {
            // The field is controlled: it shows ui.borrador and sends each edit to onBorrador.
            // When the view model clears the draft, the field empties and the placeholder returns.
            OutlinedTextField(
                value = ui.borrador,
                onValueChange = viewModel::onBorrador,
                placeholder = { Text(stringResource(R.string.chat_placeholder)) },
                modifier = Modifier.weight(1f),
            )
            // The button is always enabled, so blank input is left to the view model; ChatTest
            // expects a send of only spaces to make no request.
            Button(onClick = viewModel::enviar, modifier = Modifier.padding(start = 8.dp)) {
                Text(stringResource(R.string.chat_cd_enviar))
            }
        }
    }
}

/** Un mensaje: los del usuario a la derecha en coral, los del asistente a la izquierda. */
@Composable
private fun Burbuja(mensaje: ChatMessage) {
    // Only USUARIO messages go right in the primary colour; every other author gets the
    // left-aligned surfaceVariant style.
    val delUsuario = mensaje.autor == ChatMessage.Autor.USUARIO
    Box(Modifier.fillMaxWidth(), contentAlignment = if (delUsuario) Alignment.CenterEnd else Alignment.CenterStart) {
        // Width is capped at 300dp before the background and padding are applied, so long text
        // wraps inside a padded bubble.
        Text(
            mensaje.texto,
            color = if (delUsuario) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSurface,
            modifier = Modifier
                .widthIn(max = 300.dp)
                .background(
                    if (delUsuario) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surfaceVariant,
                    RoundedCornerShape(16.dp),
                )
                .padding(horizontal = 14.dp, vertical = 10.dp),
        )
    }
}

/**
 * The when has no else, so a new AppError case fails to compile until it gets a string here.
 */
private fun AppError.texto(): Int = when (this) {
    AppError.Timeout -> R.string.error_timeout
    AppError.Red -> R.string.error_red
    AppError.Upstream -> R.string.error_upstream
    AppError.LimiteDePeticiones -> R.string.error_limite
    AppError.EntradaInvalida -> R.string.error_entrada
    AppError.NoAutorizado -> R.string.error_no_autorizado
    AppError.Interno -> R.string.error_interno
    AppError.Desconocido -> R.string.error_desconocido
}
