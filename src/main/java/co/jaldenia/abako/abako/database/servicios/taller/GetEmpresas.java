/*
 * Searches companies on the server using text supplied by the caller, in two variants that share
 * one endpoint and body shape. getEmpresaAbako sends the reply through parceJsonEmpresas, which
 * unwraps the compressed envelope into an EmpresaSyncResponse. getEmpresaAbakoBusqueda reloads the
 * employee from DBHelper and passes the raw JSONObject. Neither variant writes to the database.
 * The static empleado is shared, so the reload in getEmpresaAbakoBusqueda also changes the
 * IdPersona sent by later getEmpresaAbako calls.
 */
package co.jaldenia.abako.abako.database.servicios.taller;

import co.jaldenia.abako.abako.App;
import co.jaldenia.abako.abako.data.entities.general.Empleado;
import co.jaldenia.abako.abako.data.entities.general.JsonCompress;
import co.jaldenia.abako.abako.data.entities.taller.EmpresaSyncResponse;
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

public class GetEmpresas {
    /**
     * Starts as an empty Empleado. getEmpresaAbako reads it as it stands, while
     * getEmpresaAbakoBusqueda overwrites it with the stored employee.
     */
    public static Empleado empleado = new Empleado();
    public static DBHelper mydb = null;
    public static RequestQueue requestQueue;

    public interface ListenerEmpresa {
        void onSuccess(EmpresaSyncResponse response);

        void onError(String errorCode);
    }

    /**
     * cliente is sent as Busqueda, and the result reaches listenerEmpresa asynchronously, after
     * decompression.
     */
    public static void getEmpresaAbako(String cliente, final ListenerEmpresa listenerEmpresa) {
        Date date = new Date();

        // Nueva request
        String url = String.format("%1$s%2$s", Empleado.getIpSeleccionada(), "/GetEmpresas");
        requestQueue = App.getRequestQueue();

        HashMap<String, Object> params = new HashMap<String, Object>();
        // Today's local date as year/month/day; "yyy" still prints the full year.
        params.put("Fecha", DateTimeUtils.changeDateToFormatString(date, "yyy/MM/dd"));
        // Not reloaded here, so IdPersona is whatever the shared empleado holds, which may come
        // from an earlier getEmpresaAbakoBusqueda call.
        params.put("IdPersona", empleado.getIdEmpleado());
        params.put("Busqueda", cliente);

        try {
            Gson gsonParce = new Gson();
            String json = gsonParce.toJson(params);

            final JSONObject jsonPost = new JSONObject(json);
            JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, url, jsonPost,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            parceJsonEmpresas(response, listenerEmpresa);
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // NoConnectionError extends NetworkError in Volley, so it is tested first to
                    // get the timeout message. ParseError and other types show no dialog.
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
                    // Every failure reaches the listener with an empty code, after any dialog.
                    listenerEmpresa.onError("");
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

            // Each attempt may run up to 50000 ms. retry rethrows, so Volley does not repeat the
            // request and the failure goes to the error listener.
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

            // A body that cannot become a JSONObject is reported with the same empty code as a
            // network failure, and nothing is queued.
            listenerEmpresa.onError("");
        }
    }

    /**
     * Callback for the raw search. It receives the reply as returned, without the decompression
     * that parceJsonEmpresas applies.
     */
    public interface Listener {
        void onSuccess(JSONObject response);

        void onError(String message);
    }

    public static void getEmpresaAbakoBusqueda(String cliente, final Listener listener) {
        Date date = new Date();

        // Nueva request
        String url = String.format("%1$s%2$s", Empleado.getIpSeleccionada(), "/GetEmpresas");
        requestQueue = App.getRequestQueue();
        // Reloading here also replaces the shared static empleado that getEmpresaAbako reads.
        empleado = DBHelper.getInstance().recuperarInfoEmpleado();

        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("Fecha", DateTimeUtils.changeDateToFormatString(date, "yyy/MM/dd"));
        params.put("IdPersona", empleado.getIdEmpleado());
        params.put("Busqueda", cliente);

        try {
            Gson gsonParce = new Gson();
            String json = gsonParce.toJson(params);

            final JSONObject jsonPost = new JSONObject(json);
            JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, url, jsonPost,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            listener.onSuccess(response);
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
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
                    // Failures are handled as in getEmpresaAbako: a dialog chosen by error type,
                    // then an empty code.
                    listener.onError("");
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

            // Same policy as getEmpresaAbako: one attempt of up to 50000 ms, with no retry.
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

            // Reported with the same empty code as a network failure, and no request is queued.
            listener.onError("");
        }
    }

    public static void parceJsonEmpresas(JSONObject response, final ListenerEmpresa listenerEmpresa) {
        try {
            Gson gson = new Gson();
            // The content field is decompressed and mapped to EmpresaSyncResponse. An IOException
            // yields "Error", unlike the empty code used for network failures, so callers can tell
            // the two cases apart by code.
            JsonCompress jsonCompress = gson.fromJson(String.valueOf(response), JsonCompress.class);
            String JsonDecode = ZipUtils.decompress(jsonCompress.getContent());
            EmpresaSyncResponse empresaSyncResponse = gson.fromJson(JsonDecode, EmpresaSyncResponse.class);

            listenerEmpresa.onSuccess(empresaSyncResponse);
        } catch (IOException e) {
            e.printStackTrace();
            listenerEmpresa.onError("Error");
        }
    }
}
