/*
 * Holds the login form in a StateFlow that onUsuario and onContrasena update as the user types.
 * entrar shows a short simulated load, stores a locally generated token and the trimmed user name
 * in TokenStore, and then sends a one-time EntrarAlMenu event. The screen collects ui to draw the
 * form and eventos to navigate.
 */
package com.torlerel.chat.ui.feature.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlerel.chat.data.local.TokenStore
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val tokenStore: TokenStore
) : ViewModel() {

    private val _ui = MutableStateFlow(LoginUiState())
    val ui: StateFlow<LoginUiState> = _ui.asStateFlow()

    /**
     * A channel rather than state, so each event reaches one collector once and is not replayed
     * after a recomposition or a new collection.
     */
    private val _eventos = Channel<LoginEvento>(Channel.BUFFERED)
    val eventos = _eventos.receiveAsFlow()

    fun onUsuario(valor: String) = _ui.update { it.copy(usuario = valor) }

    fun onContrasena(valor: String) = _ui.update { it.copy(contrasena = valor) }

    /** Login de maqueta: no valida credenciales reales; aparece de carga un instante y entra. */
    fun entrar() {
        // Ignores the call while an earlier entrar is still loading.
        if (_ui.value.isLoading) return
        viewModelScope.launch {
            _ui.update { it.copy(isLoading = true, error = null) }
            delay(400) // simula un instante de carga
            // Token provisional generado localmente.
            tokenStore.guardarToken("demo-${UUID.randomUUID()}")
            tokenStore.guardarNombre(_ui.value.usuario.trim())
            _ui.update { it.copy(isLoading = false) }
            _eventos.send(LoginEvento.EntrarAlMenu)
        }
    }
}
