/*
 * Stand-in backend: the warehouse endpoints of the local server (BackendServer) that stands in for the business's
 * backend — purchase orders, sales invoices and deliveries to certify (with the person holding each), their
 * certification, suppliers and their articles, new purchase orders, inventory count and recount, stock transfer
 * between agencies, PQR claims and service programming. Each handler reads and writes the Store.
 */
package backend;

import backend.BackendServer.Peticion;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

import static backend.BackendServer.entero;
import static backend.BackendServer.mensaje;
import static backend.Endpoints.estado;
import static backend.Store.campo;
import static backend.Store.texto;

final class Bodega {
    private final Store store;
    private final Endpoints e;

    Bodega(Store store, Endpoints e) {
        this.store = store;
        this.e = e;
    }

    void registrar() {
        e.api.put("bodega/getordencompracertificar", p -> ordenCertificar(p));
        e.api.put("bodega/getfacturaventacertificar", p -> documentoCertificar(p, "FV"));
        e.api.put("bodega/getentregacertificar", p -> documentoCertificar(p, "EN"));
        e.api.put("bodega/getcertificar", p -> tomar(p, true));
        e.api.put("bodega/getcertificarliberar", p -> tomar(p, false));
        e.api.put("bodega/setcertificarordencompra", this::certificarOrden);
        e.api.put("bodega/setcertificardocumento", this::certificarDocumento);
        e.api.put("bodega/getproveedores", p -> respuesta("proveedor", lista("proveedores", null, null)));
        e.api.put("bodega/getarticulosproveedor", p -> respuesta("articuloProveedor", lista("articulosProveedor", "_proveedor", entero(p.param(0)))));
        e.api.put("bodega/setordencompra", this::nuevaOrden);
        e.api.put("inventario/inventarioconteo", p -> conteo(p, "conteos", "conteo", "detalleContado"));
        e.api.put("inventario/inventarioreconteo", p -> conteo(p, "reconteos", "reconteo", "DetalleReconteo"));
        e.api.put("trasladoinventario", this::traslado);
        e.api.put("pqr/gethistorial", p -> lista("pqrs", "_empresa", entero(p.param(0))));
        e.api.put("pqr/getsetdetallesolicitud", this::solicitud);
        e.api.put("servicios/getprogramacion", p -> respuesta("programaciones", lista("programaciones", "_persona", p.param(0))));
    }

    private static String num(String s) {
        return entero(s.trim());
    }

    private JsonArray lista(String tabla, String campo, String valor) {
        JsonArray a = new JsonArray();
        for (JsonObject f : store.buscar(tabla, f -> campo == null || texto(f, campo).equals(valor))) a.add(Store.limpia(f));
        return a;
    }

    private static JsonObject respuesta(String clave, JsonArray filas) {
        JsonObject r = mensaje(1, "OK");
        r.add(clave, filas);
        return r;
    }

    /** Header without its lines (and without the store's own fields). */
    private static JsonObject encabezado(JsonObject d) {
        JsonObject h = Store.limpia(d);
        h.remove("detalles");
        return h;
    }

    private JsonObject documento(String tipo, String campoNumero, String numero) {
        return store.primero("documentosBodega", d -> texto(d, "tipoDoc").equals(tipo) && num(texto(d, campoNumero)).equals(numero));
    }

    /** GET …/GetOrdenCompraCertificar/{oc}/{idPersona}/S → OrdenCompraCertificarResponse{estado, encabezados, detalles}. */
    private Object ordenCertificar(Peticion p) {
        JsonObject d = documento("OC", "oc", num(p.param(0)));
        JsonObject r = new JsonObject();
        JsonArray enc = new JsonArray(), det = new JsonArray();
        if (d == null) r.add("estado", estado(-1, "No existe la orden de compra " + num(p.param(0))));
        else if (texto(d, "std").equals("C")) r.add("estado", estado(-1, "La orden de compra ya fue certificada"));
        else {
            enc.add(encabezado(d));
            det = d.getAsJsonArray("detalles").deepCopy();
            r.add("estado", estado(1, "OK"));
        }
        r.add("encabezados", enc);
        r.add("detalles", det);
        return r;
    }

