/*
 * Stand-in backend: the endpoints of the local server (BackendServer) that stands in for the business's backend.
 * Each handler reads and writes the Store; field names are those of the app's request/response classes. Sync reads
 * are one generic handler driven by the table SYNC (answer key → store table), shared by the legacy zipped form
 * (keys as the legacy classes spell them) and the new API form (keys and row fields in lower camel case).
 */
package backend;

import backend.BackendServer.Peticion;
import backend.BackendServer.Rechazo;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static backend.BackendServer.comprimido;
import static backend.BackendServer.mensaje;
import static backend.Store.texto;

final class Endpoints {
    interface Manejador {
        Object atender(Peticion p) throws Exception;
    }

    /**
     * Sync reads: name → answer members "LegacyKey[/newKey]:table" (newKey defaults to lower camel of LegacyKey;
     * ":@table" = the table's first row as one object). Rows are seeded in the legacy classes' spelling.
     */
    static final Map<String, String> SYNC = new LinkedHashMap<>();

    static {
        SYNC.put("getclients", "clientes:clientes canales:canales zonas:zonas atributos_especiales/atributosEspeciales:atributosEspeciales listaPrecios:listasPrecios defaultMasters:@maestrosClientes");
        SYNC.put("getarticulos", "Articulos:articulos Marcas:marcas Lineas:lineas Categorias:categorias Atributos:atributosArticulos Borrado:borradoArticulos Focalizados:focalizados");
        SYNC.put("getarticulosfocalizados", SYNC.get("getarticulos")); // one ArticuloResponse shape: the focused step reads Borrado and the masters too
        SYNC.put("getprecios", "ListaPrecios:listasPrecios DetallePrecios:precios UnidadMetrica:unidadesMetricas Borrado:borradoPrecios");
        SYNC.put("getinventario", "inventarios:inventario");
        SYNC.put("getrutero", "rutero:rutero");
        SYNC.put("getcontacto", "contacto:contactos");
        SYNC.put("getnovedades", "novedades:novedades");
        SYNC.put("getdocumentosdiaactual", "EncabezadoPedido:documentos DetallePedido:documentosDetalle Novedades:novedadesVisita VisitasResponse:visitas");
        SYNC.put("getconfiguracion", "configuraciones:configuracion");
        SYNC.put("getcartera", "cartera:cartera default_masters/defaultMasters:@maestrosCartera");
        SYNC.put("getconfigcartera", "TiposFormaPago:formasPago SubTiposCartera:subTiposCartera Bancos:bancos");
        SYNC.put("getiniciarcerrardia", "iniciarCerrarDia:iniciarCerrarDia");
        SYNC.put("getmaestros", "tipoSolicitud:pqrTipoSolicitud prioridad:pqrPrioridad dependencia:pqrDependencia");
        SYNC.put("maestroslocalizacion", "Barrios:barrios Prefijos:prefijos Canales:canales Segmentos:segmentos Zonas:zonas TipoTelefono:tipoTelefono TipoMail:tipoMail TipoDireccion:tipoDireccion TipoDocumento:tipoDocumento");
    }

    private final Store store;
    final Map<String, Manejador> api = new HashMap<>();
    final Map<String, Manejador> legado = new HashMap<>();
    private final Map<String, Manejador> raiz = new HashMap<>();

