/*
 * Pins how NetworkErrorMapper turns failures into AppError values, using the same Json the network
 * module provides. HTTP errors are built from a status and a raw body, so each case shows whether
 * the body's error code or the status decides. Other exceptions are checked by their type.
 */
package com.torlerel.chat

import com.torlerel.chat.data.remote.NetworkErrorMapper
import com.torlerel.chat.di.NetworkModule
import com.torlerel.chat.domain.model.AppError
import java.io.IOException
import java.io.InterruptedIOException
import java.net.SocketTimeoutException
import kotlinx.serialization.SerializationException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

/** The rules by which every chat failure becomes an AppError. */
class NetworkErrorMapperTest {

    private val mapper = NetworkErrorMapper(NetworkModule.json())

    /**
     * Builds a Retrofit error response with this status and body, then maps the resulting
     * HttpException.
     */
    private fun http(estado: Int, cuerpo: String) = mapper.map(HttpException(Response.error<Any>(estado, cuerpo.toResponseBody())))

    /**
     * Wraps code in the error envelope that the mapper reads; message and retryable stay fixed.
     */
    private fun envelope(code: String) = """{"error":{"code":"$code","message":"m","retryable":true}}"""

    @Test
    fun elCodigoDelEnvelopeGanaAlEstado() {
        val esperado = mapOf(
            "INVALID_INPUT" to AppError.EntradaInvalida,
            "UNAUTHORIZED" to AppError.NoAutorizado,
            "RATE_LIMITED" to AppError.LimiteDePeticiones,
            "UPSTREAM_ERROR" to AppError.Upstream,
            "TIMEOUT" to AppError.Timeout,
            "INTERNAL" to AppError.Interno,
        )
        // Every code is sent with the same status 418, so the different results come from the code
        // alone.
        esperado.forEach { (code, error) -> assertEquals(code, error, http(418, envelope(code))) }
        // A code that is there but unknown never falls back to the status.
        assertEquals(AppError.Desconocido, http(503, envelope("NUEVO")))
    }

    @Test
    fun sinEnvelopeLegibleDecideElEstado() {
        val esperado = mapOf(
            401 to AppError.NoAutorizado,
            403 to AppError.NoAutorizado,
            408 to AppError.Timeout,
            429 to AppError.LimiteDePeticiones,
            500 to AppError.Upstream,
            599 to AppError.Upstream,
            404 to AppError.EntradaInvalida,
            600 to AppError.Desconocido,
        )
        // An empty body has no envelope, so the status decides. 500 and 599 mark the ends of the
        // upstream range, 404 stands for a client status with no rule of its own, and 600 is
        // outside every range.
        esperado.forEach { (estado, error) -> assertEquals("$estado", error, http(estado, "")) }
        // A body that is not JSON, or an envelope without a code, also falls back to the status.
        assertEquals(AppError.Timeout, http(408, "<html>no es json</html>"))
        assertEquals(AppError.NoAutorizado, http(401, """{"error":{"message":"sin code"}}"""))
    }

    @Test
    fun lasExcepcionesSeTraducenPorSuTipo() {
        // Both timeout exceptions are IOException subclasses yet map to Timeout, while a plain
        // IOException maps to Red.
        assertEquals(AppError.Timeout, mapper.map(SocketTimeoutException()))
        assertEquals(AppError.Timeout, mapper.map(InterruptedIOException()))
        assertEquals(AppError.Red, mapper.map(IOException()))
        // A serialization failure counts as an upstream fault, and an exception of any other type
        // maps to Desconocido.
        assertEquals(AppError.Upstream, mapper.map(SerializationException("x")))
        assertEquals(AppError.Desconocido, mapper.map(IllegalStateException()))
    }
}
