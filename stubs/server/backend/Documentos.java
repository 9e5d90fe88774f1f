/*
 * Stand-in backend: the document endpoints of the local server (BackendServer) that stands in for the business's
 * backend — orders, invoices, remissions, changes, edits and voids (with stock and consecutives), route novelties and
 * order, new clients, GPS points, images, surveys, client shelf stock, wallet receipts, messages to advisors and reports
 * (XML built from the store).
 * Sent documents are stored (idempotent by their validation reference) and come back in later reads
 * (GetDocumentosDiaActual, inventory, wallet, predictions).
 */
package backend;

import backend.BackendServer.Peticion;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import static backend.BackendServer.comprimido;
import static backend.BackendServer.entero;
import static backend.BackendServer.mensaje;
import static backend.Endpoints.estado;
import static backend.Store.campo;
import static backend.Store.texto;

final class Documentos {
    /** Document type → its answer's id and number members. */
    private static final Map<String, String[]> CLAVES = new HashMap<>();

    static {
        CLAVES.put("pedido", new String[]{"idPed", "ped"});
        CLAVES.put("facturaF000", new String[]{"idVta", "factura"});
        CLAVES.put("facturaF001", new String[]{"idVenta", "factura"});
        CLAVES.put("remision", new String[]{"idRem", "rem"});
        CLAVES.put("cambio", new String[]{"idCambio", "cambio"});
    }

    private final Store store;
    private final Endpoints e;

    Documentos(Store store, Endpoints e) {
        this.store = store;
        this.e = e;
    }

    void registrar() {
        e.api.put("pedidos/insertarpedidof000", p -> insertar(p, "pedido", "PED"));
        e.api.put("facturacion/insertarfacturaf000", p -> insertar(p, "facturaF000", "60"));
        e.api.put("facturacion/insertarfacturaf001", p -> insertar(p, "facturaF001", "60"));
        e.api.put("remision/setremision", p -> insertar(p, "remision", "REM"));
        e.api.put("cambios/insertarcambiof000", p -> insertar(p, "cambio", "CAM"));
        e.api.put("pedidos/pedirautorizacion", this::autorizacion);
        e.api.put("pedidos/pedidosensitio", p -> mayus(e.registrar("pedidosEnSitio", p, "Pedidos en sitio registrados.")));
        e.api.put("pedidos/editarpedidof000", this::editar);
        e.api.put("operacionesdocumentos/anulardocumentos", this::anular);
        e.legado.put("setanulardocumento", p -> comprimido(mayus(anular(p))));
        e.api.put("enviardiandocumento", this::enviarDian);
        e.api.put("novedades/setnovedadrutero", this::novedad);
        e.api.put("rutero/setordenrutero", this::ordenRutero);
        e.api.put("crearcliente", this::crearCliente);
        e.api.put("geo/setrecorridogps", this::recorridoGps);
        e.legado.put("setrecorridogps", this::recorridoGpsLegado);
        e.api.put("imagenes/cargarimagenes", this::cargarImagen);
        e.api.put("maestros/recuperarbusqueda", this::buscarClientes);
        e.api.put("cartera/setrecaudocartera", this::recaudo);
        e.api.put("notificacion/enviarnotificacionmensaje", this::enviarNotificacion);
        e.api.put("informes/getlistainformes", this::listaInformes);
        e.api.put("informes/getinforme", p -> informe(p, true));
        e.api.put("informes/getinformedocumento", p -> informe(p, false));
        e.api.put("encuestas/getsetencuesta", this::encuesta);
        e.api.put("inventariocliente/getarticuloscliente", this::articulosCliente);
        e.api.put("inventariocliente/ingresarinventario", this::ingresarInventario);
    }

    // ---- helpers ----

    /** First non-empty member among the names (any case). */
    private static String uno(JsonObject o, String... nombres) {
        for (String n : nombres) {
            String t = texto(o, n);
            if (!t.isEmpty()) return t;
        }
        return "";
    }

    private static double num(JsonObject o, String... nombres) {
        String t = uno(o, nombres);
        return t.isEmpty() ? 0 : Double.parseDouble(t);
    }

    private static JsonArray arreglo(JsonObject o, String... nombres) {
        for (String n : nombres) {
            JsonElement a = campo(o, n);
            if (a != null && a.isJsonArray()) return a.getAsJsonArray();
        }
        return new JsonArray();
    }


    /** Adds MsgId/MsgStr (and the legacy Est/Msg) next to msgId/msgStr. */
    private static JsonObject mayus(JsonObject m) {
        Endpoints.legacyMsg(m);
        m.addProperty("Est", m.get("msgId").getAsInt() > 0 ? 1 : 0);
        m.addProperty("Msg", m.get("msgStr").getAsString());
        return m;
    }

    private JsonObject cliente(String idEmp) {
        return store.primero("clientes", c -> entero(texto(c, "IdEmp")).equals(idEmp));
    }

    private JsonObject documento(String id) {
        return store.primero("documentos", d -> entero(texto(d, "Idpd")).equals(id) || texto(d, "Rfv").equals(id));
    }

