/*
 * Stand-in backend: the delivery and service-visit endpoints of the local server (BackendServer) that stands in for the
 * business's backend — delivery sheets and their detail, delivery masters and return reasons, credit notes, sheet
 * settlements, the detail of a service schedule (the schedules themselves: Bodega.java) and sent service visits. Rows are seeded in the legacy spelling
 * (tables entregas, entregasDetalle, tiposValor, otrosCobros, motivosDevolucion, programaciones, programacionesDetalle);
 * sent notes, settlements and visits are stored and come back in later reads (a note is a document, so
 * SetAnularDocumento cancels it).
 */
package backend;

import backend.BackendServer.Peticion;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static backend.BackendServer.comprimido;
import static backend.BackendServer.entero;
import static backend.BackendServer.mensaje;
import static backend.Store.texto;

final class Entregas {
    /** Detail lists: legacy key, mobile-API key, then legacy → API field names of the rows. */
    private static final String[][] DETALLE = {
            {"Facturas", "pedidos", "idPed:orderId idVnt:saleId fctr:factor fc:date idEmp:employeeId idAssr:assessorId fp:paymentMethod otrosValores:otherValues idArt:articleId cant:quantity price:price subtotal:subtotal"},
            {"Clientes", "clientes", "idEmp:idEmp rzScl:businessName nmbCmn:commonName idNt:identification cod:code idCnl:channelId idSeg:segmentId idZn:zoneId idLp:idPriceList lon:longitude lat:latitude fp:paymentMethod cp:quota vncmnt:dueDays frc:frequency ini:initialization fcIni:initializationDate ultVt:lastCampaignDate ultmpg:lastPayment"},
            {"Contactos", "contactos", "idCnto:id idEmp:companyId nmbr:name dir:address idCdd:cityId idDir:directionId tel:phone mail:email pdt:pdt type:type"},
            {"Canales", "canales", "idCnl:id cnl:name"},
            {"Zonas", "zonas", "idZn:id zn:name"},
            {"Asesores", "asesores", "idAssr:id assr:name tlAssr:phone"},
            {"Articulos", "articulos", "idArticle:id codArt:code art:name idMc:categoryId idCt:subcategoryId iva:tax dsct:discount otImp:otherImport emb:packaging img:img"}};

    private final Store store;
    private final Endpoints e;

    Entregas(Store store, Endpoints e) {
        this.store = store;
        this.e = e;
    }

    void registrar() {
        e.legado.put("getentrega", p -> comprimido(con("Entregas", propias("entregas", p.persona()))));
        e.legado.put("getmaestrosentrega", p -> comprimido(con("TiposValor", todas("tiposValor"), "OtrosCobros", todas("otrosCobros"))));
        e.legado.put("getmotivosdevolucion", p -> comprimido(con("Motivos", todas("motivosDevolucion"))));
        e.legado.put("getentregadetalle", p -> comprimido(detalle(texto(p.obj(), "IdEntrega"), true)));
        e.api.put("entregas/getentregadetalle", p -> detalle(p.param(1), false));
        e.legado.put("setnotacredito", p -> comprimido(notaCredito(p, true)));
        e.api.put("entregas/setnotacredito", p -> notaCredito(p, false));
        e.legado.put("setliquidacionentrega", p -> comprimido(liquidacion(p)));
        e.api.put("servicios/getprogramaciondetalle", this::programacionDetalle);
        e.api.put("servicios/setservicios", this::servicios);
    }

    private JsonArray propias(String tabla, String persona) {
        JsonArray out = new JsonArray();
        for (JsonObject f : store.buscar(tabla, f -> Endpoints.propia(f, entero(persona)))) out.add(Store.limpia(f));
        return out;
    }

    private JsonArray todas(String tabla) {
        return propias(tabla, "");
    }

