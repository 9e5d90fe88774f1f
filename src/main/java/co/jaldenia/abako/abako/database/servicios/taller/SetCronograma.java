/*
 * Sends one schedule entry to the server and reports the outcome through a callback. setCronograma
 * reads the stored employee and builds a JSON body from the request plus that employee's agency.
 * It then queues a POST on the application's Volley queue. Volley later hands the reply to
 * parceJSONEnviarCronograma, which unwraps a compressed payload and either calls the listener or
 * shows an alert. The static fields hold the database helper, queue and employee, and each call
 * overwrites them. Transport errors are shown as alerts rather than passed to the listener.
 */
package co.jaldenia.abako.abako.database.servicios.taller;

import android.util.Log;

import co.jaldenia.abako.abako.App;
import co.jaldenia.abako.abako.data.entities.general.Empleado;
import co.jaldenia.abako.abako.data.entities.general.JsonCompress;
import co.jaldenia.abako.abako.data.entities.taller.CronogramaResponse;
import co.jaldenia.abako.abako.data.entities.taller.CronogramaSync;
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
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.text.DateFormat;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SetCronograma {

    /**
     * Set again on each setCronograma call; as static fields they are shared by every caller of
     * this class.
     */
    public static DBHelper mydb;
    public static RequestQueue requestQueue;
    public static Empleado empleado = new Empleado();

    /**
     * Returns as soon as the request is queued; the outcome arrives later on the Volley callbacks.
     * The URL is the selected base address with /SetCronograma appended, so a base of B gives
     * B/SetCronograma.
     */
    public static void setCronograma(final CronogramaSync cronogramaRequest, final ListenerCronograma listenerCronograma) {
        String stringRequestURL = String.format("%1$s%2$s", Empleado.getIpSeleccionada(), "/SetCronograma");
        requestQueue = App.getRequestQueue();
        mydb = DBHelper.getInstance();
        // The agency sent below comes from this stored employee, not from cronogramaRequest.
        empleado = mydb.recuperarInfoEmpleado();

        try {
            HashMap<String, Object> map = new HashMap<String, Object>();
            // IdCronograma is always sent as 0, and the agency id is sent as text, e.g. agency 7
            // becomes "7".
            map.put("IdCronograma", 0);
            map.put("Agencia", String.valueOf(empleado.getIdAgencia()));
            map.put("Fecha", cronogramaRequest.getFecha());
            map.put("Hora", cronogramaRequest.getHora());
            map.put("Duracion", cronogramaRequest.getDuracion());
            map.put("IdOrdenesServicio", cronogramaRequest.getIdOrdenesServicio());
            map.put("IdGrupoTrabajo", cronogramaRequest.getIdGrupoTrabajo());
            map.put("IdUsuarioAsignacion", cronogramaRequest.getIdUsuarioAsignacion());
            map.put("FechaAsignacion", cronogramaRequest.getFechaAsignacion());

            // Gson serializes the map and the string is parsed again into a JSONObject, because
            // JsonObjectRequest takes its body in that form. A JSONException here skips the
            // request, only logs, and never reaches the listener.
            String jsonString = new Gson().toJson(map);

            JSONObject obj = new JSONObject(jsonString);
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, stringRequestURL, obj,
                    new Response.Listener<JSONObject>() {

                        @Override
                        public void onResponse(final JSONObject response) {
                            parceJSONEnviarCronograma(response, listenerCronograma);
                        }
                    }, new Response.ErrorListener() {

                        // Failures only show an alert dialog and do not call listenerCronograma;
                        // VolleyError subtypes not tested below show nothing.
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // NoConnectionError is a NetworkError, so it is handled before the other types
                            if (error instanceof TimeoutError || error instanceof NoConnectionError) {
                                App.showAlertDialog("Error de tiempo de espera", App.getContext());
                            } else if (error instanceof AuthFailureError) {
                                App.showAlertDialog("Error Servidor", App.getContext());
                            } else if (error instanceof ServerError) {
                                App.showAlertDialog("No se obtuvo conexión con el servidor", App.getContext());
                            } else if (error instanceof NetworkError) {
                                App.showAlertDialog("Error de red", App.getContext());
                            } else if (error instanceof ParseError) {
                                App.showAlertDialog("Error al serializar los datos", App.getContext());
                            }
                        }
                    }
            ) {

                @Override
                public Map<String, String> getHeaders() {
                    HashMap<String, String> headers = new HashMap<String, String>();
                    headers.put("Content-Type", "application/json; charset=utf-8");
                    return headers;
                }
            };

            // Each attempt may wait up to 50000 ms. retry rethrows the error, so the first timeout
            // or failure goes straight to the error listener with no second attempt.
            request.setRetryPolicy(new RetryPolicy() {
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
            requestQueue.add(request);
        } catch (JSONException e) {
            Log.e("TAG", e.toString());
            e.printStackTrace();
        }

    }

    /**
     * The reply wraps the real payload: its content is decompressed by ZipUtils into JSON for
     * CronogramaResponse. A msgId of -1 shows msgStr in an alert, and any other value, such as 0
     * or 5, calls onSuccess.
     */
    public static void parceJSONEnviarCronograma(JSONObject response, ListenerCronograma listenerCronograma) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Date fields in the payload are read with the full date and time style.
        gsonBuilder.setDateFormat(DateFormat.FULL, DateFormat.FULL);
        Gson gson = gsonBuilder.create();

        try {
            JsonCompress jsonCompress = gson.fromJson(String.valueOf(response), JsonCompress.class);
            String strJSON = ZipUtils.decompress(jsonCompress.getContent());

            CronogramaResponse response2 = gson.fromJson(strJSON, CronogramaResponse.class);
            if (response2.getMsgId() != -1){
                listenerCronograma.onSuccess();
            }else{
                App.showAlertDialog(response2.getMsgStr(), App.getContext());
            }
        } catch (IOException e) {
            // A decompression IOException is only printed, so no listener method runs and the
            // caller gets no outcome.
            e.printStackTrace();
        }

    }

    /**
     * Callback passed to setCronograma and handed on to the reply parser when the server answers.
     */
    public interface ListenerCronograma {

        void onError(String message);
        void onSuccess();
    }

}
