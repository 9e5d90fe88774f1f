/*
 * Stand-in (stubs/server) for the business's SignalR hub "notificacioneshub" (ASP.NET Core SignalR, JSON protocol over
 * WebSockets), which the app's NotificationHubService joins with the signalr Java client. The JDK server of BackendServer
 * cannot upgrade to WebSocket, so its <URLS>ApiNegocio/notificacioneshub/negotiate answers with a SignalR redirect
 * ({"url": …}) to this hub, a MockWebServer (okhttp) that negotiates and speaks the protocol: handshake, invocations
 * (AgregaraGrupo joins the caller to a group, stored in table "gruposHub"; each is completed), pings. enviar() sends
 * RecibirMensaje to the members of a group and stores the message (table "mensajesHub").
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.ByteString;

public final class Hub {
    private static final String FIN = "\u001e";
    private final Store store;
    private final MockWebServer servidor = new MockWebServer();
    /** Open connections and the groups each one joined. */
    private final Map<WebSocket, List<String>> conexiones = new ConcurrentHashMap<>();

    Hub(Store store) throws IOException {
        this.store = store;
        servidor.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest r) {
                if (r.getPath().contains("/negotiate")) {
                    JsonObject o = new JsonObject();
                    o.addProperty("negotiateVersion", 1);
                    o.addProperty("connectionId", "c" + store.siguienteId());
                    o.addProperty("connectionToken", o.get("connectionId").getAsString());
                    o.add("availableTransports", JsonParser.parseString(
                            "[{\"transport\":\"WebSockets\",\"transferFormats\":[\"Text\",\"Binary\"]}]"));
                    return new MockResponse().setBody(o.toString());
                }
                return new MockResponse().withWebSocketUpgrade(new Oyente());
            }
        });
        servidor.start();
    }

    /** The redirect BackendServer gives for …/notificacioneshub/negotiate. */
    JsonObject redireccion() {
        JsonObject o = new JsonObject();
        o.addProperty("url", servidor.url("/notificacioneshub").toString());
        return o;
    }

    /** Server → clients of the group: RecibirMensaje(mensaje); returns how many connections got it. */
    public int enviar(String grupo, JsonObject mensaje) {
        store.insertar("mensajesHub", mensaje.deepCopy()).addProperty("_grupo", grupo);
        JsonObject m = new JsonObject();
        m.addProperty("type", 1);
        m.addProperty("target", "RecibirMensaje");
        JsonArray args = new JsonArray();
        args.add(mensaje);
        m.add("arguments", args);
        int n = 0;
        for (Map.Entry<WebSocket, List<String>> c : conexiones.entrySet())
            if (c.getValue().contains(grupo) && c.getKey().send(m + FIN)) n++;
        return n;
    }

    void parar() throws IOException {
        for (WebSocket w : conexiones.keySet()) w.close(1000, null);
        servidor.shutdown();
    }

    private final class Oyente extends WebSocketListener {
        /** The Java client sends its frames as binary (UTF-8 JSON). */
        @Override
        public void onMessage(WebSocket ws, ByteString bytes) {
            onMessage(ws, bytes.utf8());
        }

        @Override
        public void onOpen(WebSocket ws, Response response) {
            conexiones.put(ws, new ArrayList<>());
        }

        @Override
        public void onMessage(WebSocket ws, String texto) {
            for (String parte : texto.split(FIN)) {
                if (parte.trim().isEmpty()) continue;
                JsonObject m = JsonParser.parseString(parte).getAsJsonObject();
                if (m.has("protocol")) {            // handshake
                    ws.send("{}" + FIN);
                } else if (m.has("type") && m.get("type").getAsInt() == 1) {
                    JsonArray args = m.getAsJsonArray("arguments");
                    if ("AgregaraGrupo".equals(m.get("target").getAsString()) && args.size() > 0) {
                        String grupo = args.get(0).getAsString();
                        conexiones.get(ws).add(grupo);
                        JsonObject fila = new JsonObject();
                        fila.addProperty("grupo", grupo);
                        store.insertar("gruposHub", fila);
                    }
                    JsonElement id = m.get("invocationId");
                    if (id != null) ws.send("{\"type\":3,\"invocationId\":" + id + "}" + FIN);
                } else if (m.has("type") && m.get("type").getAsInt() == 7) {
                    conexiones.remove(ws);
                }
            }
        }

        @Override
        public void onClosed(WebSocket ws, int code, String reason) {
            conexiones.remove(ws);
        }

        @Override
        public void onFailure(WebSocket ws, Throwable t, Response response) {
            conexiones.remove(ws);
        }
    }
}