    /** {k1: v1, k2: v2…, msgId 1, msgStr "OK"} (also the legacy spellings of the message). */
    private static JsonObject con(Object... kv) {
        JsonObject r = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) r.add((String) kv[i], (JsonElement) kv[i + 1]);
        JsonObject estado = new JsonObject();
        estado.addProperty("code", 200);
        estado.addProperty("success", true);
        r.add("apiStatus", estado);
        r.addProperty("msgId", 1);
        r.addProperty("msgStr", "OK");
        return Endpoints.legacyMsg(r);
    }

    /** Detail of a sheet: legacy {Detalle: {Facturas…}} or mobile API {detalle: {pedidos…}} with the API field names. */
    private JsonObject detalle(String idEntrega, boolean legado) {
        String id = entero(idEntrega);
        JsonObject fila = store.primero("entregasDetalle", d -> entero(texto(d, "IdEntrega")).equals(id));
        JsonObject det = new JsonObject();
        for (String[] lista : DETALLE) {
            JsonArray filas = fila != null && fila.has(lista[0]) ? fila.getAsJsonArray(lista[0]) : new JsonArray();
            JsonArray out = new JsonArray();
            for (JsonElement x : filas) {
                if (legado) {
                    out.add(x.deepCopy());
                    continue;
                }
                JsonObject api = new JsonObject();
                for (String par : lista[2].split(" ")) {
                    String[] kv = par.split(":");
                    if (x.getAsJsonObject().has(kv[0])) api.add(kv[1], x.getAsJsonObject().get(kv[0]).deepCopy());
                }
                if (lista[1].equals("pedidos")) {
                    api.addProperty("idDelivery", Integer.parseInt(id));
                    api.addProperty("order", 0);
                }
                out.add(api);
            }
            det.add(legado ? lista[0] : lista[1], out);
        }
        return con(legado ? "Detalle" : "detalle", det);
    }

    /** SetCreditNoteRequest → stored as a document (idempotent by ReferenciaValidacion); legacy {IdDev, Nota}, API {idDevolucion, nota}. */
    private JsonObject notaCredito(Peticion p, boolean legado) {
        JsonObject b = p.obj();
        String rfv = texto(b, "ReferenciaValidacion");
        JsonObject doc = store.primero("documentos", d -> texto(d, "_tipo").equals("notaCredito") && texto(d, "Rfv").equals(rfv));
        if (doc == null) {
            JsonArray dll = b.has("Dll") ? b.getAsJsonArray("Dll") : new JsonArray();
            if (rfv.isEmpty() || dll.size() == 0)
                return mensaje(-1, rfv.isEmpty() ? "Falta la referencia de validación." : "La nota crédito no tiene artículos.");
            synchronized (store) {
                long n = store.filas("documentos").stream().filter(d -> texto(d, "_tipo").equals("notaCredito")).count() + 1;
                doc = b.deepCopy();
                doc.addProperty("Idpd", store.siguienteId());
                doc.addProperty("Ped", n);
                doc.addProperty("Rfv", rfv);
                doc.addProperty("Agn", "");
                doc.addProperty("_tipo", "notaCredito");
                doc.addProperty("_persona", entero(texto(b, "IdUsuario")));
                store.insertar("documentos", doc);
            }
        }
        JsonObject r = mensaje(1, "Nota crédito " + texto(doc, "Ped") + " registrada.");
        r.addProperty(legado ? "IdDev" : "idDevolucion", doc.get("Idpd").getAsLong());
        r.addProperty(legado ? "Nota" : "nota", doc.get("Ped").getAsLong());
        return Endpoints.legacyMsg(r);
    }

    /** SettlementDeliveryRequest{IdEntrega, Liquidacion, OtrosCobros}: replaces the sheet's settlement; its totals go on the sheet. */
    private JsonObject liquidacion(Peticion p) {
        JsonObject b = p.obj();
        String id = entero(texto(b, "IdEntrega"));
        JsonObject hoja = store.primero("entregas", x -> entero(texto(x, "id")).equals(id));
        if (hoja == null) return Endpoints.legacyMsg(mensaje(-1, "La planilla " + id + " no existe."));
        double liquidado = 0, otros = 0;
        for (JsonElement x : b.getAsJsonArray("Liquidacion")) {
            // Valor is how many bills or coins of the type; the type's row gives their value.
            String tipo = entero(texto(x.getAsJsonObject(), "IdTipoValor"));
            JsonObject tv = store.primero("tiposValor", t -> entero(texto(t, "idTv")).equals(tipo));
            liquidado += x.getAsJsonObject().get("Valor").getAsDouble() * (tv == null ? 1 : tv.get("vr").getAsDouble());
        }
        for (JsonElement x : b.getAsJsonArray("OtrosCobros")) otros += x.getAsJsonObject().get("ValorTotal").getAsDouble();
        synchronized (store) {
            store.borrar("liquidaciones", x -> texto(x, "IdEntrega").equals(id));
            JsonObject fila = b.deepCopy();
            fila.addProperty("IdEntrega", id);
            store.insertar("liquidaciones", fila);
            hoja.addProperty("liq", liquidado);
            hoja.addProperty("otCb", otros);
            store.tocar(hoja);
        }
        return Endpoints.legacyMsg(mensaje(1, "Liquidación de la planilla " + texto(hoja, "doc") + " registrada."));
    }

    /** GetProgramacionDetalle/{idPersona}/{id} → {detalle: {clientes, canales, zonas, asesores, servicios, tipoProgramaciones}}. */
    private Object programacionDetalle(Peticion p) {
        String id = entero(p.param(1));
        JsonObject fila = store.primero("programacionesDetalle", d -> entero(texto(d, "idProgramacion")).equals(id));
        JsonObject det = fila == null ? new JsonObject() : Store.limpia(fila);
        det.remove("idProgramacion");
        return con("detalle", det);
    }

    /** ServiciosRequest{id, idprogramacion, idUsuario, horaFin, dll}: the visit is stored, the schedule's service done. */
    private Object servicios(Peticion p) {
        JsonObject b = p.obj();
        String prog = entero(texto(b, "idprogramacion"));
        if (store.primero("programaciones", x -> entero(texto(x, "id")).equals(prog)) == null)
            return mensaje(-1, "La programación " + prog + " no existe.");
        if (!b.has("dll") || b.getAsJsonArray("dll").size() == 0) return mensaje(-1, "La visita no tiene servicios.");
        JsonObject fila = b.deepCopy();
        fila.addProperty("_persona", entero(texto(b, "idUsuario")));
        store.insertar("serviciosRealizados", fila);
        return mensaje(1, "Servicio registrado.");
    }
}
