package com.torlerel.chat

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (start.sh), not a test: Robolectric starts App and MainActivity from the
 * manifest, the intro runs to the login form, and target/inicio.png shows the screen. Given
 * -Dmensaje, it also logs in, opens the chat, sends the message to the backend at
 * BuildConfig.CHAT_BASE_URL and shows the reply in target/chat.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun arrancar() {
        compose.esperarTexto(compose.texto(R.string.login_entrar))
        captura("inicio")
        val mensaje = System.getProperty("mensaje") ?: return

        compose.abrirElChat(System.getProperty("user.name"))
        compose.escribirYEnviar(mensaje)
        compose.waitUntil(30_000) {
            compose.onAllNodes(hasText(compose.texto(R.string.chat_pensando)))
                .fetchSemanticsNodes().isEmpty()
        }
        captura("chat")
    }

    private fun captura(nombre: String) {
        compose.waitForIdle()
        val vista = compose.activity.window.decorView
        val imagen = Bitmap.createBitmap(vista.width, vista.height, Bitmap.Config.ARGB_8888)
        vista.draw(Canvas(imagen))
        val png = File("target/$nombre.png")
        png.outputStream().use { imagen.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Pantalla: ${png.absolutePath}")
    }
}