    /** GET …/GetFacturaVentaCertificar|GetEntregaCertificar/{doc}/{idPersona} → GetCertificarResponse. */
    private Object documentoCertificar(Peticion p, String tipo) {
        JsonObject d = documento(tipo, "doc", num(p.param(0)));
        JsonObject r = new JsonObject();
        if (d == null || texto(d, "std").equals("C")) {
            r.add("estado", estado(-1, d == null ? "No existe el documento " + num(p.param(0)) : "El documento ya fue certificado"));
            r.add("detalles", new JsonArray());
            return r;
        }
        r.add("estado", estado(1, "OK"));
        r.add("documentoBodegaSync", encabezado(d));
        r.add("detalles", d.getAsJsonArray("detalles").deepCopy());
        return r;
    }

    private JsonObject porId(String id) {
        return store.primero("documentosBodega", d -> num(texto(d, "id")).equals(num(id)));
    }

    /** GET …/GetCertificar/{id}/{idPersona}/{tipo} takes the document for the person; …/GetCertificarLiberar/{n}/… frees it. */
    private Object tomar(Peticion p, boolean tomar) {
        String persona = num(p.param(1));
        JsonObject d = tomar ? porId(p.param(0)) : store.primero("documentosBodega", x -> num(texto(x, "oc")).equals(num(p.param(0)))
                || num(texto(x, "doc")).equals(num(p.param(0))) || num(texto(x, "id")).equals(num(p.param(0))));
        JsonObject r = new JsonObject();
        if (d == null) r.add("estado", estado(-1, "No existe el documento " + num(p.param(0))));
        else if (tomar && !texto(d, "_persona").isEmpty() && !texto(d, "_persona").equals(persona))
            r.add("estado", estado(-1, "El documento está en certificación por otro usuario"));
        else {
            if (tomar) d.addProperty("_persona", persona);
            else d.remove("_persona");
            store.tocar(d);
            r.add("estado", estado(1, tomar ? "Documento asignado" : "Documento liberado"));
        }
        return r;
    }

    /** POST SetCertificarOrdenCompra {id, idemp, usr, dll[idArtProv, idArt, cant]}: counts stored, the order certified. */
    private Object certificarOrden(Peticion p) {
        JsonObject b = p.obj();
        JsonObject d = porId(texto(b, "id"));
        JsonObject r = new JsonObject();
        if (d == null) {
            r.add("estado", estado(-1, "No existe la orden de compra"));
            return r;
        }
        registrarCertificacion(d, b, num(texto(b, "usr")), b.getAsJsonArray("dll"));
        r.add("estado", estado(1, "Orden de compra " + num(texto(d, "oc")) + " certificada"));
        return r;
    }

    /** POST SetCertificarDocumento {id, idPna, tDoc}: the invoice or delivery certified. */
    private Object certificarDocumento(Peticion p) {
        JsonObject b = p.obj();
        JsonObject d = porId(texto(b, "id"));
        JsonObject r = new JsonObject();
        if (d == null || !texto(d, "tipoDoc").equals(texto(b, "tDoc"))) {
            r.add("estado", estado(-1, "No existe el documento"));
            return r;
        }
        registrarCertificacion(d, b, num(texto(b, "idPna")), null);
        r.add("estado", estado(1, "Documento " + num(texto(d, "doc")) + " certificado"));
        return r;
    }

    private void registrarCertificacion(JsonObject d, JsonObject cuerpo, String persona, JsonArray contados) {
        JsonObject c = cuerpo.deepCopy();
        c.addProperty("_documento", num(texto(d, "id")));
        c.addProperty("_tipo", texto(d, "tipoDoc"));
        store.insertar("certificaciones", c);
        d.addProperty("std", "C");
        d.addProperty("_certificadoPor", persona);
        if (contados != null) d.add("_contados", contados.deepCopy());
        d.remove("_persona");
        store.tocar(d);
    }