    /** Number for a movement of a person: the one the app sent, else the stored consecutive; the consecutive moves past it. */
    private long numero(String persona, String movimiento, double enviado) {
        synchronized (store) {
            JsonObject c = store.primero("consecutivos", x -> texto(x, "_persona").equals(persona) && texto(x, "idMovimiento").equals(movimiento));
            if (c == null) {
                c = new JsonObject();
                c.addProperty("_persona", persona);
                c.addProperty("idMovimiento", movimiento);
                c.addProperty("consecutivo", 1);
                store.insertar("consecutivos", c);
            }
            long n = enviado > 0 ? (long) enviado : c.get("consecutivo").getAsLong();
            c.addProperty("consecutivo", Math.max(c.get("consecutivo").getAsLong(), n + 1));
            store.tocar(c);
            return n;
        }
    }

    /** Moves stock of the lines in the agency (signo -1 sells, +1 returns) → rows {idArt, stk, tst, pd, agc} touched. */
    private JsonArray mover(JsonArray lineas, String agencia, int signo) {
        JsonArray out = new JsonArray();
        synchronized (store) {
            for (JsonElement x : lineas) {
                JsonObject l = x.getAsJsonObject();
                String art = entero(uno(l, "idArt", "idArticulo"));
                double cant = num(l, "cant", "cantidad");
                JsonObject inv = store.primero("inventario", i -> entero(texto(i, "IdArt")).equals(art)
                        && (agencia.isEmpty() || texto(i, "_agencia").equals(agencia)));
                if (inv == null) continue;
                inv.addProperty("Stk", inv.get("Stk").getAsDouble() + signo * cant);
                inv.addProperty("Tst", inv.get("Tst").getAsDouble() + signo * cant);
                store.tocar(inv);
                out.add(Endpoints.camel(Store.limpia(inv)));
            }
        }
        return out;
    }

    // ---- documents ----

    /** Order / invoice / remission / change: stored with its lines, numbered, stock moved; the same rfv again → same answer. */
    private Object insertar(Peticion p, String tipo, String movimiento) {
        JsonObject b = p.obj();
        String rfv = uno(b, "rfv", "referenciaValidacion");
        JsonObject previo = rfv.isEmpty() ? null
                : store.primero("documentos", d -> texto(d, "Rfv").equals(rfv) && texto(d, "_tipo").equals(tipo));
        if (previo != null) return previo.get("_respuesta").deepCopy();
        String idEmp = entero(uno(b, "idEmp", "idEmpresa"));
        String usuario = entero(uno(b, "usr", "idUsuario"));
        String agencia = entero(uno(b, "agn", "agencia"));
        JsonArray lineas = arreglo(b, "dll", "detalleFactura");
        String error = rfv.isEmpty() ? "Falta la referencia de validación."
                : cliente(idEmp) == null && store.primero("empresas", c -> entero(texto(c, "idEpm")).equals(idEmp)) == null // or a workshop company
                        ? "El cliente " + idEmp + " no existe."
                : lineas.size() == 0 ? "El documento no tiene artículos." : null;
        if (error != null) return respuesta(tipo, 0, 0, -1, error, rfv, new JsonArray());
        long id = store.siguienteId();
        long numero = numero(usuario, movimiento, num(b, "fra", "consecutivo"));
        JsonArray inventario = tipo.equals("cambio") ? new JsonArray() : mover(lineas, agencia, -1);
        double total = 0;
        for (JsonElement x : lineas) {
            JsonObject l = x.getAsJsonObject();
            double valor = num(l, "cant", "cantidad") * num(l, "vr", "precio") * (1 - num(l, "desc", "descuento") / 100);
            total += valor;
            JsonObject d = new JsonObject();
            d.addProperty("Idpd", id);
            d.addProperty("IdArt", Double.parseDouble(uno(l, "idArt", "idArticulo")));
            d.addProperty("Cant", num(l, "cant", "cantidad"));
            d.addProperty("Descu", num(l, "desc", "descuento"));
            d.addProperty("UM", uno(l, "um", "siglaUnidadMetrica"));
            d.addProperty("_persona", usuario);
            store.insertar("documentosDetalle", d);
            JsonObject v = new JsonObject();
            v.addProperty("idEmpresa", idEmp);
            v.addProperty("idArt", entero(uno(l, "idArt", "idArticulo")));
            v.addProperty("cantidad", num(l, "cant", "cantidad"));
            v.addProperty("_persona", usuario);
            store.insertar("ventas", v);
        }
        JsonObject doc = new JsonObject();
        doc.addProperty("IdEmp", Double.parseDouble(idEmp));
        doc.addProperty("Tp", uno(b, "tp", "tipo").isEmpty() ? tipo : uno(b, "tp", "tipo"));
        doc.addProperty("Ped", numero);
        doc.addProperty("OtDcto", num(b, "otDcto", "descuentoOtros"));
        doc.addProperty("Obs", uno(b, "obs", "observaciones"));
        doc.addProperty("cnt", num(b, "cnt", "idContacto"));
        doc.addProperty("Usr", Double.parseDouble(usuario.isEmpty() ? "0" : usuario));
        doc.addProperty("Fnt", num(b, "fnt", "fuente"));
        doc.addProperty("Idpd", id);
        doc.addProperty("Rfv", rfv);
        doc.addProperty("Agn", agencia);
        doc.addProperty("Fc", uno(b, "fc", "fecha"));
        doc.addProperty("Fcent", uno(b, "fcent", "fechaEntrega"));
        doc.addProperty("Dir", num(b, "dir", "idDireccion"));
        doc.addProperty("Total", total);
        doc.addProperty("_persona", usuario);
        doc.addProperty("_tipo", tipo);
        doc.addProperty("_movimiento", movimiento);
        doc.addProperty("_estado", "ACTIVO");
        doc.add("_enviado", b.deepCopy());
        JsonObject r = respuesta(tipo, id, numero, 1, "Documento " + numero + " registrado.", rfv, inventario);
        doc.add("_respuesta", r.deepCopy());
        store.insertar("documentos", doc);
        return r;
    }

