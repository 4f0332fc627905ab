/*
 * Turns any failure from a backend call into an AppError. I/O exceptions are sorted by type and
 * decoding failures become Upstream. HTTP errors are first mapped by the code in the JSON error
 * body and otherwise by status.
 */
package com.torlerel.chat.data.remote

import com.torlerel.chat.data.remote.dto.ApiErrorDto
import com.torlerel.chat.domain.model.AppError
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import retrofit2.HttpException
import java.io.IOException
import java.io.InterruptedIOException
import java.net.SocketTimeoutException
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Único punto donde se traduce un fallo (excepción o error crudo del envelope) a una
 * [AppError] del dominio.
 */
@Singleton
class NetworkErrorMapper @Inject constructor(
    private val json: Json,
) {

    /**
     * The timeout checks must come before IOException, the parent of both timeout types, or
     * timeouts would map to Red.
     */
    fun map(t: Throwable): AppError = when (t) {
        is SocketTimeoutException -> AppError.Timeout
        is InterruptedIOException -> AppError.Timeout
        is IOException -> AppError.Red
        is HttpException -> mapHttp(t)
        is SerializationException -> AppError.Upstream
        else -> AppError.Desconocido
    }

    private fun mapHttp(e: HttpException): AppError {
        // Any failure to read or decode the body becomes null, so a missing, empty or non-JSON
        // body falls through to the status mapping.
        val cuerpo = runCatching { e.response()?.errorBody()?.string() }.getOrNull()
        val code = cuerpo?.let {
            runCatching { json.decodeFromString(ApiErrorDto.serializer(), it).error.code }
                .getOrNull()
        }
        // Sin código en el cuerpo se decide por el estado HTTP.
        return code?.toAppError() ?: when (e.code()) {
            // With no code, 404 gives EntradaInvalida, 503 gives Upstream and 302 gives
            // Desconocido. 408 and 429 are matched before the 400..499 range.
            401, 403 -> AppError.NoAutorizado
            408 -> AppError.Timeout
            429 -> AppError.LimiteDePeticiones
            in 500..599 -> AppError.Upstream
            in 400..499 -> AppError.EntradaInvalida
            else -> AppError.Desconocido
        }
    }

    /**
     * An unknown code still returns Desconocido, never null, so the HTTP status is used only when
     * no code was decoded.
     */
    private fun String.toAppError(): AppError = when (this) {
        "INVALID_INPUT" -> AppError.EntradaInvalida
        "UNAUTHORIZED" -> AppError.NoAutorizado
        "RATE_LIMITED" -> AppError.LimiteDePeticiones
        "UPSTREAM_ERROR" -> AppError.Upstream
        "TIMEOUT" -> AppError.Timeout
        "INTERNAL" -> AppError.Interno
        else -> AppError.Desconocido
    }
}