    /** POST SetOrdenCompra {idemp, fc, usr, dll[cant, cod, idArt, idArtProv]} → a new open purchase order; its number after ":". */
    private Object nuevaOrden(Peticion p) {
        JsonObject b = p.obj();
        JsonObject r = new JsonObject();
        JsonArray dll = b.has("dll") && b.get("dll").isJsonArray() ? b.getAsJsonArray("dll") : new JsonArray();
        if (dll.size() == 0) {
            r.add("estado", estado(-1, "La orden no tiene artículos"));
            return r;
        }
        String idProv = num(texto(b, "idemp"));
        JsonObject prov = store.primero("proveedores", x -> num(texto(x, "idEmp")).equals(idProv));
        long id = store.siguienteId(), oc;
        synchronized (store) {
            oc = 1;
            for (JsonObject x : store.buscar("documentosBodega", x -> texto(x, "tipoDoc").equals("OC")))
                oc = Math.max(oc, Long.parseLong(num(texto(x, "oc"))) + 1);
            JsonObject d = new JsonObject();
            d.addProperty("id", id);
            d.addProperty("idEmp", Double.parseDouble(idProv.isEmpty() ? "0" : idProv));
            d.addProperty("oc", oc);
            d.addProperty("fc", texto(b, "fc"));
            d.addProperty("agc", 1);
            d.addProperty("std", "A");
            d.addProperty("idntf", prov == null ? "" : texto(prov, "cod"));
            d.addProperty("tipoDoc", "OC");
            d.addProperty("cod", prov == null ? "" : texto(prov, "cod"));
            d.addProperty("rzScl", prov == null ? "" : texto(prov, "prov"));
            JsonArray det = new JsonArray();
            for (JsonElement x : dll) {
                JsonObject l = x.getAsJsonObject();
                String idArtProv = num(texto(l, "idArtProv"));
                JsonObject a = store.primero("articulosProveedor", y -> num(texto(y, "idArtProv")).equals(idArtProv));
                JsonObject o = new JsonObject();
                o.addProperty("id", id);
                o.add("idArt", campo(l, "idArt"));
                o.add("idArtProv", campo(l, "idArtProv"));
                o.addProperty("emb", 1);
                o.add("cant", campo(l, "cant"));
                o.addProperty("codProv", texto(l, "cod"));
                o.addProperty("descProv", a == null ? "" : texto(a, "art"));
                o.addProperty("descArt", a == null ? "" : texto(a, "art"));
                o.addProperty("codArt", texto(l, "cod"));
                o.addProperty("ean", a == null ? "" : texto(a, "ean"));
                det.add(o);
            }
            d.add("detalles", det);
            d.addProperty("_usuario", num(texto(b, "usr")));
            store.insertar("documentosBodega", d);
        }
        r.add("estado", estado(1, "Orden de compra creada:" + oc));
        return r;
    }

    /**
     * POST InventarioConteo / InventarioReConteo. proceso GET → the person's open count {id, conteo|reconteo, fecha,
     * agencia, detalleaContar[], mensajes[]}; UPD → the counted quantities stored and the count closed.
     */
    private Object conteo(Peticion p, String tabla, String clave, String detalle) {
        JsonObject b = p.obj();
        String persona = num(p.persona());
        JsonObject r = new JsonObject();
        JsonArray mensajes = new JsonArray();
        if (texto(b, "proceso").equalsIgnoreCase("UPD")) {
            String id = num(texto(b, "id"));
            JsonObject c = store.primero(tabla, x -> num(texto(x, "id")).equals(id));
            if (c == null || texto(c, "_estado").equals("Enviado")) {
                mensajes.add(mensaje(-1, c == null ? "No existe el conteo " + id : "El conteo ya fue enviado"));
            } else {
                JsonElement contado = campo(b, detalle);
                c.add("_contado", contado == null ? new JsonArray() : contado.deepCopy());
                c.addProperty("_estado", "Enviado");
                store.tocar(c);
                mensajes.add(mensaje(1, "Conteo enviado correctamente"));
            }
            r.addProperty("id", c == null ? 0 : c.get("id").getAsInt());
            r.add(clave, c == null ? null : c.get(clave));
            r.addProperty("fecha", c == null ? "" : texto(c, "fecha"));
            r.addProperty("agencia", c == null ? "" : texto(c, "agencia"));
            r.add("detalleaContar", new JsonArray());
        } else {
            JsonObject c = store.primero(tabla, x -> texto(x, "_persona").equals(persona) && !texto(x, "_estado").equals("Enviado"));
            if (c == null) {
                mensajes.add(mensaje(0, "No hay " + clave + "s pendientes"));
                r.addProperty("id", 0);
                r.addProperty("fecha", "");
                r.addProperty("agencia", "");
                r.add("detalleaContar", new JsonArray());
            } else {
                r = Store.limpia(c);
                mensajes.add(mensaje(1, "OK"));
            }
        }
        r.add("mensajes", mensajes);
        return r;
    }

