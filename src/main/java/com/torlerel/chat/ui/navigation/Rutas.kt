package com.torlerel.chat.ui.navigation

// Rutas del grafo de navegación
object Rutas {
    /**
     * Each value must be unique, since NavHost matches destinations by these exact strings.
     */
    const val LOGIN = "login"
    const val MENU  = "menu"
    const val CHAT  = "chat"
}
