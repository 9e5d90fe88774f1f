/*
 * Downloads workshop prices for the employee's agency and saves them through DBHelper.
 * descargarPrecios reloads the employee, stamps pStart, asks getFecha for the date to send and
 * POSTs to GetPreciosTaller; parceJsonPrecios handles the compressed reply. getFecha reads the
 * static mydb, pStart and fechaUltSincronizacion, so it depends on descargarPrecios having set the
 * first two.
 */
package co.jaldenia.abako.abako.database.servicios.taller;

import android.database.DatabaseUtils;

import co.jaldenia.abako.abako.App;
import co.jaldenia.abako.abako.ApplicationConstantsKt;
import co.jaldenia.abako.abako.data.entities.general.Empleado;
import co.jaldenia.abako.abako.data.entities.general.JsonCompress;
import co.jaldenia.abako.abako.data.entities.pedidos.PreciosResponse;
import co.jaldenia.abako.abako.database.DBHelper;
import co.jaldenia.abako.abako.utils.networking.ZipUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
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

public class GetPreciosTaller {

    /**
     * Shared static state. descargarPrecios assigns mydb, empleado and pStart before anything
     * reads them; fechaUltSincronizacion is only read in this class.
     */
    public static DBHelper mydb;
    public static Empleado empleado = new Empleado();
    public static Date pStart;
    public static RequestQueue requestQueue;
    public static String fechaUltSincronizacion;

    public interface ListenerPrecios {
        void onSuccess(String pJson);

        void onError(String pError);
    }


    public static void descargarPrecios(final ListenerPrecios listenerPrecios) {
        mydb = DBHelper.getInstance();
        empleado = mydb.recuperarInfoEmpleado();
        // pStart must be set before getFecha runs for the Fecha parameter, because each fallback
        // path there formats it.
        pStart = new Date();

        String url = String.format("%1$s%2$s", Empleado.getIpSeleccionada(), "/GetPreciosTaller");

        requestQueue = App.getRequestQueue();
        try {

            Map<String, Object> params = new HashMap<>();
            params.put("EsTodo", "S");
            // Sent in the "/Date(ms+0200)/" form that getFecha builds for the "PR" intro type.
            params.put("Fecha", getFecha("PR"));
            params.put("IdPersona", empleado.getIdEmpleado());
            // The agency id is sent as a string, while IdPersona goes in the type its getter
            // returns.
            params.put("Agencia", String.valueOf(empleado.getIdAgencia()));

            JSONObject jsonParams = new JSONObject(new Gson().toJson(params));

            JsonObjectRequest jsonObjReq = new JsonObjectRequest(
                    Request.Method.POST,
                    url,
                    jsonParams,
                    new Response.Listener<JSONObject>() {

                        @Override
                        public void onResponse(JSONObject response) {
                            parceJsonPrecios(response, listenerPrecios);
                        }

                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Any failed request is reported to the listener; no branch below adds
                            // a dialog.
                            listenerPrecios.onError("");
                            if (error instanceof TimeoutError || error instanceof NoConnectionError) {

                            }  else if (error instanceof AuthFailureError) {
                            } else if (error instanceof ServerError) {
                            } else if (error instanceof NetworkError) {
                            } else if (error instanceof ParseError) {
                            }
                        }
                    }) {
                @Override
                public Map<String, String> getHeaders() {
                    HashMap<String, String> headers = new HashMap<>();
                    headers.put("Content-Type", "application/json; charset=utf-8");
                    return headers;
                }
            };
            // Each attempt waits up to 50000 ms, and retry rethrows, so one failure ends the
            // request and reaches the error listener.
            jsonObjReq.setRetryPolicy(new RetryPolicy() {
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

            requestQueue.add(jsonObjReq);
        } catch (JSONException e) {
            // A JSONException while building the body only prints the trace; nothing is queued and
            // the listener is not called.
            e.printStackTrace();
        }

    }

    /**
     * A MsgId of -1 is reported through onError. Otherwise the PRE sync row is replaced, deleted ids
     * are removed, and the lists are saved.
     */
    private static void parceJsonPrecios(JSONObject pJson, final ListenerPrecios listenerPrecios) {
        PreciosResponse preciosResponse;
        try {
            Gson mGson = new Gson();
            // Same envelope as the other services: the content field holds the compressed JSON
            // that maps to PreciosResponse.
            JsonCompress jsonCompress = mGson.fromJson(String.valueOf(pJson), JsonCompress.class);
            String pString = jsonCompress.getContent();
            String json = ZipUtils.decompress(pString);
            Gson gson = new Gson();
            preciosResponse = gson.fromJson(json, PreciosResponse.class);
            if (preciosResponse.getMsgId() != -1) {
                mydb.deleteData("PROCESO = 'PRE'", "sincronizar");
                mydb.insertSincronizar("PRE", preciosResponse.getMsgStr());
                for (int i = 0; i < preciosResponse.getBorrado().size(); i++) {
                    // Each deleted id is quoted with sqlEscapeString before it goes into the WHERE
                    // clause, so id 15 becomes "id = '15'".
                    mydb.deleteData("id = " + DatabaseUtils.sqlEscapeString(String.valueOf(preciosResponse.getBorrado().get(i).getId())), "PreciosSync");
                }
                // onSuccess is called before the price lists are inserted, so the caller is
                // notified before they are in the database.
                listenerPrecios.onSuccess("");
                // Detail prices are inserted only when insertListaPrecio returns true; otherwise
                // the details in this response are not saved.
                if (mydb.insertListaPrecio(preciosResponse.getListaPrecios())){
                    mydb.insertPrecioSync(preciosResponse.getDetallePrecios(),2);
                }
            } else {
                listenerPrecios.onError("");
            }
        } catch (IOException e) {
            // Only an IOException reaches onError; Gson mapping failures propagate as unchecked
            // exceptions.
            e.printStackTrace();
            listenerPrecios.onError("");
        }
    }

    /**
     * Returns a date in the "/Date(milliseconds+0200)/" JSON form. For example, 1000 ms gives
     * "/Date(1000+0200)/". The last sync time is used only when getIntro reports
     * TIPO_ULTIMA_FECHA and fechaUltSincronizacion is set. Every other path falls back to pStart.
     */
    public static String getFecha(String tipoAc) {
        String fecha;
        // The type code is placed between quotes in the WHERE clause; only a stored value equal to
        // TIPO_ULTIMA_FECHA selects the last-sync branch.
        if (mydb.getIntro(" WHERE tipo = '" + tipoAc + "' ").equals(ApplicationConstantsKt.TIPO_ULTIMA_FECHA)) {
            if (fechaUltSincronizacion != null) {
                try {
                    // Expects text in the form year/month/day hour:minute; text in any other shape
                    // throws ParseException and falls back to pStart.
                    SimpleDateFormat format = new SimpleDateFormat("yyy/MM/dd HH:mm");
                    Date date = format.parse(fechaUltSincronizacion);
                    // getTime gives milliseconds since the epoch, written with a fixed "+0200"
                    // suffix whatever the device's time zone is.
                    fecha = "/Date(" + date.getTime() + "+0200)/";
                } catch (ParseException e) {
                    e.printStackTrace();
                    fecha = "/Date(" + pStart.getTime() + "+0200)/";
                }
            } else {
                fecha = "/Date(" + pStart.getTime() + "+0200)/";
            }

        } else {
            fecha = "/Date(" + pStart.getTime() + "+0200)/";
        }

        return fecha;
    }

}