    private JsonObject existencia(String art, String agencia) {
        return store.primero("inventario", i -> num(texto(i, "IdArt")).equals(art) && texto(i, "_agencia").equals(agencia));
    }

    /**
     * POST TrasladoInventario {Proceso, IdPersona, AgenciaOrigen, AgenciaDestino, Detalle[IdArticulo, Cantidad]}: stock
     * moves from the origin agency to the destination → {id, traslado, mensaje, articulosError[]}; nothing moves when an
     * article lacks stock in the origin.
     */
    private Object traslado(Peticion p) {
        JsonObject b = p.obj();
        String origen = num(texto(b, "AgenciaOrigen")), destino = num(texto(b, "AgenciaDestino"));
        JsonArray detalle = campo(b, "Detalle") != null && campo(b, "Detalle").isJsonArray() ? campo(b, "Detalle").getAsJsonArray() : new JsonArray();
        JsonObject r = new JsonObject();
        JsonArray errores = new JsonArray();
        synchronized (store) {
            for (JsonElement x : detalle) {
                JsonObject l = x.getAsJsonObject();
                String art = num(texto(l, "IdArticulo"));
                JsonObject inv = existencia(art, origen);
                double hay = inv == null ? 0 : inv.get("Stk").getAsDouble();
                if (hay < Double.parseDouble(texto(l, "Cantidad"))) {
                    JsonObject a = store.primero("articulos", y -> num(texto(y, "IdArt")).equals(art));
                    JsonObject err = new JsonObject();
                    err.addProperty("idArticulos", Integer.parseInt(art));
                    err.addProperty("codigo", a == null ? "" : texto(a, "CodArt"));
                    err.addProperty("descripcion", a == null ? "" : texto(a, "Art"));
                    err.addProperty("inventario", hay);
                    errores.add(err);
                }
            }
            long id = store.siguienteId();
            if (detalle.size() == 0 || errores.size() > 0 || origen.equals(destino)) {
                r.addProperty("id", 0);
                r.addProperty("traslado", 0);
                r.add("mensaje", mensaje(-1, errores.size() > 0 ? "Inventario insuficiente en la agencia de origen"
                        : detalle.size() == 0 ? "El traslado no tiene artículos" : "La agencia de origen y destino son la misma"));
            } else {
                for (JsonElement x : detalle) {
                    JsonObject l = x.getAsJsonObject();
                    String art = num(texto(l, "IdArticulo"));
                    double cant = Double.parseDouble(texto(l, "Cantidad"));
                    JsonObject o = existencia(art, origen), d = existencia(art, destino);
                    if (d == null) {
                        d = new JsonObject();
                        d.addProperty("IdArt", Integer.parseInt(art));
                        d.addProperty("Stk", 0);
                        d.addProperty("Tst", 0);
                        d.addProperty("Pd", 0);
                        d.addProperty("Agc", destino);
                        d.addProperty("_agencia", destino);
                        store.insertar("inventario", d);
                    }
                    for (String k : new String[]{"Stk", "Tst"}) {
                        o.addProperty(k, o.get(k).getAsDouble() - cant);
                        d.addProperty(k, d.get(k).getAsDouble() + cant);
                    }
                    store.tocar(o);
                    store.tocar(d);
                }
                JsonObject t = b.deepCopy();
                t.addProperty("_id", id);
                store.insertar("traslados", t);
                r.addProperty("id", id);
                r.addProperty("traslado", store.filas("traslados").size());
                r.add("mensaje", mensaje(1, "Traslado registrado"));
            }
        }
        r.add("articulosError", errores);
        return r;
    }