    Endpoints(Store store) {
        this.store = store;
        // functions service and outside hosts (root of the server)
        raiz.put("get_config_cliente", this::configCliente);
        raiz.put("clientesciudadventa", this::clientesCiudad);
        raiz.put("searchubicacion", this::ubicaciones);
        raiz.put("iid", this::suscribirTema);
        raiz.put("fcm", this::enviarFcm);
        raiz.put("files", this::archivo);
        raiz.put("send_email", p -> registrar("correos", p, "Correo enviado"));
        raiz.put("_store", p -> store.json(p.param(0)));
        // legacy server (IP)
        legado.put("loginusuario", this::loginLegado);
        legado.put("listaagencias", this::listaAgencias);
        legado.put("getconsecutivo", p -> comprimido(consecutivo(p.persona(), texto(p.obj(), "IdMovimiento"))));
        legado.put("setborrarcierredia", this::borrarCierreDia);
        legado.put("deletenoti", this::borrarNotificaciones);
        // new API (after ApiNegocio/Api/, ApiMovil/Api/, …)
        api.put("usuario", this::loginUsuario);
        api.put("usuario/setdatoscontexto", this::datosContexto);
        api.put("codi/settoken", this::codiToken);
        api.put("configuracion", p -> filas("configuracion", p.param(1), "", "S", 0, false));
        api.put("configuracion/logsegimientofuncionalidades", p -> registrar("seguimientoFuncionalidades", p, "Seguimiento registrado"));
        api.put("rankingarticulosclientes/recuperarprediccionesarticulosproveedor", this::predicciones);
        api.put("tasacambio/gettasaactual", p -> tasaCambio());
        api.put("tasacambio", p -> tasaCambio());
        api.put("menu", this::menu);
        api.put("campana/getsetcampana", this::campanas);
        api.put("documentoselectronicos/verificartipoenviofe", this::tipoEnvioFe);
        api.put("notificacion/getnotificacionespendientes", this::notificacionesPendientes);
        api.put("notificacion/setnotificacionmensajeleida", this::notificacionLeida);
        api.put("crudpersonaexistente", this::personaExistente);
        api.put("agencias", p -> lista("agencias", p));
        api.put("cambios/getmotivos", p -> lista("motivosCambio", p));
        api.put("operacionesdocumentos/getconsecutivo", p -> consecutivo(p.param(1), p.param(2)));
        String[][] nuevas = {{"clientes/getclients", "getclients"}, {"rutero/getrutero", "getrutero"},
                {"contactos/getcontacto", "getcontacto"}, {"novedades/getnovedades", "getnovedades"},
                {"cartera/getcartera", "getcartera"}, {"cartera/getconfigcartera", "getconfigcartera"},
                {"geo/getiniciarcerrardia", "getiniciarcerrardia"}, {"articulos/getarticulos", "getarticulos"},
                {"articulos/getarticulosfocalizados", "getarticulosfocalizados"}, {"precios/getprecios", "getprecios"},
                {"inventario/getinventario", "getinventario"}, {"informes/getdocumentosdiaactual", "getdocumentosdiaactual"},
                {"maestroslocalizacion", "maestroslocalizacion"}, {"pqr/getmaestros", "getmaestros"}};
        for (String[] n : nuevas) api.put(n[0], p -> sync(n[1], p));
        new Documentos(store, this).registrar();
        new Entregas(store, this).registrar();
        new Bodega(store, this).registrar();
        new Taller(store, this).registrar();
    }

    // ---- routing ----

    Object raiz(Peticion p) throws Exception {
        Manejador m = raiz.get(p.ruta);
        if (m == null) throw new Rechazo(404, "No existe " + p.ruta);
        return m.atender(p);
    }

    Object legado(Peticion p) throws Exception {
        Manejador m = legado.get(p.ruta);
        if (m != null) return m.atender(p);
        if (SYNC.containsKey(p.ruta)) return comprimido(sync(p.ruta, p));
        if (p.ruta.startsWith("set") && p.metodo.equals("POST"))
            return comprimido(legacyMsg(registrar(p.ruta, p, "Registrado")));
        throw new Rechazo(404, "No existe " + p.ruta);
    }

    Object api(String metodo, List<String> segs, JsonElement cuerpo, String base) throws Exception {
        String a = segs.get(0).toLowerCase();
        if (segs.size() > 1) {
            Manejador m = api.get(a + "/" + segs.get(1).toLowerCase());
            if (m != null) return m.atender(new Peticion(metodo, a + "/" + segs.get(1).toLowerCase(), segs.subList(2, segs.size()), cuerpo, base, false));
        }
        Manejador m = api.get(a);
        if (m == null) throw new Rechazo(404, "No existe " + String.join("/", segs));
        return m.atender(new Peticion(metodo, a, segs.subList(1, segs.size()), cuerpo, base, false));
    }

    // ---- business (functions service) ----

    private JsonObject negocio(String codigo) {
        return store.primero("negocios", n -> texto(n, "negocio").equalsIgnoreCase(codigo.trim()));
    }

    /** LoginNegocioData{negocio, contrasena} → Negocio; URL values "${BASE}" become the caller's base of this server. */
    private Object configCliente(Peticion p) {
        JsonObject n = negocio(texto(p.obj(), "negocio"));
        JsonObject r = new JsonObject();
        if (n == null || !texto(n, "contrasena").equals(texto(p.obj(), "contrasena"))) {
            r.addProperty("error", "Código o contraseña del negocio incorrectos.");
            return r;
        }
        JsonObject out = Store.limpia(n);
        out.remove("contrasena");
        out.remove("legales");
        return conBase(out, p.base);
    }

    static JsonElement conBase(JsonElement e, String base) {
        return JsonParser.parseString(BackendServer.GSON.toJson(e).replace("${BASE}", base));
    }

