/*
 * Downloads the workshop article catalogue and writes it into the local database.
 * descargarArticulos loads the employee and a start time into static fields, builds a POST body
 * whose Fecha comes from getFecha, and passes it to articulosNetworkRequest, which queues a Volley
 * request. The reply goes to parceJsonArticulo. It unwraps a compressed envelope, applies
 * deletions, and inserts Marcas, Lineas, Categorias and articles in a fixed chain. It then records
 * the sync and reports to the listener. The static fields are shared between calls, so getFecha
 * relies on descargarArticulos having set mydb and pStart first.
 */
package co.jaldenia.abako.abako.database.servicios.taller;

import co.jaldenia.abako.abako.App;
import co.jaldenia.abako.abako.ApplicationConstantsKt;
import co.jaldenia.abako.abako.domain.dataInit.DataInitKt;
import co.jaldenia.abako.abako.data.entities.general.Empleado;
import co.jaldenia.abako.abako.data.entities.general.JsonCompress;
import co.jaldenia.abako.abako.data.entities.pedidos.ArticuloResponse;
import co.jaldenia.abako.abako.database.DBHelper;
import co.jaldenia.abako.abako.database.data.taller.AtributosArticulosDTO;
import co.jaldenia.abako.abako.utils.networking.ZipUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.RetryPolicy;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GetArticulosTaller {

    /**
     * Replaced with the stored employee at the start of each descargarArticulos call, so IdPersona
     * and Agencia come from the database and not from this initial instance.
     */
    public static Empleado empleado = new Empleado();
    public static DBHelper mydb = null;
    public static RequestQueue requestQueue;
    /**
     * Read by getFecha but not assigned within this class; while it is null, getFecha falls back
     * to pStart.
     */
    public static String fechaUltSincronizacion;
    public static Date pStart;

    /**
     * Each callback that runs gets a fixed string: "OK" on success and "ERROR" on failure.
     */
    public interface ListenerArticulos {
        void onSuccess(String s);
        void onError(String errorCode);
    }

    public static void descargarArticulos(final ListenerArticulos listenerArticulos) {
        mydb = DBHelper.getInstance();
        empleado = mydb.recuperarInfoEmpleado();
        // Must be set before getFecha runs a few lines below, because every fallback branch there
        // reads it.
        pStart = new Date();

        String url = String.format("%1$s%2$s", Empleado.getIpSeleccionada(), "/GetArticulosTaller");
        HashMap<String, Object> map = new HashMap<>();
        // EsTodo is always "S". Agencia is sent as a string, while IdPersona keeps the type
        // returned by getIdEmpleado.
        map.put("EsTodo","S");
        map.put("Fecha",getFecha("AR"));
        map.put("IdPersona",empleado.getIdEmpleado());
        map.put("Agencia", String.valueOf(empleado.getIdAgencia()));

        articulosNetworkRequest(url,map, listenerArticulos);
    }

    private static void articulosNetworkRequest(String url, HashMap<String, Object> postParameters, final ListenerArticulos listenerArticulos) {
        requestQueue = App.getRequestQueue();

        try {
            Gson gson = new Gson();
            // The map is serialized with Gson and parsed again into a JSONObject because
            // JsonObjectRequest takes its body in that form.
            String json = gson.toJson(postParameters);

            JSONObject jsonPost = new JSONObject(json);

            JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, url, jsonPost, (JSONObject response) -> {
                parceJsonArticulo(response, listenerArticulos);
            }, (VolleyError error) -> {
                // Every failure reaches the listener as "ERROR", whatever its Volley subclass.
                listenerArticulos.onError("ERROR");
                if (error instanceof TimeoutError) {

                } else if (error instanceof NoConnectionError) {

                } else if (error instanceof AuthFailureError) {

                } else if (error instanceof ServerError) {

                } else if (error instanceof NetworkError) {

                } else if (error instanceof ParseError) {

                }
            }) {
                /**
                 * Passing some request headers
                 * */
                @Override
                public Map<String, String> getHeaders() {
                    HashMap<String, String> headers = new HashMap<>();
                    headers.put("Content-Type", "application/json; charset=utf-8");
                    return headers;
                }
            };

            // Each attempt may run up to 50000 ms. retry rethrows the error at once, so Volley
            // makes no second attempt and hands the first failure to the error listener.
            RetryPolicy policy = new RetryPolicy() {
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
            };


            jsObjRequest.setRetryPolicy(policy);
            requestQueue.add(jsObjRequest);

        } catch (JSONException e) {
            // If the body cannot be built, the stack trace is printed, no request is queued and
            // neither callback runs.
            e.printStackTrace();
        }

    }

    private static void parceJsonArticulo(JSONObject response, final ListenerArticulos listenerArticulos){
        mydb = DBHelper.getInstance();
        try {
            Gson gson = new Gson();
            // The content field holds the compressed payload. ZipUtils.decompress restores the
            // JSON text that Gson maps to ArticuloResponse, and an IOException there is reported
            // as "ERROR".
            JsonCompress jsonCompress = gson.fromJson(String.valueOf(response), JsonCompress.class);
            String JsonDecode = ZipUtils.decompress(jsonCompress.getContent());
            ArticuloResponse ArticuloResponse = gson.fromJson(JsonDecode, ArticuloResponse.class);

            // This runs before msgId is checked, so the PROCESO = 'ART' rows are removed even when
            // the server answers -1.
            mydb.deleteData("PROCESO = 'ART'", "sincronizar");

            if (ArticuloResponse.getMsgId() != -1){
                // Deletions come before inserts. With a non-empty focalizados list, every borrado
                // id goes to deleteArticulosFocalizados, otherwise to deleteArticulos. For
                // example, three borrado ids and two focalizados give three
                // deleteArticulosFocalizados calls. An empty borrado list skips this step.
                for (int i=0; i< ArticuloResponse.getBorrado().size(); i++){
                    if (ArticuloResponse.getFocalizados() != null && ArticuloResponse.getFocalizados().size() != 0){
                        mydb.deleteArticulosFocalizados(ArticuloResponse.getBorrado().get(i).getId());
                    } else {
                        mydb.deleteArticulos(ArticuloResponse.getBorrado().get(i).getId());
                    }
                }
                mydb = DBHelper.getInstance();

                // Ingreso de datos a BD
                if (mydb.insertMarca(ArticuloResponse.getMarcas())) {
                    if (mydb.insertLinea(ArticuloResponse.getLineas())) {
                        if (mydb.insertCategoria(ArticuloResponse.getCategorias(), true)) {
                            // When focalizados has entries, getArticulos and getAtributos are not
                            // stored at all.
                            if (ArticuloResponse.getFocalizados() != null && ArticuloResponse.getFocalizados().size() > 0) {
                                mydb.insertArticuloFocalizadosSyncs(ArticuloResponse.getFocalizados());
                            } else {
                                mydb.insertArticuloSyncs(ArticuloResponse.getArticulos(), true);
                                AtributosArticulosDTO.insertAtributosArticulos(ArticuloResponse.getAtributos());
                            }

                            // The sync is recorded as WORKSHOP_ARTICLE_PROCESS with the server
                            // message, and only then is success reported.
                            mydb.insertSincronizar(DataInitKt.WORKSHOP_ARTICLE_PROCESS, ArticuloResponse.getMsgStr());
                            listenerArticulos.onSuccess("OK");
                        }
                    }
                }

            } else {
                listenerArticulos.onError("ERROR");
            }
        } catch (IOException e) {
            e.printStackTrace();
            listenerArticulos.onError("ERROR");
        }

    }

    /**
     * Builds a date in the "/Date(ms+0200)/" form. The last sync time is used only when getIntro
     * returns TIPO_ULTIMA_FECHA and fechaUltSincronizacion parses with "yyy/MM/dd HH:mm".
     * Otherwise pStart is used. Example: 1500000000000 ms gives "/Date(1500000000000+0200)/".
     */
    public static String getFecha(String tipoAc) {
        String df;

        // Needs mydb to be set, which descargarArticulos does before it calls this. The stored
        // value is compared with TIPO_ULTIMA_FECHA to choose the date source.
        String intro = mydb.getIntro(" WHERE tipo = '" + tipoAc + "' ");

        if (intro.equals(ApplicationConstantsKt.TIPO_ULTIMA_FECHA)) {
            if (fechaUltSincronizacion != null) {
                try {
                    df = "/Date(" + new SimpleDateFormat("yyy/MM/dd HH:mm").parse(fechaUltSincronizacion).getTime() + "+0200)/";
                } catch (ParseException e) {
                    e.printStackTrace();
                    // A last sync value that does not fit the pattern falls back to the download
                    // start time.
                    df = "/Date(" + pStart.getTime() + "+0200)/";
                }
            } else {
                df = "/Date(" + pStart.getTime() + "+0200)/";
            }
        } else {
            df = "/Date(" + pStart.getTime() + "+0200)/";
        }
        return df;
    }

}