    /** POST GetSetDetalleSolicitud: proceso GET → PrqDetalleResponse of the claim; NEW → the claim stored with its number. */
    private Object solicitud(Peticion p) {
        JsonObject b = p.obj();
        JsonObject r = new JsonObject();
        r.addProperty("id", 0);
        r.addProperty("pqr", 0);
        r.add("soluciones", new JsonArray());
        if (texto(b, "proceso").equalsIgnoreCase("GET")) {
            String id = num(texto(b, "id"));
            JsonObject q = store.primero("pqrs", x -> num(texto(x, "id")).equals(id));
            if (q == null) {
                r.add("mensaje", mensaje(-1, "No existe la solicitud " + id));
                return r;
            }
            r.add("mensaje", mensaje(1, "OK"));
            r.addProperty("id", q.get("id").getAsInt());
            r.addProperty("pqr", q.get("numeroSolicitud").getAsInt());
            r.add("solicitud", q.has("_solicitud") ? q.get("_solicitud").deepCopy() : new JsonObject());
            r.add("soluciones", q.has("_soluciones") ? q.get("_soluciones").deepCopy() : new JsonArray());
            return r;
        }
        if (texto(b, "asunto").trim().isEmpty() || texto(b, "solicitud").trim().isEmpty()) {
            r.add("mensaje", mensaje(-1, "El asunto y la solicitud son obligatorios"));
            return r;
        }
        String empresa = num(texto(b, "idEmpresa"));
        long id = store.siguienteId();
        int numero = store.filas("pqrs").size() + 1;
        String hoy = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        JsonObject cliente = store.primero("clientes", c -> num(texto(c, "IdEmp")).equals(empresa));
        JsonObject q = new JsonObject();
        q.addProperty("id", id);
        q.addProperty("fecha", hoy);
        q.addProperty("estado", "Abierta");
        q.addProperty("numeroSolicitud", numero);
        q.addProperty("prioridad", clave("pqrPrioridad", texto(b, "prioridad")));
        q.addProperty("asunto", texto(b, "asunto"));
        q.addProperty("tipoSolicitud", clave("pqrTipoSolicitud", texto(b, "idTipoSolicitud")));
        q.addProperty("dependencia", clave("pqrDependencia", texto(b, "idDependencia")));
        q.addProperty("responsable", "");
        q.addProperty("_empresa", empresa);
        JsonObject s = new JsonObject();
        s.addProperty("identificacion", cliente == null ? "" : texto(cliente, "Cod"));
        s.addProperty("razonSocial", cliente == null ? "" : texto(cliente, "RzScl"));
        s.addProperty("contacto", texto(b, "contacto"));
        s.addProperty("contactar", texto(b, "contactar"));
        s.addProperty("estado", "Abierta");
        s.addProperty("numeroSolicitud", numero);
        s.addProperty("prioridad", texto(q, "prioridad"));
        s.addProperty("asunto", texto(b, "asunto"));
        s.addProperty("detalle", texto(b, "solicitud"));
        s.addProperty("fechaCreacion", hoy);
        s.addProperty("tipoSolicitud", texto(q, "tipoSolicitud"));
        s.addProperty("dependencia", texto(q, "dependencia"));
        s.addProperty("usuarioCreacion", num(texto(b, "idPersona")));
        q.add("_solicitud", s);
        q.add("_soluciones", new JsonArray());
        q.add("_cuerpo", b.deepCopy());
        store.insertar("pqrs", q);
        r.add("mensaje", mensaje(1, "Solicitud " + numero + " creada"));
        r.addProperty("id", id);
        r.addProperty("pqr", numero);
        r.add("soluciones", new JsonArray());
        return r;
    }

    private String clave(String tabla, String id) {
        JsonObject f = store.primero(tabla, x -> texto(x, "clave").equals(num(id)));
        return f == null ? "" : texto(f, "valor");
    }
}
