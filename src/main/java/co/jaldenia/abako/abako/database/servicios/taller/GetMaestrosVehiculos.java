/*
 * Downloads the workshop vehicle master data and stores it locally. getMaestrosVehiculos POSTs the
 * date, the employee id and EsTodo to GetMaestrosVehiculos. The reply goes to
 * parceJsonAtributosVehiculos, which decompresses it, rewrites the ATR sync row, hands work
 * groups, colours and brands to MaestrosTallerDTO, then rebuilds the static attribute list and
 * saves it. The attribute list and the parts array are static and are reused by every call; the
 * outcome reaches the caller through onSuccess or onError.
 */
package co.jaldenia.abako.abako.database.servicios.taller;

import android.app.AlertDialog;

import co.jaldenia.abako.abako.App;
import co.jaldenia.abako.abako.data.entities.general.Empleado;
import co.jaldenia.abako.abako.data.entities.general.JsonCompress;
import co.jaldenia.abako.abako.data.entities.taller.AtributosSync;
import co.jaldenia.abako.abako.data.entities.taller.GruposTrabajoEmpleadosSync;
import co.jaldenia.abako.abako.data.entities.taller.MaestrosVehiculosResponse;
import co.jaldenia.abako.abako.database.DBHelper;
import co.jaldenia.abako.abako.database.data.taller.MaestrosTallerDTO;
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
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMaestrosVehiculos {

    public static RequestQueue requestQueue;
    public static Empleado empleado = new Empleado();
    /**
     * Set once when the class loads. This class never reloads the employee from it, so IdPersona
     * is whatever the static empleado field holds when the request is built.
     */
    public static DBHelper mydb = DBHelper.getInstance();

    /**
     * Reused across downloads; it is cleared before each rebuild so that attributes from an
     * earlier response are not kept.
     */
    public static List<AtributosSync> atributosSyncs = new ArrayList<>();
    public static List<GruposTrabajoEmpleadosSync> gruposTrabajoEmpleadosSyncs = new ArrayList<>();
    public static String[] parts;

    public static AlertDialog alertDialog;

    public static Date pStart;

    public interface ListenerDescarga {
        void onSuccess();

        void onError(String pError);
    }

    public static void getMaestrosVehiculos(final ListenerDescarga listenerDescarga) {


        // Stored statically; this same instant also supplies the Fecha parameter.
        pStart = new Date();

        String url = String.format("%1$s%2$s", Empleado.getIpSeleccionada(), "/GetMaestrosVehiculos");

        requestQueue = App.getRequestQueue();
        try {

            Map<String, Object> params = new HashMap<>();
            // Fecha is the start of this request, formatted through DateTimeUtils with the given
            // pattern, not a stored last-sync time.
            params.put("Fecha", DateTimeUtils.changeDateToFormatString(pStart, "yyy/MM/dd"));
            params.put("IdPersona", empleado.getIdEmpleado());
            params.put("EsTodo", "S");

            JSONObject jsonParams = new JSONObject(new Gson().toJson(params));
            JsonObjectRequest jsonObjReq = new JsonObjectRequest(
                    Request.Method.POST, url, jsonParams,
                    new Response.Listener<JSONObject>() {

                        @Override
                        public void onResponse(JSONObject response) {

                            parceJsonAtributosVehiculos(response, listenerDescarga);
                        }

                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {

                            // The listener gets onError("") before any dialog is chosen, whatever
                            // the error type. NoConnectionError is tested before NetworkError
                            // because it is a subclass of it.
                            listenerDescarga.onError("");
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

                        }
                    }) {
                @Override
                public Map<String, String> getHeaders() {
                    HashMap<String, String> headers = new HashMap<>();
                    headers.put("Content-Type", "application/json; charset=utf-8");
                    return headers;
                }
            };
            // Each attempt waits up to 50000 ms, and retry rethrows, so a failure ends the request
            // after a single attempt.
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
            // A JSONException while building the body only prints the trace; the request is not
            // queued and the listener gets no call.
            e.printStackTrace();
        }

    }

    public static void parceJsonAtributosVehiculos(JSONObject pJson, final ListenerDescarga listenerDescarga) {
        MaestrosVehiculosResponse maestrosVehiculosResponse;
        try {
            Gson mGson = new Gson();

            JsonCompress jsonCompress = mGson.fromJson(String.valueOf(pJson), JsonCompress.class);
            String pString = jsonCompress.getContent();

            String lsJson = ZipUtils.decompress(pString);

            Gson gson = new Gson();
            maestrosVehiculosResponse = gson.fromJson(lsJson, MaestrosVehiculosResponse.class);

            // A MsgId of -1 skips all storage and reports onError("errr"); any other value is
            // handled as success.
            if (maestrosVehiculosResponse.getMsgId() != -1) {
                // The ATR row in sincronizar is deleted and then written again, carrying the
                // response's MsgStr.
                mydb.deleteData("PROCESO = 'ATR'", "sincronizar");
                mydb.insertSincronizar("ATR", maestrosVehiculosResponse.getMsgStr());

                /***GruposTrabajoEmpleado*/
                MaestrosTallerDTO.insertGruposTrabajoEmpleadosSync(maestrosVehiculosResponse.getGruposTrabajoEmpleados());
                /***GruposTrabajo*/
                MaestrosTallerDTO.insertGruposTrabajoSync(maestrosVehiculosResponse.getGruposTrabajo());

                /***Colores*/
                MaestrosTallerDTO.insertColoresVehiculosSync(maestrosVehiculosResponse.getColores());
                /***Marcas*/
                MaestrosTallerDTO.insertMarcasVehiculosSync(maestrosVehiculosResponse.getMarcasVehiculos());

                atributosSyncs.clear();

                // Each attribute is copied field by field into a new AtributosSync. Ord is copied
                // only when Mtdt is "LT", so other attributes keep the default that AtributosSync
                // gives.
                for (int i = 0; i < maestrosVehiculosResponse.getAtributos().size(); i++) {
                    AtributosSync atributos = new AtributosSync();
                    atributos.setIdVhAtr(maestrosVehiculosResponse.getAtributos().get(i).getIdVhAtr());
                    atributos.setAtr(maestrosVehiculosResponse.getAtributos().get(i).getAtr());
                    atributos.setFn(maestrosVehiculosResponse.getAtributos().get(i).getFn());
                    atributos.setMtdt(maestrosVehiculosResponse.getAtributos().get(i).getMtdt());

                    if (maestrosVehiculosResponse.getAtributos().get(i).getMtdt().equals("LT")) {
                        String ParseAtt = maestrosVehiculosResponse.getAtributos().get(i).getFn();
                        if (ParseAtt != null) {
                            // split takes a regex, so the bar is escaped. For Fn "A|B|C", three
                            // list options A, B and C are inserted under the attribute's IdVhAtr;
                            // String.split drops trailing empty pieces, so "A|B|" also gives two.
                            // A null Fn inserts no options.
                            parts = ParseAtt.split("\\|");


                        for (int o = 0; o < parts.length; o++) {
                            String SubAtt = parts[o];
                                MaestrosTallerDTO.insertAtributosLista(maestrosVehiculosResponse.getAtributos().get(i).getIdVhAtr(), SubAtt);
                        }
                        }

                        atributos.setOrd(maestrosVehiculosResponse.getAtributos().get(i).getOrd());

                    }
                    atributosSyncs.add(atributos);

                }

                // The toast and onSuccess come before insertAtributosSync, so the attribute table
                // is written after the caller has already been told the download succeeded.
                App.showToast_SHORT("Sincronización completa");
                listenerDescarga.onSuccess();

                MaestrosTallerDTO.insertAtributosSync(atributosSyncs);

            } else {
                listenerDescarga.onError("errr");

            }
        } catch (IOException e) {
            // Only an IOException from decompression reaches onError(""); Gson mapping failures
            // are unchecked and propagate.
            e.printStackTrace();
            listenerDescarga.onError("");
        }
    }

}
