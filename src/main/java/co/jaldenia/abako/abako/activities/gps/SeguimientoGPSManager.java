/*
 * Records GPS points in the local database and uploads the pending ones of a given type to the
 * server's SetRecorridoGPS endpoint through Volley. saveGPS and both guardarSeguimientoGPS
 * overloads write a point first and call enviarSeguimientoGPS only when that write reports
 * success. enviarSeguimientoGPS reads every unsent row of that type, posts them with a user id,
 * and hands the reply to parceJSONEnviarSeguimientoGPS. That callback decompresses the reply,
 * marks the posted rows as sent, copies their coordinates to the client table and shows a result
 * dialog. The request queue and the visual interaction given to the constructor are shared by all
 * of these steps.
 */
package co.jaldenia.abako.abako.activities.gps;

import android.content.Context;
import android.util.Log;

import co.jaldenia.abako.abako.App;
import co.jaldenia.abako.abako.ApplicationConstantsKt;
import co.jaldenia.abako.abako.VisualInteraction;
import co.jaldenia.abako.abako.data.entities.general.Empleado;
import co.jaldenia.abako.abako.data.entities.general.JsonCompress;
import co.jaldenia.abako.abako.data.entities.gps.GPSDetalle;
import co.jaldenia.abako.abako.data.entities.gps.GPSResponse;
import co.jaldenia.abako.abako.data.entities.pedidos.IniciarCerrarDiaSync;
import co.jaldenia.abako.abako.database.DBHelper;
import co.jaldenia.abako.abako.database.dto.GpsTrackingDTO;
import co.jaldenia.abako.abako.utils.IAlertDialogListenerFocused;
import co.jaldenia.abako.abako.utils.networking.ZipUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class SeguimientoGPSManager {

    /**
     * Used for error dialogs, for Volley error handling through handlingError, and to hide the
     * progress bar once a reply has been parsed.
     */
    private final VisualInteraction visualInteraction;
    private final RequestQueue requestQueue;

    private static final String TAG = SeguimientoGPSManager.class.getSimpleName();

    public SeguimientoGPSManager(RequestQueue requestQueue, VisualInteraction visualInteraction) {
        this.requestQueue = requestQueue;
        this.visualInteraction = visualInteraction;
    }

    /**
     * Upserts the point through GpsTrackingDTO and returns whether that worked. On true it also
     * starts the upload of every unsent point of the same type, using the point's employee id cast
     * to int as the user. Any exception during the upsert is shown as a dialog with its message
     * and yields false, so no upload starts.
     */
    public boolean saveGPS(GPSDetalle gpsDetalle, Context context) {
        boolean estado;

        try {
            GpsTrackingDTO gpsTrackingDAO = new GpsTrackingDTO();
            estado = gpsTrackingDAO.upsetGpsTracking(gpsDetalle);
        } catch (Exception e) {
            visualInteraction.showAlertDialog(Objects.requireNonNull(e.getMessage()));
            estado = false;
        }

        if (estado) {
            enviarSeguimientoGPS((int) gpsDetalle.getIdEmpleado(), gpsDetalle.getTp(), context);
        }

        return estado;

    }

    /**
     * Builds a point for client cliente and stores it under the employee read from the local
     * database. The upload is then sent with that employee's id as the user, not with cliente. A
     * failed store shows an error dialog through App.msgBoxOld with a single Aceptar button, and
     * nothing is uploaded.
     */
    public void guardarSeguimientoGPS(String tp, int cliente, double longitud, double latitud, String fecha, Context context) {

        DBHelper mydb = DBHelper.getInstance();
        Empleado empleado = mydb.recuperarInfoEmpleado();

        boolean estado;
        GPSDetalle mGps = new GPSDetalle();

        mGps.setIdEmp(cliente);
        mGps.setLon(longitud);
        mGps.setLat(latitud);
        mGps.setTp(tp);
        mGps.setFc(fecha);

        estado = mydb.insertGPSTracking(mGps, empleado.getIdEmpleado());

        // IN and CE points also add a start-of-day or close-of-day row. The result of that insert
        // replaces estado, so for these two types it alone decides whether the upload runs.
        if (tp.equals("IN") || tp.equals("CE")) {
            List<IniciarCerrarDiaSync> data = new ArrayList<>();
            IniciarCerrarDiaSync iniciarCerrarDiaSync = new IniciarCerrarDiaSync();
            iniciarCerrarDiaSync.setFecha(fecha);
            iniciarCerrarDiaSync.setTipo(tp);
            iniciarCerrarDiaSync.latitud = latitud;
            iniciarCerrarDiaSync.longitud = longitud;
            data.add(iniciarCerrarDiaSync);
            estado = mydb.insertInicioCierreDia(data);
        }

        if (estado) {
            enviarSeguimientoGPS(empleado.getIdEmpleado(), tp, context);
        } else {
            // All three button callbacks are empty, so the dialog only informs and closing it has
            // no further effect.
            App.msgBoxOld.alertDialogDefault(context, new IAlertDialogListenerFocused() {
                        @Override
                        public void btnPositive() {

                        }

                        @Override
                        public void btnNegative() {

                        }

                        @Override
                        public void btnNeutral() {

                        }
                    }, "Error insertando el GPS", "Validaci\u00f3n",
                    true, false, false, false, "Aceptar", "", "", false);
        }
    }

    /**
     * Works like the overload above but also sets the point's id before the insert. It reports a
     * failed store through visualInteraction instead of App.msgBoxOld.
     */
    public void guardarSeguimientoGPS(String tp, int id, int cliente, double longitud, double latitud, String fecha, Context context) {

        DBHelper mydb = DBHelper.getInstance();
        Empleado empleado = mydb.recuperarInfoEmpleado();

        boolean estado;
        GPSDetalle mGps = new GPSDetalle();

        mGps.setId(id);
        mGps.setIdEmp(cliente);
        mGps.setLon(longitud);
        mGps.setLat(latitud);
        mGps.setTp(tp);
        mGps.setFc(fecha);

        estado = mydb.insertGPSTracking(mGps, empleado.getIdEmpleado());

        if (tp.equals("IN") || tp.equals("CE")) {
            List<IniciarCerrarDiaSync> data = new ArrayList<>();
            IniciarCerrarDiaSync iniciarCerrarDiaSync = new IniciarCerrarDiaSync();
            iniciarCerrarDiaSync.setFecha(fecha);
            iniciarCerrarDiaSync.setTipo(tp);
            iniciarCerrarDiaSync.latitud = latitud;
            iniciarCerrarDiaSync.longitud = longitud;
            data.add(iniciarCerrarDiaSync);
            estado = mydb.insertInicioCierreDia(data);
        }

        if (estado) {
            enviarSeguimientoGPS(empleado.getIdEmpleado(), tp, context);
        } else {
            visualInteraction.showAlertDialog("Error insertando el GPS");
        }
    }


    /**
     * Sends every point of type tp whose is_sent flag is 0, not only the newest one. Points left
     * unsent by earlier failures therefore go out again with the next call of the same type. The
     * body is the map {Usr, Dll}, serialized by Gson and reparsed into a JSONObject because
     * JsonObjectRequest takes one. A JSONException at that step is only logged, and nothing is
     * sent.
     */
    public void enviarSeguimientoGPS(int usr, final String tp, Context context) {
        DBHelper mydb = DBHelper.getInstance();
        List<GPSDetalle> Dll = mydb.selectGPS(" WHERE is_sent = 0 AND tp ='" + tp + "'");
        // Appends the endpoint path directly to the selected server base from Empleado, with no
        // separator added, so a base that ends in a slash yields a double slash.
        String url = String.format("%1$s%2$s", Empleado.getIpSeleccionada(), "/SetRecorridoGPS");
        try {
            Log.i(TAG, "url " + "Par\u00e1metros env\u00edados a SetRecorridoGPS " + url);

            // Dll is the same list that is later passed to the response handler. Only the rows
            // read here are marked as sent; rows inserted while the request is in flight stay
            // pending.
            Map<String, Object> data = new HashMap<>();
            data.put("Usr", usr);
            data.put("Dll", Dll);

            Gson gson = new Gson();
            String js = gson.toJson(data);

            JSONObject jsonObj = new JSONObject(js);
            Log.i(TAG, "Par\u00e1metros env\u00edados a SetRecorridoGPS " + js);
            // Pedir datos json
            JsonObjectRequest getRequest = new JsonObjectRequest(Request.Method.POST, url, jsonObj,
                    response -> parceJSONEnviarSeguimientoGPS(response, Dll, tp, context),
                    visualInteraction::handlingError) {
                //	<editor-fold defaultstate="collapsed" desc="Editar headers">
                @Override
                public Map<String, String> getHeaders() {
                    Map<String, String> params = new HashMap<>();
                    params.put("Content-Type", "application/json; charset=utf-8");
                    return params;
                }
                //	</editor-fold>
            };
            //	<editor-fold defaultstate="collapsed" desc="El tiempo que le damos al volley para esperar el OK">
            getRequest.setRetryPolicy(new RetryPolicy() {
                @Override
                public int getCurrentTimeout() {
                    // Each attempt waits up to 50000 ms (50 s) for the server.
                    return 50000;
                }

                @Override
                public int getCurrentRetryCount() {
                    return 50000;
                }

                @Override
                public void retry(VolleyError error) throws VolleyError {
                    // Rethrowing ends the request after the first failure or timeout, so no second
                    // attempt is made whatever getCurrentRetryCount returns, and the error goes to
                    // visualInteraction.handlingError.
                    throw error;
                }
            });
            //	</editor-fold>
            // Add the request to the RequestQueue.
            requestQueue.add(getRequest);
        } catch (JSONException e) {
            Log.e(TAG, e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Función para parcear el resultado de recibir seguimiento GPS
     *
     * @param response Parte del resultado del seguimiento GPS
     * @param Dll      GPS enviado a los registros
     * @param tp       Tipo de gps
     * @param context  Activity llamada
     */
    public void parceJSONEnviarSeguimientoGPS(JSONObject response, List<GPSDetalle> Dll, String tp, Context context) {
        try {
            DBHelper mydb = DBHelper.getInstance();
            // <editor-fold defaultstate="collapsed" desc="recibir el json e iterar sobre el">
            GsonBuilder gsonBuilder = new GsonBuilder();
            // Sets the FULL date and time style that Gson uses for any Date fields in the decoded
            // types.
            gsonBuilder.setDateFormat(DateFormat.FULL, DateFormat.FULL);
            Gson gson = gsonBuilder.create();
            // The reply is a JsonCompress wrapper whose content string ZipUtils decompresses into
            // the JSON of a GPSResponse. An IOException here jumps to the catch, which only prints
            // the trace, so no dialog is shown and the progress bar is not hidden.
            String origin = ZipUtils.decompress(gson.fromJson(String.valueOf(response), JsonCompress.class).getContent());
            GPSResponse gpsResponse = gson.fromJson(origin, GPSResponse.class);

            // Guardar los GPS si está ok
            String respuesta = "ok";
            String mns = "";
            // A msgId of -1 is handled as a failure: the server's msgStr becomes the message and
            // no local row changes.
            if (gpsResponse.getEstado().getMsgId() != -1) {
                for (int i = 0; i < Dll.size(); i++) {

                    // Marks each posted row as sent by its local id, then copies its longitude and
                    // latitude onto the ClienteSync row whose IdEmpresa matches the point's
                    // client. The first failed mark stops the loop; rows already marked stay
                    // marked, and later rows stay unsent for the next upload.
                    boolean pudoActualizar = mydb.updateData("is_sent", String.valueOf(1), "gps_tracking", "id = " + Dll.get(i).getId());
                    if (pudoActualizar) {
                        mydb.updateData("Longitud", String.valueOf(Dll.get(i).getLon()), "ClienteSync", "IdEmpresa=" + Dll.get(i).getIdEmp());
                        mydb.updateData("Latitud", String.valueOf(Dll.get(i).getLat()), "ClienteSync", "IdEmpresa=" + Dll.get(i).getIdEmp());

                    } else {
                        respuesta = "NO";
                        break;
                    }
                }
                if (respuesta.equals("ok")) {
                    // Picks the success text by point type. A type with no matching case leaves
                    // mns as the empty string, and that string is passed to the dialog.
                    switch (tp) {
                        case "IN":
                            mns = "Se ha iniciado el d\u00eda correctamente";
                            break;
                        case "CE":
                            mns = "Se ha cerrado el d\u00eda correctamente";
                            break;
                        case "CL":
                            mns = "Localizaci\u00f3n exitosa";
                            break;
                        case ApplicationConstantsKt.GPS_VISIT:
                            mns = "Datos enviados exitosamente";
                            break;
                        case "EN":
                            mns = "Se ha confirmado la entrega correctamente";
                            break;
                        case ApplicationConstantsKt.GPS_CHECK_IN:
                            mns = "CHECK IN EXITOSO";
                            break;
                    }
                } else {
                    mns = "Error al cambiar el estado del GPS";
                }
            } else {
                mns = gpsResponse.getEstado().getMsgStr();
            }

            App.msgBoxOld.alertDialogDefault(context, new IAlertDialogListenerFocused() {
                        @Override
                        public void btnPositive() {

                        }

                        @Override
                        public void btnNegative() {

                        }

                        @Override
                        public void btnNeutral() {

                        }
                    }, mns, "Validaci\u00f3n",
                    true, false, false, false, "Aceptar", "", "", false);

            // Runs on every path that parsed the reply, after the dialog has been requested.
            visualInteraction.hideProgressBar();

            // </editor-fold>
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
