/*
 * Fetches the contacts of one company from the server and hands the parsed reply to the caller
 * without storing it. getContacto builds a POST body from today's date, the static empleado and
 * the company id, then queues a Volley request. parceJsonGetcontatactos unwraps the compressed
 * envelope into a ContactoSyncResponse. Most failure types show an alert dialog before onError
 * runs.
 */
package co.jaldenia.abako.abako.database.servicios.taller;

import co.jaldenia.abako.abako.App;
import co.jaldenia.abako.abako.data.entities.general.Empleado;
import co.jaldenia.abako.abako.data.entities.general.JsonCompress;
import co.jaldenia.abako.abako.data.entities.taller.ContactoSyncResponse;
import co.jaldenia.abako.abako.database.DBHelper;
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
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GetContactos {
    /**
     * getContacto reads IdPersona from this field as it stands and does not reload it from
     * DBHelper.
     */
    public static Empleado empleado = new Empleado();
    public static DBHelper mydb = null;
    public static RequestQueue requestQueue;

    public interface ListenerContacto {
        void onSuccess(ContactoSyncResponse response);

        void onError(String errorCode);
    }

    public static void getContacto(String idEmpresa, final ListenerContacto listenerContacto) {
        Date date = new Date();

        // Nueva request
        String url = String.format("%1$s%2$s", Empleado.getIpSeleccionada(), "/GetContactos");
        requestQueue = App.getRequestQueue();

        HashMap<String, Object> params = new HashMap<String, Object>();
        // With SimpleDateFormat, "yyy" still prints the full year, so Fecha is the current local
        // date as year/month/day with no time part.
        params.put("Fecha", DateTimeUtils.changeDateToFormatString(date, "yyy/MM/dd"));
        params.put("IdPersona", empleado.getIdEmpleado());
        params.put("IdEmpresa", idEmpresa);

        try {
            Gson gsonParce = new Gson();
            String json = gsonParce.toJson(params);

            final JSONObject jsonPost = new JSONObject(json);
            JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, url, jsonPost,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            parceJsonGetcontatactos(response, listenerContacto);
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // In Volley, NoConnectionError is a subclass of NetworkError, so it must be
                    // tested before the NetworkError branch to get the timeout message.
                    // TimeoutError shares that message.
                    if (error instanceof TimeoutError || error instanceof NoConnectionError) {
                        App.showAlertDialog("Error de tiempo de espera", App.getContext());
                    } else if (error instanceof AuthFailureError) {
                        App.showAlertDialog("Error Servidor", App.getContext());
                    } else if (error instanceof ServerError) {
                        App.showAlertDialog("No se obtuvo conexi\u00f3n con el servidor", App.getContext());
                    } else if (error instanceof NetworkError) {
                        App.showAlertDialog("Error de red", App.getContext());
                    } else if (error instanceof ParseError) {

                    }
                    // Every failure, with or without a dialog, reaches the listener with an empty
                    // error code. ParseError and other VolleyError types show no dialog.
                    listenerContacto.onError("");
                }
            }) {
                /**
                 * Passing some request headers
                 * */
                @Override
                public Map<String, String> getHeaders() {
                    HashMap<String, String> headers = new HashMap<String, String>();
                    headers.put("Content-Type", "application/json; charset=utf-8");

                    return headers;
                }
            };

            // Each attempt may run up to 50000 ms. retry rethrows, so a failed attempt is not
            // repeated and goes straight to the error listener.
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
            e.printStackTrace();
            // A body that cannot become a JSONObject gets the same empty code as a network
            // failure, and nothing is queued.
            listenerContacto.onError("");
        }
    }

    public static void parceJsonGetcontatactos(JSONObject response, final ListenerContacto listenerContacto) {
        try {
            Gson gson = new Gson();
            JsonCompress jsonCompress = gson.fromJson(String.valueOf(response), JsonCompress.class);
            // An IOException from decompress is only printed, so in that case the caller gets
            // neither onSuccess nor onError.
            String JsonDecode = ZipUtils.decompress(jsonCompress.getContent());
            ContactoSyncResponse contactoSyncResponse = gson.fromJson(JsonDecode, ContactoSyncResponse.class);
            // The parsed response is passed on unchanged; nothing is written to the database here.
            listenerContacto.onSuccess(contactoSyncResponse);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
