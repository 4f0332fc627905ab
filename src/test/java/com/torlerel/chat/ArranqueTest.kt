/*
 * Launches MainActivity under Robolectric and waits up to ten seconds for the login button's
 * label. It then checks that the title and both field labels are displayed.
 */
package com.torlerel.chat

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 1: Android starts App and MainActivity from the manifest; the intro ends on the login form. */
@RunWith(RobolectricTestRunner::class)
class ArranqueTest {

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun laIntroTerminaEnElFormulario() {
        // Waiting on the button label lets the intro finish; asserting at once could run before
        // the form exists.
        compose.esperarTexto(compose.texto(R.string.login_entrar))
        compose.onNodeWithText(compose.texto(R.string.login_titulo)).assertIsDisplayed()
        compose.onNodeWithText(compose.texto(R.string.login_usuario)).assertIsDisplayed()
        compose.onNodeWithText(compose.texto(R.string.login_contrasena)).assertIsDisplayed()
    }
}
