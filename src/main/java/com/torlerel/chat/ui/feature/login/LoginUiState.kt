package com.torlerel.chat.ui.feature.login

import com.torlerel.chat.domain.model.AppError

/**
 * Estado de la pantalla de login (maqueta). No se calcula nada: solo datos para pintar y
 * un flag de carga.
 */
data class LoginUiState(
    val usuario: String = "",
    val contrasena: String = "",
    val isLoading: Boolean = false,
    val error: AppError? = null
)
