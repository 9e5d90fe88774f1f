/*
 * Static helpers that manage the services attached to an order in the serviciosOrden table, using
 * the database DBHelper provides. A service is copied in with its order key and an accumulated
 * discount. It can be removed by code and order, and read back either with that discount or
 * without it. Every method works on one orden value, so rows from different orders never mix.
 */
package co.jaldenia.abako.abako.database.data.taller;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import co.jaldenia.abako.abako.data.entities.taller.ServicioTaller;
import co.jaldenia.abako.abako.database.DBHelper;

import java.util.ArrayList;
import java.util.List;

public class ServiciosOrdenDTO {
    private static final String TAG = DBHelper.class.getSimpleName();
    private static final String DATABASE_NAME = "MyDBName.db";



    /**
     * Stores a copy of the service under the given order. The desc column gets the discount
     * already on the service plus the extra one passed in. For example, vrDesc 1000 and desc 500
     * store 1500. Returns false only on a constraint violation.
     */
    public static boolean insertServicioOrden(ServicioTaller servicio,String orden,double desc){
        SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();
        ContentValues content = new ContentValues();
        try
        {
            content.put("nombre",servicio.getNombre());
            content.put("valor",servicio.getValor());
            content.put("codigo",servicio.getCodigo());
            content.put("tipo",servicio.getTipo());
            content.put("tiempo",servicio.getTiempo());
            content.put("iva", servicio.getIva());
            content.put("orden",orden);
            // The unit is stored in the um column, which selecServiciosOrden and
            // selecServiciosOrdenSumar read back into setUnidad.
            content.put("um", servicio.getUnidad());
            content.put("desc", servicio.vrDesc + desc);

            db.insertOrThrow("serviciosOrden", null, content);
            return true;
        } catch (SQLiteConstraintException ex) {
            Log.e(TAG, "Error insertando serviciosOrden", ex);
            return false;
        }
    }
    
    /**
     * Deletes every row with this service code in the given order, so the same code in other
     * orders stays. The deleted-row count is ignored, so the method returns true even when nothing
     * matched.
     */
    public static boolean deleteServicioOrden(ServicioTaller servicio, String orden){
        SQLiteDatabase sqLiteDatabaseDB = DBHelper.getInstance().getWritableDatabase();
        ContentValues content = new ContentValues();
        try
        {
            sqLiteDatabaseDB.delete("serviciosOrden", "codigo=? and orden =?",
                    new String[]{String.valueOf(servicio.getCodigo()), String.valueOf(orden)});
            return true;

        } catch (SQLiteConstraintException ex) {
            Log.e(TAG, "Error insertando serviciosOrden", ex);
            return false;
        }
    }
    /**
     * Loads the services of one order, including the stored discount, which is read as a double
     * into vrDesc. DISTINCT spans all eight columns, so only rows identical in every field
     * collapse.
     */
    public static List<ServicioTaller> selecServiciosOrden(String orden) {
        SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();
        String sql = "SELECT DISTINCT  nombre, valor,codigo,tipo,tiempo,iva,um,desc FROM serviciosOrden where orden=?";
        List<ServicioTaller> lista = new ArrayList<ServicioTaller>();
        Cursor c = db.rawQuery(sql, new String[]{String.valueOf(orden)});
        try {
            if (c.moveToFirst()) {
                do {
                    ServicioTaller servicio = new ServicioTaller();
                    servicio.setNombre(c.getString(0));
                    servicio.setValor(c.getString(1));
                    servicio.setCodigo(c.getString(2));
                    servicio.setTipo(c.getString(3));
                    servicio.setTiempo(c.getString(4));
                    servicio.setIva(c.getString(5));
                    servicio.setUnidad(c.getString(6));
                    servicio.vrDesc=c.getDouble(7);
                    lista.add(servicio);
                } while (c.moveToNext());
            }
        } finally {
            if (c != null) {
                c.close();
            }            
        }
        return lista;
    }
    /**
     * Loads the same services without the desc column, so vrDesc keeps whatever a new
     * ServicioTaller holds. Because DISTINCT now covers only seven columns, two rows that differ
     * only in desc come back as one entry.
     */
    public static List<ServicioTaller> selecServiciosOrdenSumar(String orden) {
        SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();
        String sql = "SELECT DISTINCT  nombre, valor,codigo,tipo,tiempo,iva,um FROM serviciosOrden where orden=?";
        List<ServicioTaller> lista = new ArrayList<ServicioTaller>();
        Cursor c = db.rawQuery(sql, new String[]{String.valueOf(orden)});
        try {
            if (c.moveToFirst()) {
                do {
                    ServicioTaller servicio = new ServicioTaller();
                    servicio.setNombre(c.getString(0));
                    servicio.setValor(c.getString(1));
                    servicio.setCodigo(c.getString(2));
                    servicio.setTipo(c.getString(3));
                    servicio.setTiempo(c.getString(4));
                    servicio.setIva(c.getString(5));
                    servicio.setUnidad(c.getString(6));
                    lista.add(servicio);
                } while (c.moveToNext());
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return lista;
    }
}