    private static JsonObject respuesta(String tipo, long id, long numero, int msgId, String msgStr, String rfv, JsonArray inventario) {
        JsonObject r = new JsonObject();
        r.addProperty(CLAVES.get(tipo)[0], id);
        r.addProperty(CLAVES.get(tipo)[1], numero);
        r.addProperty("idPedido", tipo.equals("pedido") || tipo.startsWith("factura") ? id : 0); // F000/F001 success is keyed on idPedido
        if (tipo.equals("facturaF001")) r.addProperty("prefijo", "FV");
        r.add("estado", estado(msgId, msgStr));
        r.add("inventario", inventario);
        r.addProperty("msgId", msgId);
        r.addProperty("msgStr", msgStr);
        r.addProperty("coreRfv", rfv);
        return r;
    }

    /** PedirAutorizacionRequest → ChangeF000Response: the request is stored as pending authorisation. */
    private Object autorizacion(Peticion p) {
        JsonObject b = p.obj();
        if (cliente(entero(texto(b, "idEmpresa"))) == null) {
            JsonObject r = new JsonObject();
            r.addProperty("idCambio", 0);
            r.add("estado", estado(-1, "El cliente no existe."));
            return r;
        }
        JsonObject fila = b.deepCopy();
        long id = store.siguienteId();
        fila.addProperty("id", id);
        fila.addProperty("estadoAutorizacion", "PENDIENTE");
        store.insertar("autorizaciones", fila);
        JsonObject r = new JsonObject();
        r.addProperty("idCambio", id);
        r.addProperty("cambio", 0);
        r.addProperty("coreRfv", texto(b, "referenciaValidacion"));
        r.add("estado", estado(1, "Solicitud de autorización enviada."));
        return r;
    }

    /** PedidoEditRequest → MsgDocumentEditResponse{estado, inventario}: old lines give stock back, new lines take it. */
    private Object editar(Peticion p) {
        JsonObject b = p.obj();
        JsonObject doc = documento(entero(texto(b, "idPed")));
        JsonObject r = new JsonObject();
        if (doc == null || texto(doc, "_estado").equals("ANULADO")) {
            r.add("estado", estado(-1, doc == null ? "El documento no existe." : "El documento está anulado."));
            r.add("inventario", new JsonArray());
            return r;
        }
        String id = entero(texto(doc, "Idpd")), agencia = texto(doc, "Agn");
        JsonArray viejas = new JsonArray();
        for (JsonObject d : store.buscar("documentosDetalle", d -> entero(texto(d, "Idpd")).equals(id))) {
            JsonObject l = new JsonObject();
            l.addProperty("idArt", texto(d, "IdArt"));
            l.addProperty("cant", texto(d, "Cant"));
            viejas.add(l);
        }
        mover(viejas, agencia, 1);
        store.borrar("documentosDetalle", d -> entero(texto(d, "Idpd")).equals(id));
        JsonArray nuevas = arreglo(b, "dll");
        double total = 0;
        for (JsonElement x : nuevas) {
            JsonObject l = x.getAsJsonObject();
            total += num(l, "cant") * num(l, "vr") * (1 - num(l, "desc") / 100);
            JsonObject d = new JsonObject();
            d.addProperty("Idpd", Double.parseDouble(id));
            d.addProperty("IdArt", num(l, "idArt"));
            d.addProperty("Cant", num(l, "cant"));
            d.addProperty("Descu", num(l, "desc"));
            d.addProperty("UM", texto(l, "um"));
            d.addProperty("_persona", texto(doc, "_persona"));
            store.insertar("documentosDetalle", d);
        }
        JsonArray inventario = mover(nuevas, agencia, -1);
        synchronized (store) {
            doc.addProperty("Obs", texto(b, "obs"));
            doc.addProperty("Total", total);
            store.tocar(doc);
        }
        r.add("estado", estado(1, "Documento " + texto(doc, "Ped") + " editado."));
        r.add("inventario", inventario);
        return r;
    }

