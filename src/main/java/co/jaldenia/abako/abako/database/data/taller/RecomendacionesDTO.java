/*
 * Keeps the recommended services of each order in one table. On insert it stores a
 * ServicioTaller's six fields plus the order key; it deletes by service code and order, and lists
 * an order's services back as ServicioTaller objects. The insert names the table
 * RecomendacionesOrden and the other two methods recomendacionesOrden; SQLite ignores case in
 * table names, so all three act on the same table.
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

public class RecomendacionesDTO {
    private static final String TAG = DBHelper.class.getSimpleName();
    private static final String DATABASE_NAME = "MyDBName.db";


    /**
     * Inserts one service row tagged with orden. A caught constraint violation gives false, and
     * other SQLExceptions from insertOrThrow reach the caller.
     */
    public static boolean insertRecomendacionesOrden(ServicioTaller servicio,String orden) {
        boolean createSuccessful = false;
        SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();

        ContentValues values = new ContentValues();
        try {
            values.put("nombre", servicio.getNombre());
            values.put("valor", servicio.getValor());
            values.put("codigo", servicio.getCodigo());
            values.put("tipo", servicio.getTipo());
            values.put("tiempo", servicio.getTiempo());
            values.put("iva", servicio.getIva());
            values.put("orden", orden);

            db.insertOrThrow("RecomendacionesOrden", null, values);
            createSuccessful = true;
        } catch (SQLiteConstraintException e) {
            Log.e(TAG, "Error insertando RecomendacionesOrden", e);
        }
        return createSuccessful;
    }

    /**
     * Removes every row with the service's code in the given order. Returns true whenever delete
     * completes without a constraint exception, including when nothing matched.
     */
    public static boolean deleteRecomendacionesOrden(ServicioTaller servicio,String orden) {
        boolean createSuccessful = false;
        SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();

        ContentValues values = new ContentValues();
        try {
            db.delete("recomendacionesOrden","codigo=? and orden =?",
                    new String[]{String.valueOf(servicio.getCodigo()), String.valueOf(orden)});
            createSuccessful = true;
        } catch (SQLiteConstraintException e) {
            Log.e(TAG, "Error insertando recomendacionesOrden", e);
        }
        return createSuccessful;
    }

    /**
     * Lists an order's services with all six fields read as strings in SELECT order. No match
     * gives an empty list, and identical rows collapse through DISTINCT.
     */
    public static List<ServicioTaller> selecRecomendacionesOrden(String orden) {
        SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();


            String selectQuery = "SELECT DISTINCT  nombre, valor,codigo,tipo,tiempo,iva FROM recomendacionesOrden where orden=?";
            List<ServicioTaller> servicioLst = new ArrayList<>();
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(orden)});
            try {
                // looping through all rows and adding to list
                if (cursor.moveToFirst()) {
                    do {
                        ServicioTaller servicio = new ServicioTaller();
                        servicio.setNombre(cursor.getString(0));

                        servicio.setValor(cursor.getString( 1));
                        servicio.setCodigo(cursor.getString(  2));
                        servicio.setTipo(cursor.getString(    3));
                        servicio.setTiempo(cursor.getString(  4));
                        servicio.setIva(cursor.getString(     5));

                        servicioLst.add(servicio);

                    } while (cursor.moveToNext());


                }
            } finally {
                if (cursor != null) cursor.close();

            }

            return servicioLst;


        }
    }
