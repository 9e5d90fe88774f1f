/*
 * Stores and uploads credit notes for a delivered invoice. insertarNota turns a new note into a
 * saved one after subtracting its quantities from the invoice's articles, persists the note and
 * those articles, then sends every unaccepted note of the same invoice through sendNotas, which
 * posts it as JSON to the selected server with Volley. parceJSONEnviarServicioNotaCredito unpacks
 * the compressed reply and, on success, marks the note with Est 3 and the server's note number.
 * The two counters grow over the manager's lifetime and are reported in toasts after each reply.
 */
package co.jaldenia.abako.abako.activities.entregas;

import android.util.Log;

import co.jaldenia.abako.abako.VisualInteraction;
import co.jaldenia.abako.abako.data.entities.cartera.MsgResponse;
import co.jaldenia.abako.abako.data.entities.entregas.ArticuloFacturaSync;
import co.jaldenia.abako.abako.data.entities.entregas.FacturaSync;
import co.jaldenia.abako.abako.data.entities.entregas.Nota;
import co.jaldenia.abako.abako.data.entities.entregas.NotaCreditoResponse;
import co.jaldenia.abako.abako.data.entities.entregas.ProdNota;
import co.jaldenia.abako.abako.data.entities.general.Empleado;
import co.jaldenia.abako.abako.data.entities.general.JsonCompress;
import co.jaldenia.abako.abako.database.DBHelper;
import co.jaldenia.abako.abako.fragments.entregas.FragmentEntregaProductos;
import co.jaldenia.abako.abako.utils.networking.ZipUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EnviarNotasManager {
    private static final String TAG = "EnviarNotasManager";
    /**
     * Count notes accepted by the server and notes moved to the saved state; neither is reset, so
     * the toasts show totals for this instance.
     */
    private int cantEnviadas = 0;
    private int cantGuardadas = 0;
    private VisualInteraction visualInteraction;
    private DBHelper mybd;
    private RequestQueue requestQueue;

    public EnviarNotasManager(RequestQueue requestQueue, VisualInteraction visualInteraction, DBHelper dbHelper) {
        this.requestQueue = requestQueue;
        this.visualInteraction = visualInteraction;
        this.mybd = dbHelper;
    }

    /**
     * Example: a NUEVO note A is saved as GUARDADO with its article quantities reduced, and the
     * loop below then sends A with any other unaccepted notes of its Fctr. A GUARDADO note A is
     * sent first, and the loop skips A by id so it is not posted twice. Notes in other states pass
     * the switch unchanged, leaving the article list empty.
     */
    public void insertarNota(Nota nota_, double latitud, double longitud) {

        List<FacturaSync> facturaSyncListing = new ArrayList<>();
        boolean enviada = false;

        // 1: nota guardada, 2: nota enviada
        switch (nota_.getEstado()) {
            case Nota.NUEVO:
                facturaSyncListing.addAll(refreshCantidadesArticulos(nota_));
                nota_.setEstado(Nota.GUARDADO);
                cantGuardadas++;
                break;
            case Nota.GUARDADO:
                sendNotas(nota_, latitud, longitud);
                enviada = true;
                break;

        }

        // Articles are written before the note; if either write fails only the toast is shown and
        // nothing further is sent, though a GUARDADO note has already been posted by then.
        if (mybd.upsertFacturaSyncs(facturaSyncListing)) {
            if (mybd.saveNotas(Collections.singletonList(nota_), nota_.getFctr())) {
                // Every note stored for the same Fctr that is not yet accepted is sent, not just the one passed in.
                List<Nota> notas = mybd.selectNotas(" WHERE Fctr = " + nota_.getFctr() + " AND Est <> 3 ");
                for (int i = 0; i < notas.size(); i++)
                    if (!enviada || !nota_.getId().equals(notas.get(i).getId()))
                        sendNotas(notas.get(i), latitud, longitud);
            }else{
                visualInteraction.showToast("Error al guardar en base de datos");
            }
        }else{
            visualInteraction.showToast("Error al guardar en base de datos");
        }
    }

    /**
     * Builds the body from the note's product map, one ProdNota per entry with article id and
     * quantity, plus the first stored invoice row for the note's Fctr. It needs at least one such
     * row: with none, get(0) throws IndexOutOfBoundsException, which the JSONException handler
     * does not catch.
     */
    private void sendNotas(final Nota nota, double latitud, double longitud) {
        Empleado empleado = mybd.recuperarInfoEmpleado();
        List<FacturaSync> facturas = mybd.selectFacturas(" WHERE Fctr = " + nota.getFctr());
        List<ProdNota> detalleDeNota = new ArrayList<>();
        for (Map.Entry<ArticuloFacturaSync, Integer> productoNota : nota.productos.entrySet()) {
            ProdNota articulo = new ProdNota();
            articulo.setCant(productoNota.getValue());
            articulo.setIdArt(productoNota.getKey().getIdArt());
            detalleDeNota.add(articulo);
        }

        if (nota.getObs() == null)
            nota.setObs("");

        // The endpoint is the selected server address followed by /SetNotaCredito.
        final String url = String.format("%1$s%2$s", Empleado.getIpSeleccionada(), "/SetNotaCredito");
        try {

            Map<String, Object> params = new HashMap<>();
            params.put("IdVnt", facturas.get(0).getIdVnt());
            params.put("IdPed", facturas.get(0).getIdPed());
            params.put("IdMot", nota.getIdDevolucion());
            params.put("Obs", (nota.getObs() + "") != null ? nota.getObs() : "");
            params.put("Fc", nota.getFecha() + " " + nota.getHora());
            params.put("Usr", empleado.getIdEmpleado());
            params.put("Lon", longitud);
            params.put("Lat", latitud);
            params.put("Rfv", nota.getRfv());
            params.put("Dll", detalleDeNota);

            // The map goes through Gson and back into a JSONObject because JsonObjectRequest takes
            // its body as a JSONObject; Gson writes the ProdNota list as a JSON array.
            Gson gson = new Gson();
            String json = gson.toJson(params);
            JSONObject jsonObj = new JSONObject(json);
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, jsonObj, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(final JSONObject response) {
                    parceJSONEnviarServicioNotaCredito(response, nota.getId());
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    visualInteraction.handlingError(error);
                    // A failed call changes no counter; the toast still reports the running
                    // totals.
                    visualInteraction.showToast(cantEnviadas + " Enviadas, " + cantGuardadas + " Guardadas.");
                }
            }) {
                @Override
                public Map<String, String> getHeaders() {
                    Map<String, String> headers = new HashMap<String, String>();
                    headers.put("Content-Type", "application/json; charset=utf-8");

                    return headers;
                }
            };

            // retry rethrows the error, so after the 50-second timeout or any failure Volley stops
            // at once and calls the error listener instead of resending.
            jsonObjectRequest.setRetryPolicy(new RetryPolicy() {
                @Override
                public int getCurrentTimeout() {
                    return 50000;
                }

                @Override
                public int getCurrentRetryCount() {
                    return 50000;
                }

                @Override
                public void retry(VolleyError error) throws VolleyError {
                    throw error;
                }
            });

            requestQueue.add(jsonObjectRequest);
        } catch (JSONException e) {
            Log.e("EnviarEntregas", e.toString());
            e.printStackTrace();
        }
    }


    /**
     * The reply is a JsonCompress whose content ZipUtils decompresses into a NotaCreditoResponse.
     * Success means a non-empty estado list whose first MsgResponse has a MsgId other than -1; the
     * note then gets Est 3, which keeps insertarNota from sending it again, and num_nota set to
     * the server's number. cantEnviadas rises only if both updates succeed.
     */
    public void parceJSONEnviarServicioNotaCredito(final JSONObject response, String IdNota) {
        try {
            Gson gson = new GsonBuilder().setDateFormat(DateFormat.FULL, DateFormat.FULL).create();
            JsonCompress jsonCompress = gson.fromJson(String.valueOf(response), JsonCompress.class);
            String jsonDescomprimido = ZipUtils.decompress(jsonCompress.getContent());
            NotaCreditoResponse notaCreditoResponse = gson.fromJson(jsonDescomprimido, NotaCreditoResponse.class);
            if (notaCreditoResponse.getEstado().size() > 0 && ((MsgResponse) notaCreditoResponse.getEstado().get(0)).getMsgId() != -1) {
                String criterio = "Id = '" + IdNota + "'";
                if (mybd.updateData("Est", "3", "Nota", criterio)) {
                    if (mybd.updateData("num_nota", String.valueOf(notaCreditoResponse.getNota()), "Nota", criterio)) {
                        visualInteraction.showToast("Datos enviados correctamente");
                        cantEnviadas++;
                    } else {
                        visualInteraction.showToast("Error al cambiar los datos localmente");
                    }
                } else {
                    visualInteraction.showToast("Error al cambiar los datos localmente");
                }
            } else {
                // With an empty estado list the error text comes from the response's own MsgStr.
                if (notaCreditoResponse.getEstado().size() > 0)
                    visualInteraction.showToast("Error: " + ((MsgResponse) notaCreditoResponse.getEstado().get(0)).getMsgStr());
                else
                    visualInteraction.showToast("Error: " + notaCreditoResponse.getMsgStr());
            }
            visualInteraction.showToast(cantEnviadas + " Enviadas, " + cantGuardadas + " Guardadas.");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Subtracts each note quantity from Cant on the ArticuloFacturaSync object that is the map
     * key, e.g. Cant 10 with 3 returned becomes 7, and converts each article to a FacturaSync for
     * saving. It then zeroes every entry of the shared static
     * FragmentEntregaProductos.editTextsCantidades list.
     */
    private List<FacturaSync> refreshCantidadesArticulos(Nota nota) {
        List<FacturaSync> facturaSyncs = new ArrayList<>();
        for (Map.Entry<ArticuloFacturaSync, Integer> prodNota : nota.productos.entrySet()) {
            ArticuloFacturaSync articuloFacturaSync = prodNota.getKey();
            articuloFacturaSync.setCant(articuloFacturaSync.getCant() - prodNota.getValue());
            facturaSyncs.add(articuloFacturaSync.toFacturaSync());
        }
        for (int i = 0; i < FragmentEntregaProductos.editTextsCantidades.size(); i++) {
            FragmentEntregaProductos.editTextsCantidades.set(i, 0);
        }
        return facturaSyncs;
    }
}
