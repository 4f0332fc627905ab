/*
 * Drives the login form to the menu and checks what the session leaves behind: a stored demo token
 * and a login screen removed from the back stack. With a blank name, the menu uses the generic
 * greeting and opens the empty chat.
 */
package com.torlerel.chat

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.torlerel.chat.data.local.TokenStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 2 and 3: the mock login keeps the session, and the menu greets and opens the chat. */
@RunWith(RobolectricTestRunner::class)
class LoginYMenuTest {

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun entrarGuardaLaSesionYElMenuSaludaPorElNombre() {
        compose.esperarTexto(compose.texto(R.string.login_entrar))
        // Tapping the show label switches the password control to its hide label.
        compose.onNodeWithText(compose.texto(R.string.login_mostrar)).performClick()
        compose.onNodeWithText(compose.texto(R.string.login_ocultar)).assertIsDisplayed()

        // The name is typed with surrounding spaces, and the greeting must show the trimmed Ana.
        compose.entrarComo("  Ana ")
        compose.esperarTexto(compose.texto(R.string.menu_saludo_nombre, "Ana"))

        // A new TokenStore on the application context reads what the app stored during login.
        val token = runBlocking { TokenStore(ApplicationProvider.getApplicationContext()).leerToken() }
        assertTrue(token, token!!.startsWith("demo-"))

        // Login left the back stack: Back from the menu leaves the app.
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        assertTrue(compose.activity.isFinishing)
    }

    @Test
    fun sinNombreElMenuSaludaSinElYAbreElChat() {
        // A single space counts as no name.
        compose.entrarComo(" ")
        compose.esperarTexto(compose.texto(R.string.menu_saludo))

        compose.onNodeWithText(compose.texto(R.string.menu_chat_titulo)).performClick()
        compose.esperarTexto(compose.texto(R.string.chat_vacio_titulo))
    }
}
