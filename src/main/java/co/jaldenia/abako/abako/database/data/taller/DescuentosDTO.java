/*
 * Records discounts for an order in the Descuentos table and lists them back. insertDescuento adds
 * one row per call with no duplicate check, and returns false only when SQLite reports a
 * constraint violation. selectDescuentos returns every distinct discount row of one order.
 */
package co.jaldenia.abako.abako.database.data.taller;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import co.jaldenia.abako.abako.data.entities.taller.Descuento;
import co.jaldenia.abako.abako.database.DBHelper;

import java.util.ArrayList;
import java.util.List;

public class DescuentosDTO {

    private static final String DATABASE_NAME = "MyDBName.db";
    /**
     * Tag used on the error log line written when a constraint violation is caught.
     */
    private static final String TAG = "DBHelper";


    public static boolean insertDescuento(Descuento transferencia) {
        SQLiteDatabase database = DBHelper.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        try {

            values.put("tipo", transferencia.getTipo());
            values.put("detalle", transferencia.getDetalle());
            values.put("orden", transferencia.getOrden());
            values.put("idEmpresa", transferencia.getIdEmpresa());
            values.put("placa", transferencia.getPlaca());

            // Each call adds a row. Saving the same discount twice produces two rows unless a
            // table constraint rejects the second, and selectDescuentos then shows the copy once
            // because of DISTINCT.
            database.insertOrThrow("Descuentos", null, values);


            return true;
        } catch (SQLiteConstraintException e) {
            Log.e(TAG, "Error insertando Observaciones", e);
            return false;
        }
    }


    public static List<Descuento> selectDescuentos(String orden) {
        List<Descuento> descuentos = new ArrayList<>();
        // The select order differs from the insert order: columns come back as tipo, placa, orden,
        // idEmpresa, detalle. The getString indexes below follow this order, not the order of the
        // puts.
        String selectQuery = "SELECT DISTINCT  tipo , placa,orden, idEmpresa,detalle FROM Descuentos where orden =?";
        SQLiteDatabase database = DBHelper.getInstance().getWritableDatabase();
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(orden)});
        try {
            if (cursor.moveToFirst()) {
                do {
                    Descuento descuento=new Descuento();
                    descuento.setTipo(cursor.getString(0));
                    descuento.setPlaca(cursor.getString(1));
                    descuento.setOrden(cursor.getString(2));
                    descuento.setIdEmpresa(cursor.getString(3));
                    descuento.setDetalle(cursor.getString(4));
                    descuentos.add(descuento);
                } while (cursor.moveToNext());
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return descuentos;
    }
}
