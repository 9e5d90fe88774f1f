/*
 * Posts an order to the server and hands back the ids the server assigns to it.
 * setEnviarOrdenTaller copies the request's fields into a JSON body and queues a POST on the
 * application's Volley queue. When the reply comes, parceJSONEnviarOrden unwraps the compressed
 * payload and passes the order id and purchase-order id to the listener. Transport errors are
 * shown as alerts, while a decompression failure reaches the listener's onError.
 */
package co.jaldenia.abako.abako.database.servicios.taller;

import android.util.Log;

import co.jaldenia.abako.abako.App;
import co.jaldenia.abako.abako.data.entities.general.Empleado;
import co.jaldenia.abako.abako.data.entities.general.JsonCompress;
import co.jaldenia.abako.abako.data.entities.taller.OrdenServicioRequest;
import co.jaldenia.abako.abako.data.entities.taller.OrdendeServicioResponse;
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

public class SetOrdenServicioTaller {

    public static DBHelper mydb;
    /**
     * Replaced with the application's queue on each send, and shared by every caller because it is
     * static.
     */
    public static RequestQueue requestQueue;
    public static Empleado empleado = new Empleado();

    /**
     * Returns as soon as the request is queued. The URL is the selected base address with
     * /SetOrdenServicioTaller appended. No employee lookup happens here, because every field comes
     * from the request object.
     */
    public static void setEnviarOrdenTaller(final OrdenServicioRequest setOrdenServicioTaller, final ListenerOrden listenerOrden) {
        String stringRequestURL = String.format("%1$s%2$s", Empleado.getIpSeleccionada(), "/SetOrdenServicioTaller");
        requestQueue = App.getRequestQueue();

        try {
            // The keys are the names the endpoint reads, and each value is taken unchanged from
            // the request, including Dll from getDLL.
            HashMap<String, Object> map = new HashMap<>();
            map.put("trn", setOrdenServicioTaller.getTrn());
            map.put("IdVeh", setOrdenServicioTaller.getIdVeh());
            map.put("IdEmp", setOrdenServicioTaller.getIdEmp());
            map.put("IdCont", setOrdenServicioTaller.getIdCont());
            map.put("IdPna", setOrdenServicioTaller.getIdPna());
            map.put("IdGp", setOrdenServicioTaller.getIdGp());
            map.put("FcEn", setOrdenServicioTaller.getFcEn());
            map.put("Agn", setOrdenServicioTaller.getAgn());
            map.put("Obs", setOrdenServicioTaller.getObs());
            map.put("Fc", setOrdenServicioTaller.getFc());
            map.put("Dll", setOrdenServicioTaller.getDLL());

            // Serialized with Gson and parsed again into a JSONObject, the body type
            // JsonObjectRequest takes; a JSONException skips the request and only logs.
            String jsonString = new Gson().toJson(map);

            JSONObject obj = new JSONObject(jsonString);
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, stringRequestURL, obj,
                    new Response.Listener<JSONObject>() {

                        @Override
                        public void onResponse(final JSONObject response) {
                            parceJSONEnviarOrden(response, listenerOrden);
                        }
                    }, new Response.ErrorListener() {

                        // HTTP and network failures only show an alert dialog, and
                        // listenerOrden is not called. VolleyError subtypes not listed below
                        // show nothing.
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // NoConnectionError is a NetworkError, so it is handled before the other types
                            if (error instanceof TimeoutError || error instanceof NoConnectionError) {
                                App.showAlertDialog("Error de tiempo de espera", App.getContext());
                            } else if (error instanceof AuthFailureError) {
                                App.showAlertDialog("Error Servidor", App.getContext());
                            } else if (error instanceof ServerError) {
                                App.showAlertDialog("No se obtuvo conexión con el servidor",App.getContext());
                            } else if (error instanceof NetworkError) {
                                App.showAlertDialog("Error de red",App.getContext());
                            } else if (error instanceof ParseError) {
                                App.showAlertDialog("Error al serializar los datos",App.getContext());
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

            // Each attempt may wait up to 50000 ms. retry rethrows the error, so a timeout goes
            // straight to the error listener above without a second attempt.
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
            // From here the outcome arrives asynchronously on the response or error listener.
            requestQueue.add(request);
        } catch (JSONException e) {
            Log.e("TAG", e.toString());
            e.printStackTrace();
        }

    }

    /**
     * Reads the outer JsonCompress, decompresses its content and maps the result onto
     * OrdendeServicioResponse, then reports its Id and OrdenCompra fields. No status field is
     * checked, so any reply that parses counts as success.
     */
    public static void parceJSONEnviarOrden(JSONObject response, ListenerOrden listenerOrden) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Date fields in the payload are read with the full date and time style.
        gsonBuilder.setDateFormat(DateFormat.FULL, DateFormat.FULL);
        Gson gson = gsonBuilder.create();

        try {
            JsonCompress jsonCompress = gson.fromJson(String.valueOf(response), JsonCompress.class);
            String strJSON = ZipUtils.decompress(jsonCompress.getContent());

            OrdendeServicioResponse response2 = gson.fromJson(strJSON, OrdendeServicioResponse.class);
            listenerOrden.onSuccess(response2.Id, response2.OrdenCompra);
        } catch (IOException e) {
            // A decompression failure reports an empty message to the caller.
            listenerOrden.onError("");
            e.printStackTrace();
        }

    }

    /**
     * Callback for setEnviarOrdenTaller. onSuccess receives the two ids from the reply, and
     * onError receives a message that is empty in the shown code.
     */
    public interface ListenerOrden {

        void onSuccess(int idOrdenDeServicio, int idOrdenDeCompra);
        void onError(String message);

    }
}