    /** AnularDocumentoRequest{documento, referenciaValidacion, movimiento, idUsuario} (or the Pascal-cased legacy one). */
    private JsonObject anular(Peticion p) {
        JsonObject b = p.obj();
        if (entero(texto(b, "movimiento")).equals("8")) return anularRecibo(b);
        JsonObject doc = documento(texto(b, "referenciaValidacion"));
        if (doc == null) doc = documento(entero(texto(b, "documento")));
        String numero = entero(texto(b, "documento"));
        if (doc == null) doc = store.primero("documentos", d -> entero(texto(d, "Ped")).equals(numero));
        if (doc == null || texto(doc, "_estado").equals("ANULADO"))
            return mensaje(-1, doc == null ? "El documento no existe." : "El documento ya está anulado.");
        String id = entero(texto(doc, "Idpd"));
        if (!texto(doc, "_tipo").equals("cambio")) {
            JsonArray lineas = new JsonArray();
            for (JsonObject d : store.buscar("documentosDetalle", d -> entero(texto(d, "Idpd")).equals(id))) {
                JsonObject l = new JsonObject();
                l.addProperty("idArt", texto(d, "IdArt"));
                l.addProperty("cant", texto(d, "Cant"));
                lineas.add(l);
            }
            mover(lineas, texto(doc, "Agn"), 1);
        }
        synchronized (store) {
            doc.addProperty("_estado", "ANULADO");
            store.tocar(doc);
        }
        return mensaje(1, "Documento " + texto(doc, "Ped") + " anulado.");
    }

    /** SendDianRequest{tipoDocumento, idMovimiento, idDocumento} → {msgId, msgStr}: marked as sent (no outside call). */
    private Object enviarDian(Peticion p) {
        JsonObject doc = documento(entero(texto(p.obj(), "idDocumento")));
        if (doc == null) return mensaje(-1, "El documento no existe.");
        synchronized (store) {
            doc.addProperty("_dian", "ENVIADO");
            store.tocar(doc);
        }
        return mensaje(1, "Documento enviado a la DIAN.");
    }

    // ---- route, clients, GPS, images ----

    /** NovedadRequest → NovedadRuteroResponse{idNovedadRutero, msgId, msgStr}; the visit comes back in GetDocumentosDiaActual. */
    private Object novedad(Peticion p) {
        JsonObject b = p.obj();
        String idNov = entero(texto(b, "idNovedad"));
        JsonObject r = new JsonObject();
        if (store.primero("novedades", n -> entero(texto(n, "IdNv")).equals(idNov)) == null) {
            r.addProperty("idNovedadRutero", 0);
            r.addProperty("msgId", -1);
            r.addProperty("msgStr", "La novedad " + idNov + " no existe.");
            return r;
        }
        long id = store.siguienteId();
        String asesor = entero(texto(b, "idAsesor"));
        JsonObject n = new JsonObject();
        n.addProperty("ID", id);
        n.addProperty("Usr", num(b, "idAsesor"));
        n.addProperty("IdEmp", num(b, "idEmpresa"));
        n.addProperty("IdNov", Double.parseDouble(idNov));
        n.addProperty("Fc", texto(b, "fecha"));
        n.addProperty("_persona", asesor);
        store.insertar("novedadesVisita", n);
        JsonObject v = new JsonObject();
        v.addProperty("IdEmp", num(b, "idEmpresa"));
        v.addProperty("Usr", num(b, "idAsesor"));
        v.addProperty("Lon", num(b, "longitud"));
        v.addProperty("Lat", num(b, "latitud"));
        v.addProperty("_persona", asesor);
        store.insertar("visitas", v);
        r.addProperty("idNovedadRutero", id);
        r.addProperty("msgId", 1);
        r.addProperty("msgStr", "Novedad registrada.");
        return r;
    }

    /** OrdenRuteroRequest{idEmp, idUsr, dia, orden}: the client's place in the person's route. */
    private Object ordenRutero(Peticion p) {
        JsonObject b = p.obj();
        String idEmp = entero(texto(b, "idEmp")), usr = entero(texto(b, "idUsr"));
        JsonObject fila = store.primero("rutero", r -> entero(texto(r, "IdEmpresa")).equals(idEmp)
                && (usr.equals("0") || texto(r, "_persona").equals(usr)));
        if (fila == null) return mayus(mensaje(-1, "El cliente " + idEmp + " no está en el rutero."));
        synchronized (store) {
            fila.addProperty("Orden", (int) num(b, "orden"));
            store.tocar(fila);
        }
        return mayus(mensaje(1, "Orden del rutero actualizado."));
    }

