/*
 * Stand-in backend: the workshop (Taller) endpoints of the local server (BackendServer) that stands in for the
 * business's backend — service articles and prices, vehicle masters (legacy, zipped), vehicle by plate, companies,
 * new vehicles (legacy, zipped), service orders and their invoices. Reads come from the store's taller* / vehiculos /
 * empresas tables; sent orders, vehicles and invoices are stored.
 */
package backend;

import backend.BackendServer.Peticion;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Set;

import static backend.BackendServer.comprimido;
import static backend.BackendServer.entero;
import static backend.Endpoints.estado;
import static backend.Store.texto;

final class Taller {
    private final Store store;
    private final Endpoints e;

    Taller(Store store, Endpoints e) {
        this.store = store;
        this.e = e;
    }

    void registrar() {
        Endpoints.SYNC.put("taller/getarticulostaller", "marcas:tallerMarcas lineas:tallerLineas categorias:tallerCategorias articulos:tallerArticulos atributos:tallerAtributos borrado:tallerBorrado");
        Endpoints.SYNC.put("taller/getpreciostaller", "listaPrecios:tallerListasPrecios detallePrecios:tallerPrecios borrado:tallerBorradoPrecios unidadMetrica:tallerUnidadesMetricas");
        Endpoints.SYNC.put("getcronograma", "Cronogramas:cronograma"); // the old module's GET GetCronograma/{agencia}/{fecha}
        e.legado.put("setcronograma", p -> comprimido(Endpoints.legacyMsg(e.registrar("cronograma", p, "Cronograma registrado"))));
        Endpoints.SYNC.put("getmaestrosvehiculos", "atributos:vehiculosAtributos gruposTrabajo:gruposTrabajo gruposTrabajoEmpleados:gruposTrabajoEmpleados marcasVehiculos:marcasVehiculos colores:coloresVehiculos");
        e.api.put("taller/getarticulostaller", p -> e.sync("taller/getarticulostaller", p));
        e.api.put("taller/getpreciostaller", p -> e.sync("taller/getpreciostaller", p));
        e.api.put("taller/getdetallevehiculo", this::detalleVehiculo);
        e.api.put("clientes/getempresas", this::empresas);
        e.api.put("taller/setordenserviciotaller", this::orden);
        e.api.put("taller/facturarordenservicio", this::facturar);
        e.legado.put("setcrearvehiculo", this::crearVehiculo);
        e.legado.put("getdetallevehiculo", p -> comprimido(legadas((JsonObject) detalleVehiculo(
                new Peticion(p.metodo, p.ruta, java.util.List.of(texto(p.obj(), "Placa")), p.cuerpo, p.base, true)))));
        e.legado.put("setordenserviciotaller", p -> { // the old module: zipped OrdendeServicioResponse{Id, OrdenCompra, Estado}
            JsonObject r = (JsonObject) orden(p), out = new JsonObject();
            out.add("Id", r.get("id"));
            out.add("OrdenCompra", r.get("ordenCompra"));
            out.add("Estado", r.get("estado"));
            return comprimido(out);
        });
        e.legado.put("getarticulostaller", p -> comprimido(legadas(e.sync("taller/getarticulostaller", p))));
        e.legado.put("getpreciostaller", p -> comprimido(legadas(e.sync("taller/getpreciostaller", p))));
        e.legado.put("getmaestrosvehiculos", p -> { // the old module reads the members capitalised (Atributos, Colores…)
            JsonObject r = e.sync("getmaestrosvehiculos", p);
            for (String k : new java.util.ArrayList<>(r.keySet())) r.add(Character.toUpperCase(k.charAt(0)) + k.substring(1), r.get(k));
            return comprimido(r);
        });
    }

    private static final Set<String> SIGLAS = Set.of("iva", "um", "pv", "ps", "lp", "dum");

