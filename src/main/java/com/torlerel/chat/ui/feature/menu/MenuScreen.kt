/*
 * Renders the menu from MenuViewModel's state: the brand mark, a greeting chosen from the stored
 * name, and a card whose tap calls onSalirAlChat. The screen keeps no state of its own and
 * recomposes when ui changes.
 */
package com.torlerel.chat.ui.feature.menu

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.torlerel.chat.R
import com.torlerel.chat.ui.components.MarcaTorlerel

/** Menú: la marca, el saludo y la entrada al chat. */
@Composable
fun MenuScreen(
    onSalirAlChat: () -> Unit,
    viewModel: MenuViewModel = hiltViewModel(),
) {
    // For example, the name "Ana" gives menu_saludo_nombre formatted with Ana, while null, "" or "
    // " give menu_saludo. The name is not trimmed here.
    val ui by viewModel.ui.collectAsState()
    // Sin nombre, o con uno en blanco, se saluda sin él.
    val saludo = ui.nombre?.takeIf { it.isNotBlank() }
        ?.let { stringResource(R.string.menu_saludo_nombre, it) }
        ?: stringResource(R.string.menu_saludo)

    // The padding comes after fillMaxSize, so the content is inset from the screen edges.
    Column(
        Modifier
            .fillMaxSize()
            .padding(horizontal = 24.dp, vertical = 28.dp),
    ) {
        MarcaTorlerel()
        Text(
            saludo,
            style = MaterialTheme.typography.headlineMedium,
            modifier = Modifier.padding(top = 24.dp, bottom = 28.dp),
        )
        // The whole card is the click target; LoginYMenuTest taps its title text to open the chat.
        Card(
            onClick = onSalirAlChat,
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant),
            modifier = Modifier.fillMaxWidth(),
        ) {
            Column(Modifier.padding(20.dp)) {
                Text(stringResource(R.string.menu_chat_titulo), style = MaterialTheme.typography.titleMedium)
                Text(
                    stringResource(R.string.menu_chat_sub),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
    }
}