    /** SearchNegocio{pais, busqueda, uidCiudad} → ClienteCiudadResponse{MsgId, MsgStr, clientesCiudad[]}. */
    private Object clientesCiudad(Peticion p) {
        String ciudad = texto(p.obj(), "uidCiudad"), busqueda = texto(p.obj(), "busqueda").toLowerCase();
        JsonArray lista = new JsonArray();
        for (JsonObject n : store.buscar("negocios", n -> (ciudad.isEmpty() || texto(n, "uidCiudad").equals(ciudad))
                && texto(n, "nombre").toLowerCase().contains(busqueda))) {
            JsonObject c = new JsonObject();
            c.addProperty("nombre", texto(n, "nombre"));
            c.addProperty("usuarioNegocio", texto(n, "negocio"));
            c.addProperty("contrasenaNegocio", texto(n, "contrasena"));
            c.addProperty("uidCiudad", texto(n, "uidCiudad"));
            lista.add(c);
        }
        JsonObject r = legacyMsg(mensaje(lista.size() > 0 ? 1 : 0, lista.size() > 0 ? "OK" : "Sin resultados"));
        r.add("clientesCiudad", lista);
        return r;
    }

    /** SearchNegocio → UbicacionesResponse{MsgId, MsgStr, ubicaciones[{uid, ubicacion}]}: the cities of the businesses. */
    private Object ubicaciones(Peticion p) {
        String busqueda = texto(p.obj(), "busqueda").toLowerCase();
        Map<String, String> ciudades = new LinkedHashMap<>();
        for (JsonObject n : store.filas("negocios"))
            if (texto(n, "ciudad").toLowerCase().contains(busqueda)) ciudades.put(texto(n, "uidCiudad"), texto(n, "ciudad"));
        JsonArray lista = new JsonArray();
        ciudades.forEach((uid, nombre) -> {
            JsonObject u = new JsonObject();
            u.addProperty("uid", uid);
            u.addProperty("ubicacion", nombre);
            lista.add(u);
        });
        JsonObject r = legacyMsg(mensaje(1, "OK"));
        r.add("ubicaciones", lista);
        return r;
    }

    // ---- users ----

    private JsonObject usuario(String usuario) {
        return store.primero("usuarios", u -> texto(u, "usuario").equalsIgnoreCase(usuario.trim()));
    }

    JsonObject persona(String idPersona) {
        return store.primero("usuarios", u -> texto(u, "idPersona").equals(idPersona));
    }

    private JsonObject usuarioValido(String nombre, String password) {
        JsonObject u = usuario(nombre);
        return u != null && texto(u, "password").equals(password) ? u : null;
    }

    private JsonObject agencia(String id) {
        return store.primero("agencias", a -> texto(a, "id").equals(id));
    }

    /** UsuarioRequest{Usuario, Password, EsAgente} → UsuarioResponse (idPersona 0 + mensajes when refused). */
    private Object loginUsuario(Peticion p) {
        if (p.metodo.equals("GET")) throw new Rechazo(405, "Usuario: POST");
        JsonObject u = usuarioValido(texto(p.obj(), "Usuario"), texto(p.obj(), "Password"));
        JsonObject r = new JsonObject();
        JsonArray mensajes = new JsonArray();
        if (u == null) {
            r.addProperty("idPersona", 0);
            mensajes.add(mensaje(-1, "Usuario o contraseña incorrectos."));
            r.add("mensajes", mensajes);
            return r;
        }
        String id = texto(u, "idPersona");
        for (String k : new String[]{"nombre", "identificacion", "direccion", "telefono", "logoUrl", "mail", "idCodi", "soloConsulta"})
            r.addProperty(k, texto(u, k));
        r.addProperty("idPersona", Integer.parseInt(id));
        r.addProperty("superior", Store.campo(u, "superior") == null ? 0 : Store.campo(u, "superior").getAsInt());
        r.addProperty("contexto", store.primero("datosContexto", d -> texto(d, "idPersona").equals(id)) != null ? 1 : 0);
        r.addProperty("idAgencia", Store.campo(u, "idAgencia") == null ? 0 : Store.campo(u, "idAgencia").getAsInt());
        JsonArray agencias = new JsonArray();
        for (JsonElement a : u.getAsJsonArray("agencias")) {
            JsonObject ag = agencia(a.getAsString());
            JsonObject o = new JsonObject();
            o.addProperty("id", a.getAsString());
            o.addProperty("descripcion", ag == null ? "" : texto(ag, "descripcion"));
            agencias.add(o);
        }
        r.add("agencias", agencias);
        r.add("configuraciones", filas("configuracion", id, "", "S", 0, false));
        JsonArray notis = new JsonArray();
        for (JsonObject n : pendientes(id)) notis.add(Store.limpia(n));
        r.add("notificaciones", notis);
        JsonArray grupos = new JsonArray();
        if (u.has("grupos")) for (JsonElement g : u.getAsJsonArray("grupos")) {
            JsonObject o = new JsonObject();
            o.addProperty("grupo", g.getAsString());
            grupos.add(o);
        }
        r.add("grupos", grupos);
        r.add("empresa", u.has("empresa") ? u.get("empresa") : new JsonObject());
        JsonObject n = store.primero("negocios", x -> texto(x, "negocio").equalsIgnoreCase(texto(u, "negocio")));
        r.add("legales", n != null && n.has("legales") ? n.get("legales") : new JsonObject());
        mensajes.add(mensaje(1, "Bienvenido " + texto(u, "nombre")));
        r.add("mensajes", mensajes);
        return conBase(r, p.base);
    }