    /** SentClient{cliente: ClienteRequest, proceso} → CrearEditarClientesResponse{idCliente, estado, msgId}; the supervisor is told. */
    private Object crearCliente(Peticion p) {
        JsonElement c = campo(p.obj(), "cliente");
        JsonObject r = new JsonObject();
        if (c == null || !c.isJsonObject()) {
            r.addProperty("idCliente", 0);
            r.add("estado", estado(-1, "Faltan los datos del cliente."));
            r.addProperty("msgId", -1);
            return r;
        }
        JsonObject cl = c.getAsJsonObject();
        String rfv = texto(cl, "rfv"), idnt = texto(cl, "idnt");
        JsonObject previo = store.primero("clientes", x -> !rfv.isEmpty() && texto(x, "_rfv").equals(rfv));
        if (previo == null && !idnt.isEmpty() && store.primero("clientes", x -> texto(x, "Cod").equals(idnt)) != null) {
            r.addProperty("idCliente", 0);
            r.add("estado", estado(-1, "Ya existe un cliente con identificación " + idnt + "."));
            r.addProperty("msgId", -1);
            return r;
        }
        long id = previo != null ? (long) previo.get("IdEmp").getAsDouble() : store.siguienteId();
        if (previo == null) {
            String usr = entero(texto(cl, "idUsr"));
            JsonObject n = new JsonObject();
            n.addProperty("IdEmp", id);
            n.addProperty("RzScl", texto(cl, "rzScl"));
            n.addProperty("NmbCmn", texto(cl, "nmbCmn"));
            n.addProperty("Cod", idnt);
            n.addProperty("IdCnl", num(cl, "idCnl"));
            n.addProperty("IdZn", num(cl, "idZn"));
            n.addProperty("IdLP", 1);
            n.addProperty("Lon", num(cl, "lon"));
            n.addProperty("Lat", num(cl, "lat"));
            n.addProperty("FP", 1);
            n.addProperty("CP", 0);
            n.addProperty("Prcs", "");
            n.addProperty("_persona", usr);
            n.addProperty("_rfv", rfv);
            n.addProperty("_pendiente", true);
            n.add("_enviado", cl.deepCopy());
            store.insertar("clientes", n);
            JsonObject u = e.persona(usr);
            if (u != null && u.has("superior") && u.get("superior").getAsInt() > 0)
                e.notificar(u.get("superior").getAsString(), "Cliente nuevo por aprobar",
                        texto(u, "nombre") + " creó el cliente " + texto(cl, "rzScl") + ".");
        }
        r.addProperty("idCliente", id);
        r.addProperty("idEmpresaNueva", id);
        r.add("estado", estado(1, "Cliente creado, pendiente de aprobación."));
        r.addProperty("msgId", 1);
        return r;
    }

    /** GeoDataModel{usr, dll[{idEmp, lon, lat, fc, tp, id}]}: points stored; "IN"/"CE" open/close the day. */
    private Object recorridoGps(Peticion p) {
        String usr = entero(texto(p.obj(), "usr"));
        int n = guardarPuntos(usr, arreglo(p.obj(), "dll"));
        JsonObject r = mensaje(n > 0 ? 1 : -1, n > 0 ? n + " puntos registrados." : "Sin puntos.");
        r.add("estado", mensaje(r.get("msgId").getAsInt(), r.get("msgStr").getAsString()));
        return r;
    }

    /** Legacy SetRecorridoGps{Usr, Dll} → zipped GpsResponse{MsgId, MsgStr, Estado}. */
    private Object recorridoGpsLegado(Peticion p) throws Exception {
        int n = guardarPuntos(entero(texto(p.obj(), "Usr")), arreglo(p.obj(), "Dll"));
        JsonObject r = mayus(mensaje(n > 0 ? 1 : -1, n > 0 ? n + " puntos registrados." : "Sin puntos."));
        r.add("Estado", Endpoints.legacyMensaje(r.get("msgId").getAsInt(), r.get("msgStr").getAsString()));
        return comprimido(r);
    }

    private int guardarPuntos(String usr, JsonArray dll) {
        for (JsonElement x : dll) {
            JsonObject punto = x.getAsJsonObject().deepCopy();
            punto.addProperty("_persona", usr);
            store.insertar("recorridoGps", punto);
            String tp = uno(punto, "tp");
            if (tp.equals("IN") || tp.equals("CE")) {
                JsonObject d = new JsonObject();
                d.addProperty("id", store.siguienteId());
                d.addProperty("tipo", tp);
                d.addProperty("fecha", uno(punto, "fc"));
                d.addProperty("latitud", num(punto, "lat"));
                d.addProperty("longitud", num(punto, "lon"));
                d.addProperty("_persona", usr);
                store.insertar("iniciarCerrarDia", d);
            }
        }
        return dll.size();
    }

    /** ImagenesRequest{ubicacion, nombre, imagen(base64)} → {urlPublica, urlPrivada, mensaje}; served at <base>/files/<ubicacion>/<nombre>. */
    private Object cargarImagen(Peticion p) {
        JsonObject b = p.obj();
        JsonObject r = new JsonObject();
        String nombre = (texto(b, "ubicacion").isEmpty() ? "" : texto(b, "ubicacion") + "/") + texto(b, "nombre");
        if (texto(b, "imagen").isEmpty() || texto(b, "nombre").isEmpty()) {
            r.addProperty("urlPublica", "");
            r.addProperty("urlPrivada", "");
            r.add("mensaje", mensaje(-2, "Falta la imagen o su nombre."));
            return r;
        }
        store.borrar("archivos", a -> texto(a, "nombre").equalsIgnoreCase(nombre));
        JsonObject f = new JsonObject();
        f.addProperty("nombre", nombre);
        f.addProperty("base64", texto(b, "imagen").replaceAll("\\s", ""));
        store.insertar("archivos", f);
        r.addProperty("urlPublica", p.base + "/files/" + nombre);
        r.addProperty("urlPrivada", p.base + "/files/" + nombre);
        r.add("mensaje", mensaje(1, "Imagen cargada."));
        return r;
    }

