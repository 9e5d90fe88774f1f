/*
 * Downloads the workshop schedule for the employee's agency and stores it locally.
 * descargarCronograma loads the employee into static state and builds a GET URL from the agency id
 * and today's date. cronogramaNetworkRequest queues that request. parceJsonCronograma unwraps the
 * compressed reply and writes its schedules through CronogramaDTO. getFecha builds a server-style
 * date from the last sync time or pStart, and it depends on mydb and pStart being set, as
 * descargarCronograma does.
 */
package co.jaldenia.abako.abako.database.servicios.taller;

import co.jaldenia.abako.abako.App;
import co.jaldenia.abako.abako.ApplicationConstantsKt;
import co.jaldenia.abako.abako.data.entities.general.Empleado;
import co.jaldenia.abako.abako.data.entities.general.JsonCompress;
import co.jaldenia.abako.abako.data.entities.taller.CronogramaSync;
import co.jaldenia.abako.abako.data.entities.taller.GetCronogramaResponse;
import co.jaldenia.abako.abako.database.DBHelper;
import co.jaldenia.abako.abako.database.data.taller.CronogramaDTO;
import co.jaldenia.abako.abako.utils.DateTimeUtils;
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
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class GetCronograma {
    public static Empleado empleado = new Empleado();
    public static DBHelper mydb = null;
    public static RequestQueue requestQueue;
    /**
     * Read by getFecha but not assigned in this class; it is used only if it parses with
     * "yyy-MM-dd".
     */
    public static String fechaUltSincronizacion;
    public static Date pStart;

    public interface ListenerCronograma {
        void onSuccess(String s);

        void onError(String errorCode);
    }

    public static void descargarCronograma(final ListenerCronograma listenerCronograma) {
        mydb = DBHelper.getInstance();
        // The agency id placed in the URL comes from this freshly loaded employee, not from the
        // initial empty instance.
        empleado = mydb.recuperarInfoEmpleado();
        pStart = new Date();

        // The date becomes the last path segment, after the agency id. "yyy" still prints the full
        // year.
        String date = DateTimeUtils.changeDateToFormatString(new Date(), "yyy-MM-dd");
        String url = String.format("%1$s%2$s", Empleado.getIpSeleccionada(), "/GetCronograma/" + empleado.getIdAgencia() + "/" + date);

        cronogramaNetworkRequest(url, listenerCronograma);
    }

    /**
     * Sends a GET request with no body. Replies go to parceJsonCronograma, which parses
     * schedules.
     */
    private static void cronogramaNetworkRequest(String url, final ListenerCronograma listenerCronograma) {
        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        parceJsonCronograma(response, listenerCronograma);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Every failed request is reported to the listener after the type checks.
                if (error instanceof TimeoutError) {

                } else if (error instanceof NoConnectionError) {

                } else if (error instanceof AuthFailureError) {

                } else if (error instanceof ServerError) {

                } else if (error instanceof NetworkError) {

                } else if (error instanceof ParseError) {

                }
                // Every Volley failure, whatever its type, ends here with "ERROR".
                listenerCronograma.onError("ERROR");
            }
        }) {
            /**
             * Passing some request headers
             * */
            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> headers = new HashMap<>();
                // The JSON content type header is sent even though this GET request carries no
                // body.
                headers.put("Content-Type", "application/json; charset=utf-8");
                return headers;
            }
        };

        // Each attempt may run up to 50000 ms. retry rethrows, so Volley does not repeat the
        // request and the first failure goes to the error listener.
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
        // The application queue is fetched just before the request is added, so the static field
        // holds it from the first call onward.
        requestQueue = App.getRequestQueue();
        requestQueue.add(jsObjRequest);

    }

    /**
     * Decompresses the envelope and parses a GetCronogramaResponse. The stored schedules are
     * replaced by the new ones only when msgId is not -1. For -1 neither callback runs. Success
     * is reported with an empty string.
     */
    private static void parceJsonCronograma(JSONObject response, final ListenerCronograma listenerCronograma) {
        mydb = DBHelper.getInstance();
        try {
            Gson gson = new Gson();
            JsonCompress jsonCompress = gson.fromJson(String.valueOf(response), JsonCompress.class);
            String JsonDecode = ZipUtils.decompress(jsonCompress.getContent());
            GetCronogramaResponse cronogramaResponse = gson.fromJson(JsonDecode, GetCronogramaResponse.class);


            // The list is read before msgId is checked. A -1 reply leaves the stored schedules
            // untouched.
            List<CronogramaSync> cronogramaSyncs = cronogramaResponse.getCronogramas();

            if (cronogramaResponse.getMsgId() != -1) {

                mydb.deleteData("", "cronograma");
                CronogramaDTO.insertCronograma(cronogramaSyncs);

                listenerCronograma.onSuccess("");
            }
        } catch (IOException e) {
            // An IOException from decompress is the only failure this method reports, as "ERROR".
            e.printStackTrace();
            listenerCronograma.onError("ERROR");
        }

    }

    public static String getFecha(String tipoAc) {
        String df;

        // Needs mydb to be set. descargarCronograma does this, but nothing in this method loads
        // it.
        String intro = mydb.getIntro(" WHERE tipo = '" + tipoAc + "' ");

        if (intro.equals(ApplicationConstantsKt.TIPO_ULTIMA_FECHA)) {
            if (fechaUltSincronizacion != null) {
                try {
                    // Only the date part is parsed, so the value is local midnight of that day in
                    // epoch milliseconds. For example, 1600000000000 gives
                    // "/Date(1600000000000+0200)/".
                    df = "/Date(" + new SimpleDateFormat("yyy-MM-dd").parse(fechaUltSincronizacion).getTime() + "+0200)/";
                } catch (ParseException e) {
                    e.printStackTrace();
                    // A last sync value that cannot be parsed falls back to the download start
                    // time.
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