    /** Legacy LoginUsuario{idAgencia, usuario, password} → Usuario (Pascal-cased members, plain JSON). */
    private Object loginLegado(Peticion p) {
        JsonObject u = usuarioValido(texto(p.obj(), "usuario"), texto(p.obj(), "password"));
        JsonObject r = new JsonObject();
        JsonArray mensajes = new JsonArray();
        if (u == null) {
            r.addProperty("IdPersona", 0);
            mensajes.add(legacyMensaje(-1, "Usuario o contraseña incorrectos."));
            r.add("Mensajes", mensajes);
            return r;
        }
        String id = texto(u, "idPersona");
        r.addProperty("usuario", texto(u, "usuario"));
        r.addProperty("IdPersona", Integer.parseInt(id));
        r.addProperty("Nombre", texto(u, "nombre"));
        r.addProperty("idAgencia", Store.campo(u, "idAgencia") == null ? 0 : Store.campo(u, "idAgencia").getAsInt());
        JsonArray agencias = new JsonArray();
        for (JsonElement a : u.getAsJsonArray("agencias")) {
            JsonObject o = new JsonObject();
            o.addProperty("Id", a.getAsString());
            agencias.add(o);
        }
        r.add("Agencias", agencias);
        r.add("Configuraciones", filas("configuracion", id, "", "S", 0, true));
        JsonArray notis = new JsonArray();
        for (JsonObject n : pendientes(id)) {
            JsonObject o = new JsonObject();
            o.addProperty("Id", n.get("id").getAsDouble());
            o.addProperty("Fecha", texto(n, "fecha"));
            o.addProperty("Titulo", texto(n, "titulo"));
            o.addProperty("Mensaje", texto(n, "mensaje"));
            o.addProperty("Estado", false);
            notis.add(o);
        }
        r.add("Notificaciones", notis);
        r.add("Permisos", u.has("menu") ? u.get("menu") : new JsonArray());
        mensajes.add(legacyMensaje(1, "Bienvenido " + texto(u, "nombre")));
        r.add("Mensajes", mensajes);
        return r;
    }

    /** Legacy ListaAgencias → AgenciaResponse{ListAgencia:[{Key, Value}]} (plain JSON). */
    private Object listaAgencias(Peticion p) {
        JsonArray lista = new JsonArray();
        for (JsonObject a : store.filas("agencias")) {
            JsonObject o = new JsonObject();
            o.addProperty("Key", texto(a, "id"));
            o.addProperty("Value", texto(a, "descripcion"));
            lista.add(o);
        }
        JsonObject r = new JsonObject();
        r.add("ListAgencia", lista);
        return r;
    }

    /** DatosContexRequest → DatosContexModelResponse{msgId, msgStr}. */
    private Object datosContexto(Peticion p) {
        if (persona(texto(p.obj(), "idPersona")) == null) return mensaje(-1, "Persona no encontrada.");
        store.borrar("datosContexto", d -> texto(d, "idPersona").equals(texto(p.obj(), "idPersona")));
        return registrar("datosContexto", p, "Datos de contexto guardados.");
    }