    /** RecuperarBusquedaRequest{tipoMaestro, busqueda} → [{id, descripcion, codigo}] of matching clients. */
    private Object buscarClientes(Peticion p) {
        String q = texto(p.obj(), "busqueda").toLowerCase();
        JsonArray out = new JsonArray();
        for (JsonObject c : store.buscar("clientes", c -> (texto(c, "RzScl") + " " + texto(c, "NmbCmn") + " " + texto(c, "Cod")).toLowerCase().contains(q))) {
            JsonObject o = new JsonObject();
            o.addProperty("id", (int) c.get("IdEmp").getAsDouble());
            o.addProperty("descripcion", texto(c, "RzScl"));
            o.addProperty("codigo", texto(c, "Cod"));
            out.add(o);
        }
        return out;
    }

    // ---- wallet, messages, reports ----

    /** ReciboCarteraRequest{doc, fc, usr, obs, rfv, dll[{idVt, idTFPg, tp, crtr, dct, vr}], std, fnt} → {msgId, msgStr}; each payment and deduction line's vr lowers its invoice, a concept line's (tp 2) does not. */
    private Object recaudo(Peticion p) {
        JsonObject b = p.obj();
        String rfv = texto(b, "rfv"), usr = entero(texto(b, "usr"));
        if (rfv.isEmpty()) return mensaje(-1, "Falta la referencia de validación.");
        JsonObject previo = store.primero("recibos", r -> texto(r, "rfv").equals(rfv));
        if (previo != null) return mensaje(1, "Recibo " + texto(previo, "doc") + " ya registrado.");
        JsonArray dll = arreglo(b, "dll");
        for (JsonElement x : dll) {
            String vt = entero(texto(x.getAsJsonObject(), "idVt"));
            if (store.primero("cartera", c -> entero(texto(c, "IdVt")).equals(vt)) == null)
                return mensaje(-1, "La factura " + vt + " no existe en cartera.");
        }
        if (dll.size() == 0) return mensaje(-1, "El recibo no tiene pagos.");
        synchronized (store) {
            for (JsonElement x : dll) {
                JsonObject l = x.getAsJsonObject();
                if (entero(texto(l, "tp")).equals("2")) continue; // a concept line (tp 2) is already in the payment's vr
                String vt = entero(texto(l, "idVt"));
                JsonObject c = store.primero("cartera", f -> entero(texto(f, "IdVt")).equals(vt));
                double pago = num(l, "vr"); // dct is the payment's document number (cheque, transfer), not an amount
                for (String k : new String[]{"Sld", "SaldFv", "SldSA"})
                    if (c.has(k)) c.addProperty(k, c.get(k).getAsDouble() - pago);
                c.addProperty("PgsAbns", (c.has("PgsAbns") ? c.get("PgsAbns").getAsDouble() : 0) + pago);
                store.tocar(c);
            }
        }
        store.insertar("recibos", b.deepCopy());
        numero(usr, "8", num(b, "doc"));
        return mensaje(1, "Recibo " + texto(b, "doc") + " registrado.");
    }

    /** Movement 8 voids a wallet receipt (by its rfv, else its number): its payments go back onto the invoices. */
    private JsonObject anularRecibo(JsonObject b) {
        String rfv = texto(b, "referenciaValidacion"), numero = entero(texto(b, "documento"));
        JsonObject recibo = store.primero("recibos", r -> texto(r, "rfv").equals(rfv));
        if (recibo == null) recibo = store.primero("recibos", r -> entero(texto(r, "doc")).equals(numero));
        if (recibo == null || texto(recibo, "_estado").equals("ANULADO"))
            return mensaje(-1, recibo == null ? "El recibo no existe." : "El recibo ya está anulado.");
        synchronized (store) {
            for (JsonElement x : arreglo(recibo, "dll")) {
                JsonObject l = x.getAsJsonObject();
                if (entero(texto(l, "tp")).equals("2")) continue; // concept lines took nothing off
                String vt = entero(texto(l, "idVt"));
                JsonObject c = store.primero("cartera", f -> entero(texto(f, "IdVt")).equals(vt));
                if (c == null) continue;
                double pago = num(l, "vr");
                for (String k : new String[]{"Sld", "SaldFv", "SldSA"})
                    if (c.has(k)) c.addProperty(k, c.get(k).getAsDouble() + pago);
                c.addProperty("PgsAbns", (c.has("PgsAbns") ? c.get("PgsAbns").getAsDouble() : 0) - pago);
                store.tocar(c);
            }
            recibo.addProperty("_estado", "ANULADO");
            store.tocar(recibo);
        }
        return mensaje(1, "Recibo " + texto(recibo, "doc") + " anulado.");
    }

