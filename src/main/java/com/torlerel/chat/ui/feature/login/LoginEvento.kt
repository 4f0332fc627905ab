package com.torlerel.chat.ui.feature.login

/**
 * One-shot navigation signals, kept apart from the repainted LoginUiState.
 */
sealed interface LoginEvento {
    /** Login (mock) correcto: el Screen debe navegar al menu. */
    data object EntrarAlMenu : LoginEvento
}
