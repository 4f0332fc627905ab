/*
 * Closed set of error kinds, each a singleton object, telling callers whether a retry may succeed.
 */
package com.torlerel.chat.domain.model

sealed interface AppError {
    /**
     * True only for Timeout, Red, Upstream and LimiteDePeticiones; the other four kinds are final
     * failures.
     */
    val retryable: Boolean

    data object Timeout : AppError {
        override val retryable: Boolean = true
    }

    data object Red : AppError {
        override val retryable: Boolean = true
    }

    data object Upstream : AppError {
        override val retryable: Boolean = true
    }

    data object LimiteDePeticiones : AppError {
        override val retryable: Boolean = true
    }

    data object EntradaInvalida : AppError {
        override val retryable: Boolean = false
    }

    data object NoAutorizado : AppError {
        override val retryable: Boolean = false
    }

    data object Interno : AppError {
        override val retryable: Boolean = false
    }

    data object Desconocido : AppError {
        override val retryable: Boolean = false
    }
}