    /** The old module's POST GetArticulosTaller / GetPreciosTaller: the same answer, keys spelt as the legacy classes (IdArt, IVA, PV…). */
    private static JsonObject legadas(JsonObject o) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> x : o.entrySet()) {
            JsonElement v = x.getValue();
            if (v.isJsonArray()) {
                JsonArray a = new JsonArray();
                for (JsonElement f : v.getAsJsonArray()) a.add(f.isJsonObject() ? legadas(f.getAsJsonObject()) : f);
                v = a;
            }
            String k = x.getKey();
            out.add(SIGLAS.contains(k) ? k.toUpperCase() : Character.toUpperCase(k.charAt(0)) + k.substring(1), v);
        }
        return out;
    }

    /** Both spellings: the new module reads idVehiculo/estado, the old one IdVehiculo/Estado/MsgId. */
    private static JsonObject ambas(JsonObject r) {
        JsonObject l = legadas(r);
        for (String k : l.keySet()) r.add(k, l.get(k));
        return r;
    }

    /** GET …/{placa}/{idPerson}/{fecha} → VehicleDetailResponse (vehicle, its attributes, its company and contacts). */
    private Object detalleVehiculo(Peticion p) {
        String placa = p.param(0);
        JsonObject v = store.primero("vehiculos", x -> texto(x, "plc").equalsIgnoreCase(placa));
        JsonObject r = new JsonObject();
        JsonArray vehiculo = new JsonArray(), atributos = new JsonArray(), empresa = new JsonArray(), contacto = new JsonArray();
        if (v != null) {
            String idVeh = entero(texto(v, "idVeh")), idEmp = entero(texto(v, "_idEmp"));
            vehiculo.add(Store.limpia(v));
            for (JsonObject a : store.buscar("vehiculosAtributosDetalle", x -> entero(texto(x, "idVeh")).equals(idVeh))) atributos.add(Store.limpia(a));
            for (JsonObject c : store.buscar("empresas", x -> entero(texto(x, "idEpm")).equals(idEmp))) empresa.add(Store.limpia(c));
            for (JsonObject c : store.buscar("contactosEmpresas", x -> entero(texto(x, "idEpm")).equals(idEmp))) contacto.add(Store.limpia(c));
        }
        r.add("vehiculo", vehiculo);
        r.add("atributosVehiculos", atributos);
        r.add("empresa", empresa);
        r.add("contacto", contacto);
        r.add("estado", v == null ? estado(-1, "No existe el vehículo " + placa) : estado(1, "OK"));
        return r;
    }

    /** GET …/{busqueda}/{idPerson}/{fecha} → BusinessResponse: companies whose id number or name holds the text. */
    private Object empresas(Peticion p) {
        String q = p.param(0).toLowerCase();
        JsonArray empresa = new JsonArray();
        for (JsonObject c : store.buscar("empresas", x -> texto(x, "idt").toLowerCase().contains(q) || texto(x, "rzon").toLowerCase().contains(q)))
            empresa.add(Store.limpia(c));
        JsonObject r = new JsonObject();
        r.add("empresa", empresa);
        r.add("estado", empresa.size() == 0 ? estado(-1, "No se encontraron empresas") : estado(1, "OK"));
        return r;
    }

    /** POST WorkShopOrderRequest (old module: the same keys capitalised) → WorkShopOrderResponse{id, ordenCompra, estado}; the company is a workshop company or a client
     * created through CrearCliente; the order number is the person's consecutive 60. */
    private Object orden(Peticion p) {
        JsonObject b = p.obj().deepCopy();
        JsonObject r = new JsonObject();
        String idVeh = entero(texto(b, "idVeh")), idEmp = entero(texto(b, "idEmp"));
        String error = store.primero("vehiculos", x -> entero(texto(x, "idVeh")).equals(idVeh)) == null ? "El vehículo " + idVeh + " no existe."
                : store.primero("empresas", x -> entero(texto(x, "idEpm")).equals(idEmp)) == null
                        && store.primero("clientes", x -> entero(texto(x, "IdEmp")).equals(idEmp)) == null ? "La empresa " + idEmp + " no existe."
                : !(Store.campo(b, "dll") instanceof JsonArray) || Store.campo(b, "dll").getAsJsonArray().size() == 0 ? "La orden no tiene servicios." : null;
        if (error != null) {
            r.addProperty("id", 0);
            r.addProperty("ordenCompra", 0);
            r.add("estado", estado(-1, error));
            return r;
        }
        String usr = entero(texto(b, texto(b, "usr").isEmpty() ? "idPna" : "usr")); // the old module sends no usr: its person in charge
        JsonObject c = store.primero("consecutivos", x -> texto(x, "_persona").equals(usr) && texto(x, "idMovimiento").equals("60"));
        int numero = c == null ? 1 : c.get("consecutivo").getAsInt() + 1;
        if (c != null) {
            c.addProperty("consecutivo", numero);
            store.tocar(c);
        }
        long id = store.siguienteId();
        b.addProperty("id", id);
        b.addProperty("ordenCompra", numero);
        b.addProperty("_persona", usr);
        store.insertar("ordenesTaller", b);
        r.addProperty("id", id);
        r.addProperty("ordenCompra", numero);
        r.add("estado", estado(1, "Orden " + numero + " registrada"));
        return r;
    }

    /** POST {idOrdenServicio, idPersona} → InvoiceServiceOrderResponse{factura, estado}; an order is invoiced once. */
    private Object facturar(Peticion p) {
        String id = entero(texto(p.obj(), "idOrdenServicio"));
        JsonObject o = store.primero("ordenesTaller", x -> entero(texto(x, "id")).equals(id));
        JsonObject r = new JsonObject();
        if (o == null || o.has("factura")) {
            r.addProperty("factura", 0);
            r.add("estado", estado(-1, o == null ? "No existe la orden de servicio " + id : "La orden ya fue facturada"));
            return r;
        }
        long factura = store.siguienteId();
        o.addProperty("factura", factura);
        store.tocar(o);
        r.addProperty("factura", factura);
        r.add("estado", estado(1, "Factura " + factura + " generada"));
        return r;
    }

    /** Legacy POST CreateVehicleRequest{Plc, IdMc, Mdl, IdClr, Usr, Fc, Dll} → zipped CreateVehicleResponse{idVehiculo, estado} (and the old module's IdVehiculo, Estado, MsgId). */
    private Object crearVehiculo(Peticion p) throws Exception {
        JsonObject b = p.obj();
        String placa = texto(b, "Plc").toUpperCase();
        JsonObject r = new JsonObject();
        if (placa.isEmpty() || store.primero("vehiculos", x -> texto(x, "plc").equalsIgnoreCase(placa)) != null) {
            r.addProperty("idVehiculo", 0);
            r.add("estado", estado(-1, placa.isEmpty() ? "Falta la placa." : "La placa " + placa + " ya existe."));
            r.addProperty("msgId", -1);
            return comprimido(ambas(r));
        }
        String idMc = entero(texto(b, "IdMc")), idClr = entero(texto(b, "IdClr"));
        JsonObject marca = store.primero("marcasVehiculos", x -> entero(texto(x, "IdMc")).equals(idMc));
        JsonObject color = store.primero("coloresVehiculos", x -> entero(texto(x, "IdClr")).equals(idClr));
        long id = store.siguienteId();
        JsonObject v = new JsonObject();
        v.addProperty("idVeh", id);
        v.addProperty("plc", placa);
        v.addProperty("mrc", marca == null ? "" : texto(marca, "Mc"));
        v.addProperty("clr", color == null ? "" : texto(color, "Clr"));
        v.addProperty("mdl", entero(texto(b, "Mdl")));
        v.add("dll", b.has("Dll") ? b.get("Dll") : new JsonArray());
        store.insertar("vehiculos", v);
        r.addProperty("idVehiculo", id);
        r.add("estado", estado(1, "Vehículo " + placa + " creado"));
        r.addProperty("msgId", 1);
        return comprimido(ambas(r));
    }
}
