package co.jaldenia.abako.abako.data.entities.gps;

import android.content.ContentValues;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.util.Log;

import co.jaldenia.abako.abako.ApplicationConstantsKt;
import co.jaldenia.abako.abako.data.entities.general.Empleado;
import co.jaldenia.abako.abako.database.DBHelper;
import co.jaldenia.abako.abako.utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Data access for gps_tracking rows. Every instance works on the writable database taken from the
 * DBHelper singleton.
 */
public class DA_GPSTracking {
    public static final String TAG = "DA_GPSTracking";

    //SQLite
    private SQLiteDatabase mDb;

    DBHelper mDbHelper;
    private static Empleado _usuario = new Empleado();
    // Highest rowid covered by the last pending list read in getGPSLogToSent.
    private static volatile long sLastPendingRowId = Long.MAX_VALUE;




    /**
     * @param ctx: Context de la actividad que realiza el query
     */
    public DA_GPSTracking(Context ctx) {
        mDbHelper = DBHelper.getInstance();
        mDb = mDbHelper.getWritableDatabase();
    }

    /**
     * Inserta (guarda) un valor en la base de datos
     * @param gpsLog: GPSDetalle que es la entidad que almacena los datos
     * @return id de la fila insertada
     */
    public Long insertGPSLog(GPSDetalle gpsLog) throws Exception {
        ContentValues values = assignValues(gpsLog);
        // Returns the row id from SQLiteDatabase.insert, which is -1 when the insert fails.
        return mDb.insert(CT_GPSTracking.GPSTracking.TABLE_NAME, null, values);
    }

    /**
     * Actualiza el valor de is_sent al obtener una respuesta del servicio de
     * syncronizacion
     * @param tp
     *
     * @return : confirmacion del registro
     */
    public int updateSentStatus(String tp){
        ContentValues values = new ContentValues();
        values.put(CT_GPSTracking.GPSTracking.IS_SENT, 1);

        // Marks every row with the given type covered by the last pending list as sent, not just
        // one row. Returns the number of rows changed.
        return mDb.update(CT_GPSTracking.GPSTracking.TABLE_NAME, values,  CT_GPSTracking.GPSTracking.TP + " = ? AND rowid <= ?",
                new String[] { tp, String.valueOf(sLastPendingRowId) });
    }

    /**
     * Builds the pending upload list from rows of type RE with is_sent 0. If the query or mapping
     * throws, the error is logged and the rows mapped so far are returned, possibly none.
     */
    public List<GPSDetalleSeguimiento> getGPSLogToSent(Context context){
        List<GPSDetalleSeguimiento> maplist = new ArrayList<>();
        try {
            // Seleccionar los registros de tipo RE con 0 en el valor
            // de IS_SENT
            long maxRowId = DatabaseUtils.longForQuery(mDb, "SELECT IFNULL(MAX(rowid), 0) FROM " + CT_GPSTracking.GPSTracking.TABLE_NAME, null);
            sLastPendingRowId = maxRowId;
            String querySent = " WHERE " + CT_GPSTracking.GPSTracking.IS_SENT + " = 0 AND " + CT_GPSTracking.GPSTracking.TP + " = 'RE' AND rowid <= " + maxRowId;
            List<GPSDetalle> locations = DBHelper.getInstance().selectGPS(querySent);


            for (int i = 0; i<locations.size(); i++){
                GPSDetalleSeguimiento map = new GPSDetalleSeguimiento();

                map.setFc(locations.get(i).getFc());
                map.setIdEmp(locations.get(i).getIdEmp());
                map.setTp(locations.get(i).getTp());

                // Altitude and speed are fixed at 0, so only latitude and longitude pass through
                // this Location.
                Location location = new Location("gps");
                location.setAltitude(0);
                location.setLatitude(locations.get(i).getLat());
                location.setLongitude(locations.get(i).getLon());
                location.setSpeed(0);


                Log.i("Coordenadas pendientes", "lat:" + location.getLatitude()+" lon: "+location.getLongitude());
                map.setLon(location.getLongitude());
                map.setLat(location.getLatitude());

                maplist.add(map);
            }
        }catch (Exception ex){
            Log.e(this.getClass().getSimpleName(), ex.getMessage());
        }

        return maplist;
    }

    /**
     * Elimina todos los valores ya sincronizados de la tabla gps_tracking
     *
     * @return true si se elimino algun registro
     */
    public Boolean removeSentGPSLog(){
        // Deletes only rows already marked sent by updateSentStatus. Unsent rows stay for the next
        // upload.
        int affectedRows = mDb.delete(CT_GPSTracking.GPSTracking.TABLE_NAME, CT_GPSTracking.GPSTracking.IS_SENT + " = ?", new String[] { String.valueOf(1) });

        return affectedRows > 0;
    }

    public int returnIdEmpleado(){
        // Also replaces the shared static employee that LocationLogs reads.
        _usuario = mDbHelper.recuperarInfoEmpleado();
        return _usuario.getIdEmpleado();
    }

    private ContentValues assignValues(GPSDetalle gpsLog){
        ContentValues values = new ContentValues();
        // Company, speed and altitude are always stored as 0. is_sent starts at 0 so that
        // getGPSLogToSent picks the row up.
        values.put(CT_GPSTracking.GPSTracking.ID_EMPRESA, 0);
        values.put(CT_GPSTracking.GPSTracking.ID_EMPLEADO, gpsLog.getIdEmpleado());
        values.put(CT_GPSTracking.GPSTracking.LATITUD, gpsLog.getLat());
        values.put(CT_GPSTracking.GPSTracking.LONGITUD, gpsLog.getLon());
        values.put(CT_GPSTracking.GPSTracking.VELOCIDAD, 0);
        values.put(CT_GPSTracking.GPSTracking.ALTITUD, 0);
        values.put(CT_GPSTracking.GPSTracking.FECHA, gpsLog.getFc());
        values.put(CT_GPSTracking.GPSTracking.IS_SENT, 0);
        values.put(CT_GPSTracking.GPSTracking.TP, gpsLog.getTp());

        return values;
    }

    /**
     *
     *
     * @param location: Objeto locatization que se obtiene del servicio
     * @return: Objeto con los valores que la clase DA_GPSTracking es capaz de almacenar
     */
    public static GPSDetalle LocationLogs(Location location, Context context){
        // When no employee is stored, or its id is 0, the returned GPSDetalle keeps all defaults:
        // zero numbers and null strings.
        _usuario = DBHelper.getInstance().recuperarInfoEmpleado();
        GPSDetalle gpsLog = new GPSDetalle();
        Date currentDate = new Date();

        if (_usuario != null && _usuario.getIdEmpleado() != 0 ){
            // Ids go through String and then Double, so an id of 42 becomes 42.0.
            gpsLog.setIdEmp(Double.parseDouble(String.valueOf(_usuario.getIdAgencia())));
            gpsLog.setIdEmpleado(Double.parseDouble(String.valueOf(_usuario.getIdEmpleado())));
            gpsLog.setLon(location.getLongitude());
            gpsLog.setLat(location.getLatitude());
            gpsLog.setFc(DateTimeUtils.changeDateToFormatString(currentDate, "yyy/MM/dd HH:mm"));
            gpsLog.setIs_sent("0");
            // "RE" is the type that getGPSLogToSent selects on.
            gpsLog.setTp(ApplicationConstantsKt.GPS_TRACING);
        }

        return gpsLog;
    }
}
