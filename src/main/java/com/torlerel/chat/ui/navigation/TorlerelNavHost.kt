/*
 * Builds the navigation graph on one remembered controller, starting at login; each screen's
 * callback becomes a navigation call, so login leads to menu, menu pushes chat, and chat pops
 * back.
 */
package com.torlerel.chat.ui.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.torlerel.chat.ui.feature.chat.ChatScreen
import com.torlerel.chat.ui.feature.login.LoginScreen
import com.torlerel.chat.ui.feature.menu.MenuScreen

// Grafo de navegación principal de la app
@Composable
fun TorlerelNavHost() {
    val nav = rememberNavController()

    NavHost(navController = nav, startDestination = Rutas.LOGIN) {

        // Pantalla de login; al entrar se quita del back stack
        composable(Rutas.LOGIN) {
            LoginScreen(
                alEntrar = {
                    nav.navigate(Rutas.MENU) {
                        // Drops login from the back stack, so Back from the menu does not reopen
                        // it.
                        popUpTo(Rutas.LOGIN) { inclusive = true }
                    }
                }
            )
        }

        // Menú principal
        composable(Rutas.MENU) {
            MenuScreen(
                onSalirAlChat = { nav.navigate(Rutas.CHAT) }
            )
        }

        // Sala de chat
        composable(Rutas.CHAT) {
            ChatScreen(
                onVolver = { nav.popBackStack() }
            )
        }
    }
}
