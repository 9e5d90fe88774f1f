/*
 * Sends a new vehicle to the server and reports the result mostly through alert dialogs.
 * setCrearVehiculo copies the vehicle fields into a JSON body and POSTs it to SetCrearVehiculo.
 * parceJSONEnviarVehiculo decompresses and maps the reply, checking the outer status first and
 * then the first per-item status. The caller's onSuccess runs only when both checks pass; its
 * onError is called nowhere in this class, so failures appear only as dialogs.
 */
package co.jaldenia.abako.abako.database.servicios.taller;

import android.util.Log;

import co.jaldenia.abako.abako.App;
import co.jaldenia.abako.abako.data.entities.general.Empleado;
import co.jaldenia.abako.abako.data.entities.general.JsonCompress;
import co.jaldenia.abako.abako.data.entities.taller.CrearVehiculo;
import co.jaldenia.abako.abako.data.entities.taller.CrearVehiculoResponse;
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

public class SetCrearVehiuclo {

    public static RequestQueue requestQueue;
    public static Empleado empleado = new Empleado();
    public static DBHelper mydb;


    public interface ListenerVehiculo {
        void onSuccess();

        void onError(String pError);
    }


    /**
     * vehiculoSync and its plate must be non-null, because the plate is uppercased before sending.
     */
    public static void setCrearVehiculo(final CrearVehiculo vehiculoSync, final ListenerVehiculo listenerVehiculo) {

        String url = String.format("%1$s%2$s", Empleado.getIpSeleccionada(), "/SetCrearVehiculo");

        requestQueue = App.getRequestQueue();
        try {

            Map<String, Object> params = new HashMap<>();
            // The plate is sent uppercased, so "abc123" becomes "ABC123"; the other fields are
            // sent as their getters return them.
            params.put("Plc", vehiculoSync.getPlc().toUpperCase());
            params.put("IdMc", vehiculoSync.getIdMc());
            params.put("Mdl", vehiculoSync.getMdl());
            params.put("IdClr", vehiculoSync.getIdClr());
            params.put("Fc", vehiculoSync.getFc());
            params.put("Usr", vehiculoSync.getUsr());
            params.put("Dll", vehiculoSync.getDll());


            JSONObject jsonParams = new JSONObject(new Gson().toJson(params));

            JsonObjectRequest jsonObjReq = new JsonObjectRequest(
                    Request.Method.POST,
                    url,
                    jsonParams,
                    new Response.Listener<JSONObject>() {

                        @Override
                        public void onResponse(JSONObject response) {

                            // The wrapper forwards only onSuccess to the caller. Its onError body
                            // is empty, so a rejected vehicle reaches the caller only as the
                            // dialog shown during parsing.
                            parceJSONEnviarVehiculo(response, new ListenerVehiculo() {
                                @Override
                                public void onSuccess() {
                                    listenerVehiculo.onSuccess();

                                }

                                @Override
                                public void onError(String pError) {

                                }
                            });
                        }

                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {

                            // NoConnectionError extends NetworkError, so it is matched first to
                            // show the timeout message. Unlike the other services, ParseError gets
                            // its own dialog here. No branch notifies the listener.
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
                    }) {
                @Override
                public Map<String, String> getHeaders() {
                    HashMap<String, String> headers = new HashMap<>();
                    headers.put("Content-Type", "application/json; charset=utf-8");
                    return headers;
                }
            };
            // Each attempt waits up to 50000 ms, and retry rethrows, so the request is not
            // repeated after a failure.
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
            // A JSONException while building the body is logged and printed; nothing is queued and
            // the listener is not called.
            Log.e("TAG", e.toString());
            e.printStackTrace();

        }

    }

    public static void parceJSONEnviarVehiculo(JSONObject pJson, final ListenerVehiculo listenerVehiculo) {

        CrearVehiculoResponse myResponse;
        try {
            // The FULL date style affects only Date fields that Gson maps; the same instance
            // decodes both the envelope and the inner payload.
            Gson gson = new GsonBuilder()

                    .setDateFormat(DateFormat.FULL, DateFormat.FULL)
                    .create();
            JsonCompress jsonCompress = gson.fromJson(String.valueOf(pJson), JsonCompress.class);
            String pString = jsonCompress.getContent();
            String json = ZipUtils.decompress(pString);

            myResponse = gson.fromJson(json, CrearVehiculoResponse.class);

            // There are two levels of status. An outer MsgId of -1 shows the outer MsgStr;
            // otherwise only the first Estado entry is checked, so that list must hold at least
            // one entry.
            if (myResponse.getMsgId() != -1) {
                if (myResponse.getEstado().get(0).getMsgId() != -1) {
                    App.showAlertDialog("Vehiculo Creado Con Exito", App.getContext());
                    listenerVehiculo.onSuccess();

                } else {
                    // A rejected vehicle shows the server's message for that entry and does not
                    // call the listener.
                    App.showAlertDialog(myResponse.getEstado().get(0).getMsgStr(), App.getContext());
                }

            } else {

                App.showAlertDialog(myResponse.getMsgStr(), App.getContext());


            }

        } catch (IOException e) {
            // Only an IOException from decompression is caught, and it is only printed: the user
            // sees no dialog and the listener gets no call.
            e.printStackTrace();


        }

    }

}
