/*
 * Runs the real app against a MockWebServer bound to the host and port of
 * BuildConfig.CHAT_BASE_URL, so the app reaches it without overrides. Each test first logs in as
 * Ana and opens the chat. It then queues responses and checks both the screen and the recorded
 * requests. Responses are served in enqueue order, one per request.
 */
package com.torlerel.chat

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import java.net.InetAddress
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 4 and 5: the chat posts to the backend that BuildConfig names, shows replies and failures. */
@RunWith(RobolectricTestRunner::class)
class ChatTest {

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private val backend = MockWebServer()

    @Before
    fun iniciar() {
        // start binds that exact address, so it fails if the host is not local or the port is
        // taken.
        val base = BuildConfig.CHAT_BASE_URL.toHttpUrl()
        backend.start(InetAddress.getByName(base.host), base.port)
        // Every test starts from the empty chat that abrirElChat leaves on screen.
        compose.abrirElChat("Ana")
    }

    @After
    fun cerrar() = backend.shutdown()

    @Test
    fun enviaElMensajeYMuestraLaRespuesta() {
        // Nothing is enqueued yet: a draft of only spaces must not reach the backend, so
        // requestCount stays 0.
        compose.escribirYEnviar("   ")
        compose.waitForIdle()
        assertEquals(0, backend.requestCount)

        // The 300 ms header delay keeps the request in flight long enough to see the thinking
        // line.
        backend.enqueue(
            MockResponse().setBody("""{"reply":"Buenos días","request_id":"r-1"}""")
                .setHeadersDelay(300, TimeUnit.MILLISECONDS),
        )
        compose.escribirYEnviar("¿Cómo saludo?")
        compose.onNodeWithText(compose.texto(R.string.chat_pensando)).assertExists()
        compose.esperarTexto("Buenos días")
        compose.onNodeWithText(compose.texto(R.string.chat_pensando)).assertDoesNotExist()
        compose.onNodeWithText("¿Cómo saludo?").assertExists()
        // The draft clears: the placeholder shows again.
        compose.onNodeWithText(compose.texto(R.string.chat_placeholder)).assertExists()

        // The blank send made no request, so the first recorded request is this message.
        val peticion = backend.takeRequest()
        assertEquals("/webhook/v1/chat", peticion.path)
        // The bearer token is the one the mock login stored, which starts with demo-.
        assertTrue(peticion.getHeader("Authorization")!!.startsWith("Bearer demo-"))
        assertTrue(peticion.getHeader("X-Request-Id")!!.isNotBlank())
        val cuerpo = Json.parseToJsonElement(peticion.body.readUtf8()).jsonObject
        assertEquals("¿Cómo saludo?", cuerpo["message"]!!.jsonPrimitive.content)
        assertTrue(cuerpo["session_id"]!!.jsonPrimitive.content.isNotBlank())
        val contexto = cuerpo["context"]!!.jsonObject
        assertEquals(BuildConfig.VERSION_NAME, contexto["app_version"]!!.jsonPrimitive.content)
        assertEquals("android", contexto["platform"]!!.jsonPrimitive.content)

        compose.onNodeWithText(compose.texto(R.string.chat_cd_volver)).performClick()
        compose.esperarTexto(compose.texto(R.string.menu_chat_titulo))
    }

    @Test
    fun unFalloSeMuestraYReintentarRepiteLaPeticion() {
        // The first response is a 503 with UPSTREAM_ERROR and the second a success, so the retry
        // receives the reply.
        backend.enqueue(MockResponse().setResponseCode(503).setBody("""{"error":{"code":"UPSTREAM_ERROR"}}"""))
        backend.enqueue(MockResponse().setBody("""{"reply":"Ya estoy"}"""))
        compose.escribirYEnviar("Hola")
        compose.esperarTexto(compose.texto(R.string.error_upstream))

        compose.onNodeWithText(compose.texto(R.string.accion_reintentar)).performClick()
        compose.esperarTexto("Ya estoy")
        // A retry resends the message without adding the user's text again, so Hola appears once.
        compose.onAllNodesWithText("Hola").assertCountEquals(1)
        compose.onNodeWithText(compose.texto(R.string.error_upstream)).assertDoesNotExist()

        val primera = backend.takeRequest()
        val segunda = backend.takeRequest()
        // Both attempts send the same body but different X-Request-Id headers, because each
        // request gets a new UUID.
        assertEquals(primera.body.readUtf8(), segunda.body.readUtf8())
        assertNotEquals(primera.getHeader("X-Request-Id"), segunda.getHeader("X-Request-Id"))
    }

    @Test
    fun unFalloQueNoSeReintentaNoOfreceReintentar() {
        // A 401 shows the unauthorized message and no retry button.
        backend.enqueue(MockResponse().setResponseCode(401))
        compose.escribirYEnviar("Hola")
        compose.esperarTexto(compose.texto(R.string.error_no_autorizado))
        compose.onNodeWithText(compose.texto(R.string.accion_reintentar)).assertDoesNotExist()
    }
}
