/*
 * Fetches a default client list for the logged-in employee by POSTing an empty JSON object to
 * GetClientesDefault, with the employee id as the last path segment. getEmpresaAbakoDefault sends
 * the reply to parceJsonEmpresas, which reads the compressed content field, decompresses it and
 * maps it to EmpresaSyncResponse before calling the listener. getEmpresaAbakoDefaul builds the
 * same request but hands the raw JSONObject to its listener. Both calls reload the employee from
 * DBHelper into the shared static fields and enqueue on the application's Volley queue, so results
 * arrive later through the listeners and are never returned.
 */
package co.jaldenia.abako.abako.database.servicios.taller;

import co.jaldenia.abako.abako.App;
import co.jaldenia.abako.abako.data.entities.general.Empleado;
import co.jaldenia.abako.abako.data.entities.general.JsonCompress;
import co.jaldenia.abako.abako.data.entities.taller.EmpresaSyncResponse;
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
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GetEmpresasDefault {
    /**
     * Static state shared by every call in this class; each request overwrites the queue, the
     * helper and the employee, so the values from the last call are what remain.
     */
    public static RequestQueue requestQueue;
    public static DBHelper mydb;
    public static Empleado empleado = new Empleado();

    /**
     * Callback for the decoded variant: onSuccess gets the parsed EmpresaSyncResponse, onError
     * gets "" for network or body-building failures and "Error" when decompression fails.
     */
    public interface ListenerEmpresa {
        void onSuccess(EmpresaSyncResponse pJson);

        void onError(String pError);
    }

    public static void getEmpresaAbakoDefault(final ListenerEmpresa listenerEmpresa) {
        Date pStart = new Date();
        mydb = DBHelper.getInstance();
        // The employee must be loaded before the URL is built, because its id becomes the last
        // path segment.
        empleado = mydb.recuperarInfoEmpleado();

        // The format only joins the two strings: with employee id 7, "/GetClientesDefault/7" is
        // appended directly to the selected server address with nothing in between.
        String url = String.format("%1$s%2$s", Empleado.getIpSeleccionada(), "/GetClientesDefault/" + empleado.getIdEmpleado());

        requestQueue = App.getRequestQueue();
        try {

            Map<String, String> params = new HashMap();

            // An empty map serialises to "{}", so the POST body is an empty JSON object; it is
            // turned into a JSONObject because JsonObjectRequest takes its body in that type.
            String json = new Gson().toJson(params);
            JSONObject jsonParams = new JSONObject(json);

            JsonObjectRequest jsonObjReq = new JsonObjectRequest(
                    Request.Method.POST,
                    url,
                    jsonParams,
                    new Response.Listener<JSONObject>() {

                        @Override
                        public void onResponse(JSONObject response) {
                            parceJsonEmpresas(response, listenerEmpresa);
                        }

                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {

                            // In Volley, NoConnectionError is a subclass of NetworkError, so it
                            // must be tested here, before the NetworkError branch, to get the
                            // timeout message. A ParseError shows no dialog, but every error,
                            // including a type no branch matches, still ends in onError("").
                            if (error instanceof TimeoutError || error instanceof NoConnectionError) {
                                App.showAlertDialog("Error de tiempo de espera", App.getContext());
                            } else if (error instanceof AuthFailureError) {
                                App.showAlertDialog("Error Servidor", App.getContext());
                            } else if (error instanceof ServerError) {
                                App.showAlertDialog("No se obtuvo conexión con el servidor", App.getContext());

                            } else if (error instanceof NetworkError) {
                                App.showAlertDialog("Error de red", App.getContext());

                            } else if (error instanceof ParseError) {
                            }
                            listenerEmpresa.onError("");
                        }
                    }) {
                @Override
                public Map<String, String> getHeaders() {
                    HashMap<String, String> headers = new HashMap<>();
                    headers.put("Content-Type", "application/json; charset=utf-8");
                    return headers;
                }
            };
            // Each attempt waits up to 50000 ms, and retry rethrows the error it receives, so
            // Volley does not repeat the request and the error listener runs after the first
            // failure.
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
            // A JSONException can only come from building jsonParams; the request is then never
            // queued, and the listener gets onError("").
            e.printStackTrace();
            listenerEmpresa.onError("");
        }
    }

    public static void parceJsonEmpresas(JSONObject pJson, ListenerEmpresa listenerEmpresa) {
        EmpresaSyncResponse empresaSyncResponse;

        try {
            Gson mGson = new Gson();
            // The reply is an envelope whose content field holds the compressed payload;
            // String.valueOf turns the JSONObject back into text so that Gson can map it.
            JsonCompress jsonCompress = mGson.fromJson(String.valueOf(pJson), JsonCompress.class);

            String pString = jsonCompress.getContent();

            String json = ZipUtils.decompress(pString);
            Gson gson = new Gson();
            empresaSyncResponse = gson.fromJson(json, EmpresaSyncResponse.class);
            listenerEmpresa.onSuccess(empresaSyncResponse);
        } catch (IOException e) {
            e.printStackTrace();
            listenerEmpresa.onError("Error");
        }


    }


    /**
     * Callback for the raw variant: onSuccess receives the response still inside its compressed
     * envelope, so the caller has to unpack it.
     */
    public interface Listener {
        void onSuccess(JSONObject pJson);

        void onError(String pError);
    }

    /**
     * Same URL, body, headers, retry policy and error dialogs as getEmpresaAbakoDefault; the only
     * difference is that the response is passed through without decoding.
     */
    public static void getEmpresaAbakoDefaul(final Listener listenerEmpresa) {
        Date pStart = new Date();
        mydb = DBHelper.getInstance();
        empleado = mydb.recuperarInfoEmpleado();

        String url = String.format("%1$s%2$s", Empleado.getIpSeleccionada(), "/GetClientesDefault/" + empleado.getIdEmpleado());

        requestQueue = App.getRequestQueue();
        try {

            Map<String, String> params = new HashMap();

            String json = new Gson().toJson(params);
            JSONObject jsonParams = new JSONObject(json);

            JsonObjectRequest jsonObjReq = new JsonObjectRequest(
                    Request.Method.POST,
                    url,
                    jsonParams,
                    new Response.Listener<JSONObject>() {

                        @Override
                        public void onResponse(JSONObject response) {
                            listenerEmpresa.onSuccess(response);
                        }

                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {

                            if (error instanceof TimeoutError || error instanceof NoConnectionError) {
                                App.showAlertDialog("Error de tiempo de espera", App.getContext());
                            } else if (error instanceof AuthFailureError) {
                                App.showAlertDialog("Error Servidor", App.getContext());
                            } else if (error instanceof ServerError) {
                                App.showAlertDialog("No se obtuvo conexión con el servidor", App.getContext());

                            } else if (error instanceof NetworkError) {
                                App.showAlertDialog("Error de red", App.getContext());

                            } else if (error instanceof ParseError) {
                            }
                            listenerEmpresa.onError("");
                        }
                    }) {
                @Override
                public Map<String, String> getHeaders() {
                    HashMap<String, String> headers = new HashMap<>();
                    headers.put("Content-Type", "application/json; charset=utf-8");
                    return headers;
                }
            };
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
            e.printStackTrace();
            listenerEmpresa.onError("");
        }
    }
}