    /** CodiSetTokenRequest → CodiSetTokenResponse{token, mensaje{msgId, msgStr}}; the user gets its idCodi. */
    private Object codiToken(Peticion p) {
        JsonObject b = p.obj();
        JsonObject u = persona(BackendServer.entero(texto(b, "idPersona")));
        JsonObject r = new JsonObject();
        if (u == null || texto(b, "correo").isEmpty() || texto(b, "identificacion").isEmpty()) {
            r.addProperty("token", "");
            r.add("mensaje", mensaje(-2, u == null ? "Persona no encontrada." : "Faltan identificación o correo."));
            return r;
        }
        String token = UUID.randomUUID().toString();
        JsonObject fila = b.deepCopy();
        fila.addProperty("token", token);
        store.insertar("codi", fila);
        synchronized (store) {
            u.addProperty("idCodi", "CODI-" + texto(u, "idPersona"));
            store.tocar(u);
        }
        r.addProperty("token", token);
        r.add("mensaje", mensaje(1, "Registro CODI exitoso."));
        return r;
    }

    /** GET Menu/{idPersona}/{app} → [{cdg}]. */
    private Object menu(Peticion p) {
        JsonObject u = persona(p.param(0));
        if (u == null) throw new Rechazo(404, "Persona no encontrada.");
        JsonArray out = new JsonArray();
        if (u.has("menu")) for (JsonElement c : u.getAsJsonArray("menu")) {
            JsonObject o = new JsonObject();
            o.addProperty("cdg", c.getAsString());
            out.add(o);
        }
        return out;
    }

    /** GET Campana/GetSetCampana/{idPersona}/{desde} → CampanaModelResponse{mensaje, campanas, empresas}. */
    private Object campanas(Peticion p) {
        String id = p.param(0), desde = p.param(1);
        JsonArray campanas = new JsonArray(), empresas = new JsonArray();
        for (JsonObject c : store.buscar("campanas", c -> propia(c, id) && texto(c, "fechaFinal").compareTo(desde) >= 0)) {
            JsonObject o = Store.limpia(c);
            if (o.has("empresas")) for (JsonElement e : o.remove("empresas").getAsJsonArray()) {
                JsonObject em = new JsonObject();
                em.addProperty("id", Double.valueOf(texto(c, "numeroCampana")).intValue());
                em.addProperty("idEmpresa", e.getAsInt());
                empresas.add(em);
            }
            campanas.add(o);
        }
        JsonObject r = new JsonObject();
        r.add("mensaje", mensaje(1, campanas.size() + " campañas"));
        r.add("campanas", campanas);
        r.add("empresas", empresas);
        return r;
    }

    /** GET DocumentosElectronicos/VerificarTipoEnvioFE/{idPersona} → {tipo, tope}. */
    private Object tipoEnvioFe(Peticion p) {
        JsonObject u = persona(p.param(0));
        if (u == null) throw new Rechazo(404, "Persona no encontrada.");
        JsonObject r = new JsonObject();
        r.addProperty("tipo", texto(u, "tipoEnvioFE"));
        r.addProperty("tope", Store.campo(u, "topeFE") == null ? 0 : Store.campo(u, "topeFE").getAsInt());
        return r;
    }

