/*
 * Stores and reads quality-check states per order and code in the calidadOrden table.
 * insertCalidad first calls selectCalidadOrdenEstado with the order and code. An empty result
 * leads to an insert; otherwise the existing rows are updated in place, so repeated calls for the
 * same pair do not add rows. selectCalidadOrden lists every code of an order, while
 * selectCalidadOrdenEstado narrows the search to one code.
 */
package co.jaldenia.abako.abako.database.data.taller;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import co.jaldenia.abako.abako.data.entities.taller.CalidadOrden;
import co.jaldenia.abako.abako.database.DBHelper;

import java.util.ArrayList;
import java.util.List;

public class CalidadOrdenDTO {

    private static final String DATABASE_NAME = "MyDBName.db";
    /**
     * Tag used on the error log line written when a constraint violation is caught.
     */
    private static final String TAG = "DBHelper";

    // Inserts the quality record if the order/code pair is new, otherwise updates it
    public static boolean insertCalidad(CalidadOrden transferencia) {
        SQLiteDatabase database = DBHelper.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        try {

            values.put("codigo", transferencia.getCodigo());
            values.put("orden", transferencia.getOrden());
            values.put("estado", transferencia.getEstado());

            // The lookup takes (orden, codigo) in that order, and its second parameter idt is
            // matched against the codigo column.
            if(selectCalidadOrdenEstado(transferencia.getOrden(),transferencia.getCodigo()).isEmpty())
            {
                database.insertOrThrow("calidadOrden", null, values);
            } else {
                // The update sets all three columns, but orden and codigo receive the same values
                // the WHERE clause matched, so in effect only estado changes.
                database.update(
                        "calidadOrden",
                        values,
                        "orden=? and codigo=?",
                        new String[]{String.valueOf(transferencia.getOrden()), String.valueOf(transferencia.getCodigo())}
                );
            }

            // true is returned after an update even if it changed zero rows. Only a caught
            // constraint violation gives false.
            return true;
        } catch (SQLiteConstraintException e) {
            Log.e(TAG, "Error insertando Orden", e);
            return false;
        }
    }


    public static List<CalidadOrden> selectCalidadOrden(String orden) {
        List<CalidadOrden> calidades = new ArrayList<>();
        // DISTINCT covers all three selected columns. Two identical (codigo, orden, estado) rows
        // come back once, while rows that differ only in estado both appear.
        String selectQuery = "SELECT DISTINCT  codigo , orden,estado FROM calidadOrden where orden=?";
        SQLiteDatabase database = DBHelper.getInstance().getWritableDatabase();
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(orden)});
        try {
            if (cursor.moveToFirst()) {
                do {
                    CalidadOrden calidad=new CalidadOrden();
                    calidad.setCodigo(cursor.getString(0));
                    calidad.setOrden(cursor.getString(1));
                    calidad.setEstado(cursor.getString(2));
                    calidades.add(calidad);
                } while (cursor.moveToNext());
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return calidades;
    }

    /**
     * Serves insertCalidad as an existence check: a non-empty list means the order/code pair
     * already has a row.
     */
    public static List<CalidadOrden> selectCalidadOrdenEstado(String orden, String idt ) {
        List<CalidadOrden> calidades = new ArrayList<>();
        String selectQuery = "SELECT DISTINCT  codigo , orden,estado FROM calidadOrden where orden=? and codigo=?";
        SQLiteDatabase database = DBHelper.getInstance().getWritableDatabase();
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(orden), String.valueOf(idt)});
        try {
            if (cursor.moveToFirst()) {
                do {
                    CalidadOrden calidad=new CalidadOrden();
                    calidad.setCodigo(cursor.getString(0));
                    calidad.setOrden(cursor.getString(1));
                    calidad.setEstado(cursor.getString(2));
                    calidades.add(calidad);
                } while (cursor.moveToNext());
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return calidades;
    }
}