    /** NotificationSend{IdUsuario, Grupo, Titulo, Mensaje…} → queued for the user, or every user of the group → NotificationResponse{Estado, Mensaje}. */
    private Object enviarNotificacion(Peticion p) {
        JsonObject b = p.obj();
        String id = entero(texto(b, "IdUsuario")), grupo = texto(b, "Grupo");
        int n = 0;
        for (JsonObject u : store.buscar("usuarios", u -> id.equals(texto(u, "idPersona"))
                || (!grupo.isEmpty() && u.has("grupos") && u.getAsJsonArray("grupos").toString().contains("\"" + grupo + "\"")))) {
            e.notificar(texto(u, "idPersona"), texto(b, "Titulo"), texto(b, "Mensaje"));
            n++;
        }
        JsonObject r = new JsonObject(); // NotificationResponse: Estado "1" = sent, Mensaje
        r.addProperty("Estado", n > 0 ? "1" : "0");
        r.addProperty("Mensaje", n > 0 ? "Mensaje enviado a " + n + " usuario(s)." : "Sin destinatarios.");
        return r;
    }

    /** GET Informes/GetListaInformes/{init}/{idPersona}/{opcion}/{app} → {informes[{idInforme, nomInforme, ti}], msgId, msgStr}. */
    private Object listaInformes(Peticion p) {
        String persona = p.param(1), opcion = p.param(2);
        JsonArray lista = new JsonArray();
        for (JsonObject i : store.buscar("informes", i -> Endpoints.propia(i, persona)
                && (!i.has("_opcion") || texto(i, "_opcion").equals(opcion))))
            lista.add(Store.limpia(i));
        JsonObject r = mensaje(1, lista.size() + " informes");
        r.add("informes", lista);
        return r;
    }

    /**
     * InformeRequest{idInforme, idConsulta, idPersona} → {xmlInforme, msgId, msgStr} (also XMLInforme/MsgId/MsgStr), and for
     * GetInformeDocumento {encabezado, detalle}: <InformSync><Resultado>…</Resultado>…</InformSync> from the rows of table
     * informe<id> that are the person's and the query's (rows with _parte "detalle" go to detalle). GetInforme 2 (ver
     * cartera) is the client's (idConsulta) invoices in table cartera that still owe a balance (Sld > 0).
     */
    private Object informe(Peticion p, boolean grid) {
        JsonObject b = p.obj();
        String id = entero(texto(b, "idInforme")), consulta = texto(b, "idConsulta"), persona = entero(texto(b, "idPersona"));
        boolean cartera = grid && id.equals("2"), ventas = id.equals("34") && store.filas("informe34").isEmpty();
        List<JsonObject> filas = cartera ? store.buscar("cartera", f -> entero(texto(f, "IdEmp")).equals(entero(consulta)) && num(f, "Sld") > 0)
                : ventas ? ventasPorDia(persona, consulta)
                : store.buscar("informe" + id, f -> Endpoints.propia(f, persona)
                && (!f.has("_consulta") || consulta.isEmpty() || texto(f, "_consulta").equals(consulta)));
        // the app groups rows as they come (a new Grupo closes the group before): rows go ordered by their Grupo column
        filas.sort(java.util.Comparator.comparing(f -> f.keySet().stream().filter(k -> k.contains("Grupo")).findFirst().map(k -> texto(f, k)).orElse("")));
        String todo = xml(filas, null), encabezado = xml(filas, false), detalle = xml(filas, true);
        JsonObject r = filas.isEmpty() && !cartera && !ventas && store.filas("informes").stream().noneMatch(i -> entero(texto(i, "idInforme")).equals(id))
                ? mensaje(-1, "El informe " + id + " no existe.") : mensaje(1, filas.size() + " filas");
        r.addProperty("xmlInforme", todo);
        r.addProperty("XMLInforme", todo);
        r.addProperty("encabezado", filas.isEmpty() ? "" : encabezado);
        r.addProperty("detalle", detalle);
        return Endpoints.legacyMsg(r);
    }

    /**
     * Informe 34 (the orders dashboard's chart), when the store holds no rows of its own: the person's active documents'
     * Total by day {Dia yyyy-MM-dd, Valor}, over the last 7 days (idConsulta "2") or the current month ("1").
     */
    private List<JsonObject> ventasPorDia(String persona, String consulta) {
        java.time.LocalDate hoy = java.time.LocalDate.now(), desde = consulta.equals("2") ? hoy.minusDays(6) : hoy.withDayOfMonth(1);
        Map<String, Double> dias = new java.util.TreeMap<>();
        for (JsonObject d : store.buscar("documentos", d -> Endpoints.propia(d, persona) && texto(d, "_estado").equals("ACTIVO") && texto(d, "Fc").matches("\\d{4}[-/]\\d\\d[-/]\\d\\d.*"))) {
            String dia = texto(d, "Fc").substring(0, 10).replace('/', '-');
            if (!java.time.LocalDate.parse(dia).isBefore(desde)) dias.merge(dia, num(d, "Total"), Double::sum);
        }
        List<JsonObject> filas = new java.util.ArrayList<>();
        dias.forEach((dia, valor) -> { JsonObject f = new JsonObject(); f.addProperty("Dia", dia); f.addProperty("Valor", valor); filas.add(f); });
        return filas;
    }