    /** CRUDPersonaExistenteRequest{idPersona, accion "GET"|"UPD", persona} → PersonaRequest (with estado[{msgId, msgStr}]). */
    private Object personaExistente(Peticion p) {
        JsonObject b = p.obj();
        String id = BackendServer.entero(texto(b, "idPersona"));
        JsonObject r;
        synchronized (store) {
            JsonObject fila = store.primero("personas", f -> BackendServer.entero(texto(f, "idPersona")).equals(id));
            if (fila == null) {
                r = new JsonObject();
                r.addProperty("idPersona", 0);
                r.add("estado", estado(-1, "La persona " + id + " no existe."));
                return r;
            }
            JsonElement nueva = Store.campo(b, "persona");
            if (texto(b, "accion").equalsIgnoreCase("UPD") && nueva != null && nueva.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : nueva.getAsJsonObject().entrySet()) {
                    if (e.getKey().equals("estado") || e.getKey().equals("idPersona")) continue;
                    JsonElement v = e.getValue().deepCopy();
                    if (v.isJsonArray()) for (JsonElement x : v.getAsJsonArray())
                        if (x.isJsonObject()) for (Map.Entry<String, JsonElement> c : x.getAsJsonObject().entrySet())
                            if (c.getKey().equals("id" + e.getKey().replace("dll", "")) && c.getValue().getAsDouble() == 0)
                                x.getAsJsonObject().addProperty(c.getKey(), store.siguienteId());
                    fila.add(e.getKey(), v);
                }
                store.tocar(fila);
                r = Store.limpia(fila);
                r.add("estado", estado(1, "Datos actualizados correctamente"));
                return r;
            }
            r = Store.limpia(fila);
        }
        r.add("estado", estado(1, "OK"));
        return r;
    }

    static JsonArray estado(int id, String str) {
        JsonArray a = new JsonArray();
        a.add(mensaje(id, str));
        return a;
    }

    // ---- notifications ----

    private List<JsonObject> pendientes(String idPersona) {
        return store.buscar("notificaciones", n -> texto(n, "_persona").equals(idPersona) && !n.get("estado").getAsBoolean());
    }

    private Object notificacionesPendientes(Peticion p) {
        JsonArray out = new JsonArray();
        for (JsonObject n : pendientes(p.param(0))) out.add(Store.limpia(n));
        JsonObject r = new JsonObject();
        r.add("notificaciones", out);
        return r;
    }

    /** Body: the notification id alone → SetNotificaiconLeidaResponse{estado, mensaje}. */
    private Object notificacionLeida(Peticion p) {
        String id = p.cuerpo != null && p.cuerpo.isJsonPrimitive() ? BackendServer.entero(p.cuerpo.getAsString()) : "";
        JsonObject n = store.primero("notificaciones", x -> BackendServer.entero(texto(x, "id")).equals(id));
        JsonObject r = new JsonObject();
        if (n == null) {
            r.addProperty("estado", "ERROR");
            r.addProperty("mensaje", "No existe la notificación " + id);
            return r;
        }
        synchronized (store) {
            n.addProperty("estado", true);
            store.tocar(n);
        }
        r.addProperty("estado", "OK");
        r.addProperty("mensaje", "Notificación leída.");
        return r;
    }

    /** Adds a pending notification for a person (also used by fcm/send to a person's topic). */
    JsonObject notificar(String idPersona, String titulo, String texto) {
        JsonObject n = new JsonObject();
        n.addProperty("id", store.siguienteId());
        n.addProperty("fecha", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date()));
        n.addProperty("titulo", titulo);
        n.addProperty("mensaje", texto);
        n.addProperty("estado", false);
        n.addProperty("longitud", texto.length());
        n.addProperty("_persona", idPersona);
        return store.insertar("notificaciones", n);
    }

    /** POST iid/v1/{token}/rel/topics/{topic}: records the subscription. */
    private Object suscribirTema(Peticion p) {
        if (p.params.size() < 5 || !p.param(2).equalsIgnoreCase("rel")) throw new Rechazo(404, "iid: ruta no válida");
        JsonObject s = new JsonObject();
        s.addProperty("token", p.param(1));
        s.addProperty("topic", p.param(4));
        store.borrar("suscripciones", x -> texto(x, "token").equals(p.param(1)) && texto(x, "topic").equals(p.param(4)));
        store.insertar("suscripciones", s);
        return new JsonObject();
    }

    private static final Pattern PERSONA_TEMA = Pattern.compile("idPersona_(\\d+)");

    /** POST fcm/send {to, notification{title, body}}: queued as a notification for each subscribed person. */
    private Object enviarFcm(Peticion p) {
        JsonObject b = p.obj();
        store.insertar("fcmEnviados", b.deepCopy());
        String tema = texto(b, "to").replaceFirst("^/topics/", "");
        JsonObject noti = b.has("notification") ? b.getAsJsonObject("notification") : new JsonObject();
        int enviados = 0;
        for (JsonObject s : store.buscar("suscripciones", s -> texto(s, "topic").equals(tema) || texto(s, "token").equals(tema))) {
            Matcher m = PERSONA_TEMA.matcher(texto(s, "topic"));
            if (m.find()) notificar(m.group(1), texto(noti, "title"), texto(noti, "body"));
            enviados++;
        }
        JsonObject r = new JsonObject();
        r.addProperty("multicast_id", store.siguienteId());
        r.addProperty("success", enviados);
        r.addProperty("failure", enviados == 0 ? 1 : 0);
        return r;
    }

    /** GET files/{nombre}: bytes of a stored file (base64 in table archivos). */
    private Object archivo(Peticion p) {
        String nombre = String.join("/", p.params);
        JsonObject f = store.primero("archivos", a -> texto(a, "nombre").equalsIgnoreCase(nombre));
        if (f == null) throw new Rechazo(404, "No existe el archivo " + nombre);
        return java.util.Base64.getDecoder().decode(texto(f, "base64"));
    }

    // ---- login data: predictions, exchange rate ----

    /** GET …/{isAll}/{fecha}/{idPersona} → [{idCompany, idArticles, rankingArticle, colorArticle}] ranked by sold quantity. */
    private Object predicciones(Peticion p) {
        String id = p.param(2);
        Map<String, Map<String, Double>> porEmpresa = new LinkedHashMap<>();
        for (JsonObject v : store.buscar("ventas", v -> propia(v, id)))
            porEmpresa.computeIfAbsent(texto(v, "idEmpresa"), k -> new HashMap<>())
                    .merge(texto(v, "idArt"), Double.parseDouble(texto(v, "cantidad")), Double::sum);
        String[] colores = {"#2E7D32", "#F9A825", "#1565C0"};
        JsonArray out = new JsonArray();
        porEmpresa.forEach((emp, arts) -> {
            List<Map.Entry<String, Double>> orden = new ArrayList<>(arts.entrySet());
            orden.sort(Map.Entry.<String, Double>comparingByValue(Comparator.reverseOrder()));
            for (int i = 0; i < orden.size(); i++) {
                JsonObject o = new JsonObject();
                o.addProperty("idCompany", Integer.parseInt(BackendServer.entero(emp)));
                o.addProperty("idArticles", Integer.parseInt(BackendServer.entero(orden.get(i).getKey())));
                o.addProperty("rankingArticle", i + 1);
                o.addProperty("colorArticle", colores[Math.min(i, colores.length - 1)]);
                out.add(o);
            }
        });
        return out;
    }

    /** GET TasaCambio/GetTasaActual → the newest rate row {value, description, initials, conversionValue}. */
    private Object tasaCambio() {
        List<JsonObject> tasas = store.filas("tasasCambio");
        if (tasas.isEmpty()) throw new Rechazo(404, "Sin tasa de cambio");
        return Store.limpia(tasas.get(tasas.size() - 1));
    }

    // ---- generic sync reads ----

    /** Rows of a table for the person/agency, changed since the date when esTodo is "N"; legacy or lower-camel form. */
    private JsonArray filas(String tabla, String persona, String agencia, String esTodo, long desde, boolean legado) {
        JsonArray out = new JsonArray();
        for (JsonObject f : store.buscar(tabla, f -> propia(f, persona)
                && (agencia.isEmpty() || !f.has("_agencia") || texto(f, "_agencia").equals(agencia))
                && (!"N".equalsIgnoreCase(esTodo) || f.get("_ts").getAsLong() > desde)))
            out.add(legado ? Store.limpia(f) : camel(Store.limpia(f)));
        return out;
    }

    static boolean propia(JsonObject f, String persona) {
        return !f.has("_persona") || persona.isEmpty() || texto(f, "_persona").equals(persona);
    }

    private Object lista(String tabla, Peticion p) {
        return filas(tabla, p.persona(), "", "S", 0, false);
    }

    /** Legacy body {EsTodo, Fecha "/Date(ms…)/", IdPersona, Agencia}; new API: same names in lower camel, or path segments. */
    JsonObject sync(String nombre, Peticion p) {
        JsonObject b = p.obj();
        String esTodo = texto(b, "EsTodo");
        if (esTodo.isEmpty()) for (String s : p.params) if (s.equalsIgnoreCase("S") || s.equalsIgnoreCase("N")) esTodo = s;
        String agencia = texto(b, "Agencia");
        if (agencia.isEmpty()) agencia = texto(b, "idAgencia");
        long desde = fecha(texto(b, "Fecha"));
        JsonObject r = new JsonObject();
        for (String miembro : SYNC.get(nombre).split(" ")) {
            String[] kt = miembro.split(":");
            String[] claves = kt[0].split("/");
            String clave = p.legado ? claves[0] : claves.length > 1 ? claves[1] : camel(claves[0]);
            if (kt[1].startsWith("@")) {
                List<JsonObject> f = store.filas(kt[1].substring(1));
                JsonObject o = f.isEmpty() ? new JsonObject() : Store.limpia(f.get(0));
                r.add(clave, p.legado ? o : camel(o));
            } else {
                r.add(clave, filas(kt[1], p.persona(), BackendServer.entero(agencia), esTodo, desde, p.legado));
            }
        }
        r.addProperty("msgId", 1);
        r.addProperty("msgStr", "OK");
        return p.legado ? legacyMsg(r) : r;
    }

    /** "/Date(1600000000000+0200)/" or "yyyy-MM-dd…" → ms (0 when absent). */
    private static long fecha(String f) {
        Matcher m = Pattern.compile("Date\\((-?\\d+)").matcher(f);
        if (m.find()) return Long.parseLong(m.group(1));
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(f.replace('/', '-')).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    /** Consecutive of a movement (60 invoices, 8 wallet receipts) for a person → ConsecutivoResponse. */
    private JsonObject consecutivo(String persona, String movimiento) {
        String mov = BackendServer.entero(movimiento);
        JsonObject c = store.primero("consecutivos", x -> texto(x, "_persona").equals(persona) && texto(x, "idMovimiento").equals(mov));
        JsonObject r = new JsonObject();
        JsonArray estado = new JsonArray();
        if (c == null) {
            r.addProperty("consecutivo", 0);
            estado.add(mensaje(-1, "Sin consecutivo para el movimiento " + mov));
        } else {
            r.addProperty("consecutivo", c.get("consecutivo").getAsInt());
            r.add("formato", c.has("formato") ? c.get("formato") : new JsonArray());
            r.add("legales", c.has("legales") ? c.get("legales") : new JsonArray());
            estado.add(mensaje(1, "OK"));
        }
        r.add("estado", estado);
        return r;
    }

    /** Legacy SetBorrarCierreDia {IdPersona}: drops the person's day open/close rows → CertificarResponse (zipped). */
    private Object borrarCierreDia(Peticion p) throws Exception {
        String persona = p.persona();
        store.borrar("iniciarCerrarDia", f -> texto(f, "_persona").equals(persona));
        synchronized (store) {
            // the supervisor's day start/close informe (18) shows the advisor without a close again (no Cierre element)
            for (JsonObject f : store.buscar("informe18", f -> BackendServer.entero(texto(f, "IdPersona")).equals(persona))) {
                f.remove("Cierre");
                store.tocar(f);
            }
        }
        JsonObject r = new JsonObject(); // CertificarResponse: estado [{msgId, msgStr "OK"}]
        r.add("estado", estado(1, "OK"));
        return comprimido(r);
    }

    /** Legacy DeleteNoti {IdPersona}: drops the person's notifications → DeleteResponse{MsgId, MsgStr} (plain). */
    private Object borrarNotificaciones(Peticion p) {
        String persona = p.persona();
        boolean hubo = store.borrar("notificaciones", f -> texto(f, "_persona").equals(persona));
        return legacyMsg(mensaje(1, hubo ? "Notificaciones borradas." : "Sin notificaciones."));
    }

    // ---- helpers ----

    /** Stores the body in a table (plus its time) → {msgId 1, msgStr}. */
    JsonObject registrar(String tabla, Peticion p, String ok) {
        JsonObject fila = p.cuerpo != null && p.cuerpo.isJsonObject() ? p.obj().deepCopy() : new JsonObject();
        if (!fila.has("id")) fila.addProperty("_id", store.siguienteId());
        store.insertar(tabla, fila);
        return mensaje(1, ok);
    }

    /** Adds the legacy spellings of the message (MsgId/MsgStr, msg_id/msg_str) next to msgId/msgStr. */
    static JsonObject legacyMsg(JsonObject r) {
        int id = r.get("msgId").getAsInt();
        String str = r.get("msgStr").getAsString();
        r.addProperty("MsgId", id);
        r.addProperty("MsgStr", str);
        r.addProperty("msg_id", id);
        r.addProperty("msg_str", str);
        return r;
    }

    static JsonObject legacyMensaje(int id, String str) {
        JsonObject o = new JsonObject();
        o.addProperty("MsgId", id);
        o.addProperty("MsgStr", str);
        o.addProperty("Est", id > 0 ? "OK" : "ERROR");
        o.addProperty("Msg", str);
        return o;
    }

    /** Key in the new API's spelling: "IdArt" → "idArt", "IVA" → "iva". */
    /** New-API keys that the app's classes spell otherwise than the lower camel of the legacy key. */
    private static final Map<String, String> NUEVAS = Map.of("IdNv", "idnv", "estadoCarteras", "estadoCartera",
            "idBarrio", "dirIdBarr", "dpto", "departamento");

    static String camel(String k) {
        if (NUEVAS.containsKey(k)) return NUEVAS.get(k);
        if (k.isEmpty() || k.equals(k.toUpperCase())) return k.toLowerCase();
        return Character.toLowerCase(k.charAt(0)) + k.substring(1);
    }

    static JsonObject camel(JsonObject o) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonObject()) v = camel(v.getAsJsonObject());
            else if (v.isJsonArray()) {
                JsonArray a = new JsonArray();
                for (JsonElement x : v.getAsJsonArray()) a.add(x.isJsonObject() ? camel(x.getAsJsonObject()) : x);
                v = a;
            }
            out.add(camel(e.getKey()), v);
        }
        return out;
    }
}
