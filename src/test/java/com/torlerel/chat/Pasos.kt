package com.torlerel.chat

import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** Steps shared by the tests and the start command, on the app as MainActivity shows it. */
typealias Regla = AndroidComposeTestRule<*, *>

fun Regla.texto(id: Int, vararg args: Any): String = activity.getString(id, *args)

fun Regla.esperarTexto(texto: String) =
    waitUntil(10_000) { onAllNodesWithText(texto).fetchSemanticsNodes().isNotEmpty() }

/** Waits out the intro, fills the form and taps Entrar; the caller waits for the menu. */
fun Regla.entrarComo(nombre: String) {
    esperarTexto(texto(R.string.login_entrar))
    onNodeWithText(texto(R.string.login_usuario)).performTextInput(nombre)
    onNodeWithText(texto(R.string.login_contrasena)).performTextInput("secreto")
    onNodeWithText(texto(R.string.login_entrar)).performClick()
    // While loading, the button shows its spinner in place of the label.
    onNodeWithText(texto(R.string.login_entrar)).assertDoesNotExist()
    // The mock login's loading instant runs on the main looper's clock.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
}

/** Logs in as [nombre] and opens the chat from the menu. */
fun Regla.abrirElChat(nombre: String) {
    entrarComo(nombre)
    esperarTexto(texto(R.string.menu_chat_titulo))
    onNodeWithText(texto(R.string.menu_chat_titulo)).performClick()
    esperarTexto(texto(R.string.chat_vacio_titulo))
}

fun Regla.escribirYEnviar(mensaje: String) {
    onNode(hasSetTextAction()).performTextInput(mensaje)
    onNodeWithText(texto(R.string.chat_cd_enviar)).performClick()
}