    /** Rows as <InformSync><Resultado><col>v</col>…</Resultado>…</InformSync>; detalle null = all rows. */
    private static String xml(List<JsonObject> filas, Boolean detalle) {
        StringBuilder xml = new StringBuilder("<InformSync>");
        for (JsonObject f : filas) {
            if (detalle != null && detalle != texto(f, "_parte").equals("detalle")) continue;
            xml.append("<Resultado>");
            for (Entry<String, JsonElement> c : Store.limpia(f).entrySet())
                xml.append('<').append(c.getKey()).append('>').append(escapar(c.getValue().isJsonPrimitive() ? c.getValue().getAsString() : c.getValue().toString()))
                        .append("</").append(c.getKey()).append('>');
            xml.append("</Resultado>");
        }
        return xml.append("</InformSync>").toString();
    }

    /**
     * InquestRequest{op, idPersona, idEmp, tipo, fecha, lon, lat, idEncuesta, detalle[{etiqueta, respuesta}]}: op "NEW"
     * stores the answers; otherwise → InquestModelResponse{id, mensaje, encuestas, empresas, detalle} for the person and tipo.
     */
    private Object encuesta(Peticion p) {
        JsonObject b = p.obj();
        String persona = entero(texto(b, "idPersona"));
        JsonObject r = new JsonObject();
        if (texto(b, "op").equalsIgnoreCase("NEW")) {
            String enc = entero(texto(b, "idEncuesta"));
            if (store.primero("encuestas", x -> entero(texto(x, "id")).equals(enc)) == null) {
                r.addProperty("id", 0);
                r.add("mensaje", mensaje(-1, "La encuesta " + enc + " no existe."));
                return r;
            }
            JsonObject fila = b.deepCopy();
            long id = store.siguienteId();
            fila.addProperty("id", id);
            store.insertar("encuestasRespuestas", fila);
            r.addProperty("id", id);
            r.add("mensaje", mensaje(1, "Encuesta registrada."));
            return r;
        }
        JsonArray encuestas = new JsonArray(), empresas = new JsonArray(), detalle = new JsonArray();
        String tipo = texto(b, "tipo"); // the app asks each survey type apart (orders 1-3, delivery 4); "_tipos" lists a survey's types
        for (JsonObject x : store.buscar("encuestas", x -> Endpoints.propia(x, persona) && (!x.has("_tipos") || ("," + texto(x, "_tipos") + ",").contains("," + tipo + ",")))) {
            String enc = entero(texto(x, "id"));
            encuestas.add(Store.limpia(x));
            for (JsonObject d : store.buscar("encuestasDetalle", d -> texto(d, "_encuesta").equals(enc))) detalle.add(Store.limpia(d));
            for (JsonObject m : store.buscar("encuestasEmpresas", m -> entero(texto(m, "id")).equals(enc))) empresas.add(Store.limpia(m));
        }
        r.addProperty("id", 0);
        r.add("mensaje", mensaje(1, encuestas.size() + " encuestas"));
        r.add("encuestas", encuestas);
        r.add("empresas", empresas);
        r.add("detalle", detalle);
        return r;
    }

    /** GET InventarioCliente/GetArticulosCliente//{idEmpresa} → ArticleModelResponse: the client's shelf stock (articulos with cantidad). */
    private Object articulosCliente(Peticion p) {
        String idEmp = p.params.isEmpty() ? "" : entero(p.params.get(p.params.size() - 1));
        JsonArray articulos = new JsonArray();
        for (JsonObject s : store.buscar("inventarioCliente", s -> texto(s, "_empresa").equals(idEmp))) {
            String art = entero(texto(s, "idArticulos"));
            JsonObject a = store.primero("articulos", x -> entero(texto(x, "IdArt")).equals(art));
            if (a == null) continue;
            JsonObject o = Endpoints.camel(Store.limpia(a));
            o.add("cantidad", s.get("cantidad"));
            articulos.add(o);
        }
        JsonObject r = new JsonObject();
        for (String k : new String[]{"focalizados", "atributos", "borrado", "marcas", "lineas", "categorias"}) r.add(k, new JsonArray());
        r.add("articulos", articulos);
        return r;
    }

    /** IngresoInventarioRequest{proceso, usuario, idEmpresa, observaciones, detalle[{idArticulos, cantidad}]} → {mensaje}. */
    private Object ingresarInventario(Peticion p) {
        JsonObject b = p.obj();
        String idEmp = entero(texto(b, "idEmpresa"));
        JsonObject r = new JsonObject();
        JsonArray detalle = arreglo(b, "detalle");
        if (cliente(idEmp) == null || detalle.size() == 0) {
            r.add("mensaje", mensaje(-1, cliente(idEmp) == null ? "El cliente " + idEmp + " no existe." : "Sin artículos."));
            return r;
        }
        for (JsonElement x : detalle) {
            String art = entero(texto(x.getAsJsonObject(), "idArticulos"));
            store.borrar("inventarioCliente", s -> texto(s, "_empresa").equals(idEmp) && entero(texto(s, "idArticulos")).equals(art));
            JsonObject fila = x.getAsJsonObject().deepCopy();
            fila.addProperty("_empresa", idEmp);
            fila.addProperty("_usuario", entero(texto(b, "usuario")));
            store.insertar("inventarioCliente", fila);
        }
        r.add("mensaje", mensaje(1, "Inventario del cliente registrado."));
        return r;
    }

    private static String escapar(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
