package com.torlerel.chat.ui.feature.menu

import com.torlerel.chat.domain.model.AppError

/**
 * Estado de la pantalla de menu. En la maqueta es visual: solo el nombre del usuario
 * (del TokenStore), sin APIs.
 */
data class MenuUiState(
    val nombre: String? = null,
    val isLoading: Boolean = false,
    val error: AppError? = null
)
