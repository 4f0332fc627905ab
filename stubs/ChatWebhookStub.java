// Stand-in for the chat backend's webhook, which can't be had here: a small server on loopback
// that answers POST /webhook/v1/chat from what it receives, as the app's ChatApi expects.
// Run: java stubs/ChatWebhookStub.java PORT   (the app's base URL: http://127.0.0.1:PORT/webhook/)
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChatWebhookStub {

    /** Turns taken so far in each session_id. */
    private static final Map<String, Integer> turnos = new ConcurrentHashMap<>();

    public static void main(String[] args) throws IOException {
        HttpServer server = HttpServer.create(
                new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(args[0])), 0);
        server.createContext("/webhook/v1/chat", ChatWebhookStub::chat);
        server.start();
        System.out.println("Chat webhook stand-in on http://127.0.0.1:" + args[0] + "/webhook/");
    }

    private static void chat(HttpExchange ex) throws IOException {
        String cuerpo = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String mensaje = campo(cuerpo, "message");
        if (auth == null || !auth.startsWith("Bearer ")) {
            responder(ex, 401, error("UNAUTHORIZED", "Missing Bearer token"));
        } else if (mensaje == null || mensaje.isBlank()) {
            responder(ex, 400, error("INVALID_INPUT", "message is blank"));
        } else {
            int turno = turnos.merge(String.valueOf(campo(cuerpo, "session_id")), 1, Integer::sum);
            String respuesta = "Turno " + turno + ": me preguntas «" + mensaje.trim() + "». "
                    + "Soy el asistente local de pruebas y te devuelvo tu pregunta.";
            String requestId = ex.getRequestHeaders().getFirst("X-Request-Id");
            responder(ex, 200, "{\"reply\":" + texto(respuesta) + ",\"request_id\":"
                    + (requestId == null ? "null" : texto(requestId)) + "}");
        }
    }

    private static String error(String code, String message) {
        return "{\"error\":{\"code\":" + texto(code) + ",\"message\":" + texto(message) + "}}";
    }

    /** The string value of a top-level or nested field, with JSON's escapes undone. */
    private static String campo(String json, String nombre) {
        Matcher m = Pattern.compile("\"" + nombre + "\"\\s*:\\s*\"((?:\\\\.|[^\"\\\\])*)\"").matcher(json);
        if (!m.find()) return null;
        StringBuilder s = new StringBuilder();
        String v = m.group(1);
        for (int i = 0; i < v.length(); i++) {
            char c = v.charAt(i);
            if (c != '\\') { s.append(c); continue; }
            char e = v.charAt(++i);
            switch (e) {
                case 'n': s.append('\n'); break;
                case 't': s.append('\t'); break;
                case 'r': s.append('\r'); break;
                case 'b': s.append('\b'); break;
                case 'f': s.append('\f'); break;
                case 'u': s.append((char) Integer.parseInt(v.substring(i + 1, i + 5), 16)); i += 4; break;
                default: s.append(e);
            }
        }
        return s.toString();
    }

    private static String texto(String s) {
        StringBuilder b = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') b.append('\\').append(c);
            else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
            else b.append(c);
        }
        return b.append('"').toString();
    }

    private static void responder(HttpExchange ex, int estado, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(estado, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
