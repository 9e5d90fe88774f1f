/*
 * Stand-in backend: the in-memory store of the local server (BackendServer) that stands in for the business's REST
 * backend. Named tables of JSON rows, seeded from stubs/server/seed.json; every row carries an update time (_ts) so the
 * "S"/"N" (all / changed since) reads can filter. Keys starting with "_" are the store's own and never leave it.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public final class Store {
    private final Map<String, List<JsonObject>> tablas = new LinkedHashMap<>();
    private long secuencia = 1000;

    /** Reads the seed: an object whose members are arrays of rows (the tables). */
    public static Store cargar(Path semilla) throws IOException {
        Store store = new Store();
        JsonObject raiz = JsonParser.parseString(new String(Files.readAllBytes(semilla), StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> tabla : raiz.entrySet()) {
            if (!tabla.getValue().isJsonArray()) continue;
            for (JsonElement fila : tabla.getValue().getAsJsonArray()) {
                JsonObject f = fila.getAsJsonObject();
                if (!f.has("_ts")) f.addProperty("_ts", 0L);
                store.tabla(tabla.getKey()).add(f);
            }
        }
        return store;
    }

    private List<JsonObject> tabla(String nombre) {
        return tablas.computeIfAbsent(nombre.toLowerCase(), k -> new ArrayList<>());
    }

    /** A copy of the table's rows (the rows themselves, not copies: callers read, or update under the store's lock). */
    public synchronized List<JsonObject> filas(String tabla) {
        return new ArrayList<>(tabla(tabla));
    }

    public synchronized List<JsonObject> buscar(String tabla, Predicate<JsonObject> filtro) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : tabla(tabla)) if (filtro.test(f)) out.add(f);
        return out;
    }

    public synchronized JsonObject primero(String tabla, Predicate<JsonObject> filtro) {
        for (JsonObject f : tabla(tabla)) if (filtro.test(f)) return f;
        return null;
    }

    public synchronized JsonObject insertar(String tabla, JsonObject fila) {
        fila.addProperty("_ts", System.currentTimeMillis());
        tabla(tabla).add(fila);
        return fila;
    }

    /** Marks a row changed now (after the caller updated it). */
    public synchronized void tocar(JsonObject fila) {
        fila.addProperty("_ts", System.currentTimeMillis());
    }

    public synchronized boolean borrar(String tabla, Predicate<JsonObject> filtro) {
        return tabla(tabla).removeIf(filtro);
    }

    /** Next id of the store's own sequence (ids it hands out for new rows). */
    public synchronized long siguienteId() {
        return ++secuencia;
    }

    /** The whole table as JSON, without the store's own keys (for tests and the /_store/{tabla} debug read). */
    public synchronized JsonArray json(String tabla) {
        JsonArray out = new JsonArray();
        for (JsonObject f : tabla(tabla)) out.add(limpia(f));
        return out;
    }

    /** A copy of the row without the store's own keys ("_…"). */
    public static JsonObject limpia(JsonObject fila) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : fila.entrySet())
            if (!e.getKey().startsWith("_")) out.add(e.getKey(), e.getValue().deepCopy());
        return out;
    }

    /** Member of an object by name, ignoring case (the app writes the same field as IdPersona, idPersona…). */
    public static JsonElement campo(JsonObject o, String nombre) {
        if (o == null) return null;
        if (o.has(nombre)) return o.get(nombre);
        for (Map.Entry<String, JsonElement> e : o.entrySet())
            if (e.getKey().equalsIgnoreCase(nombre)) return e.getValue();
        return null;
    }

    public static String texto(JsonObject o, String nombre) {
        JsonElement e = campo(o, nombre);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
