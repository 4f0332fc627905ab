package com.torlerel.chat.core

import com.torlerel.chat.domain.model.AppError

/** Resultado de una operación: el dato, o el fallo ya traducido a [AppError]. */
sealed interface Resultado<out T> {
    data class Exito<T>(val dato: T) : Resultado<T>

    data class Fallo(val error: AppError) : Resultado<Nothing>
}
