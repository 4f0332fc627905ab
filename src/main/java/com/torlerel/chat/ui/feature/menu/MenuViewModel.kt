/*
 * Reads the stored user name once, when the view model is created, and exposes it in a StateFlow
 * for the menu screen; nombre stays null until that read finishes.
 */
package com.torlerel.chat.ui.feature.menu

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlerel.chat.data.local.TokenStore
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class MenuViewModel @Inject constructor(
    private val tokenStore: TokenStore
) : ViewModel() {

    private val _ui = MutableStateFlow(MenuUiState())
    val ui: StateFlow<MenuUiState> = _ui.asStateFlow()

    init {
        viewModelScope.launch {
            // Only nombre changes here; isLoading and error keep their defaults.
            _ui.update { it.copy(nombre = tokenStore.leerNombre()) }
        }
    }
}
