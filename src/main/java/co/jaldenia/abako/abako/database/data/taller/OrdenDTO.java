/*
 * Writes order-sync records to the orden table and reads them back by plate, using the writable
 * database from the DBHelper singleton in each static method. The read rebuilds OrdenSync objects
 * from six columns, and their SELECT order must match the getString indices.
 */
package co.jaldenia.abako.abako.database.data.taller;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import co.jaldenia.abako.abako.data.entities.entregas.OrdenSync;
import co.jaldenia.abako.abako.database.DBHelper;

import java.util.ArrayList;
import java.util.List;

public class OrdenDTO {
    private static final String TAG = DBHelper.class.getSimpleName();
    private static final String DATABASE_NAME = "MyDBName.db";


    /**
     * Inserts one row with the six OrdenSync fields. insertOrThrow raises on failure: a constraint
     * violation is caught, logged and turned into false, and any other SQLException reaches the
     * caller.
     */
    public static boolean insertOrden(OrdenSync ordenSync) {
        boolean createSuccessful = false;
        SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();

        ContentValues values = new ContentValues();
        try {
            values.put("numero", ordenSync.getNumero());
            values.put("estado", ordenSync.getEstado());
            values.put("hora", ordenSync.getHora());
            values.put("placa", ordenSync.getPlaca());
            values.put("idEmpresa", ordenSync.getIdEmpresa());
            values.put("idGrupo", ordenSync.getIdGrupo());

            db.insertOrThrow("orden", null, values);
            createSuccessful = true;
        } catch (SQLiteConstraintException e) {
            Log.e(TAG, "Error insertando Orden", e);
        }
        return createSuccessful;
    }

    public static List<OrdenSync> selectOrden(String placa) {
        List<OrdenSync> ordenSyncList = new ArrayList<>();
        SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();


        // Every distinct row of orden for the given plate is returned.
        String selectQuery = "SELECT DISTINCT  numero , estado,hora, placa,idEmpresa,idGrupo FROM orden WHERE placa = ?";
        // placa is bound as the only selection argument. With no matching row the cursor is empty
        // and an empty list is returned, and the finally block closes the cursor even when a
        // getter throws.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{placa});
        try {
            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    OrdenSync ordenSync = new OrdenSync();
                    ordenSync.setNumero(cursor.getString(0));
                    ordenSync.setEstado(cursor.getString(1));
                    ordenSync.setHora(cursor.getString(2));
                    ordenSync.setPlaca(cursor.getString(3));
                    ordenSync.setIdEmpresa(cursor.getString(4));
                    ordenSync.setIdGrupo(cursor.getString(5));
                    ordenSyncList.add(ordenSync);

                } while (cursor.moveToNext());


            }
        } finally {
            if (cursor != null) cursor.close();

        }

        return ordenSyncList;


    }


}
