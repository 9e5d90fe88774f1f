/*
 * Stores and reads observation rows in the Observaciones table through static methods. Each method
 * takes the writable database from the DBHelper singleton, so no instance or call order is needed.
 * Updates and deletes reach only rows whose orden column holds the text 'pendiente', matched by
 * plate and detail. The three queries rebuild Observaciones objects from the columns tipo,
 * detalle, idEmpresa, placa and orden, always in that order. DISTINCT makes identical rows come
 * back once.
 */
package co.jaldenia.abako.abako.database.data.taller;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import co.jaldenia.abako.abako.data.entities.taller.Observaciones;
import co.jaldenia.abako.abako.database.DBHelper;

import java.util.ArrayList;
import java.util.List;

public class ObservacionesDTO {
    /**
     * The log tag is DBHelper's simple class name, so errors logged here appear under the same tag
     * as DBHelper's.
     */
    private static final String TAG = DBHelper.class.getSimpleName();
    private static final String DATABASE_NAME = "MyDBName.db";


    /**
     * Maps the five observation fields to columns and inserts one row. The result is true once
     * insert returns, and false only when a SQLiteConstraintException is caught and logged.
     */
    public static boolean insertObservaciones(Observaciones observacion) {
        boolean createSuccessful = false;
        SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();

        ContentValues values = new ContentValues();
        try {
            values.put("tipo", observacion.getTipo());
            values.put("detalle", observacion.getDetalle());
            values.put("orden", observacion.getOrden());
            values.put("idEmpresa", observacion.getIdEmpresa());
            values.put("placa", observacion.getPlaca());

            db.insert("Observaciones", null, values);
            createSuccessful = true;
        } catch (SQLiteConstraintException e) {
            Log.e(TAG, "Error insertando Observaciones", e);
        }
        return createSuccessful;
    }

    /**
     * Rewrites tipo, detalle, orden and placa on every pending row that matches the object's plate
     * and detail. idEmpresa is not written, so its stored value stays. Because orden is
     * overwritten, setting it to, say, "123" moves the matched rows out of the 'pendiente' filter.
     * After that, this method, deleteObservaciones and the plate query no longer find those rows.
     * Returns true whenever update completes without a constraint exception, whether or not any
     * row matched.
     */
    public static boolean updateObservaciones(Observaciones observacion) {
        boolean createSuccessful = false;
        SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();

        ContentValues values = new ContentValues();
        try {
            values.put("tipo", observacion.getTipo());
            values.put("detalle", observacion.getDetalle());
            values.put("orden", observacion.getOrden());
            values.put("placa", observacion.getPlaca());

            db.update("Observaciones", values, "orden='pendiente' and  placa=? and detalle=?",
                    new String[]{String.valueOf(observacion.getPlaca()), String.valueOf(observacion.getDetalle())});
            createSuccessful = true;
        } catch (SQLiteConstraintException e) {
            Log.e(TAG, "Error insertando Observaciones", e);
        }
        return createSuccessful;
    }

    /**
     * Deletes every row whose orden is 'pendiente' and whose plate and detail equal the object's.
     * Returns true whenever delete completes without a constraint exception, including when zero
     * rows matched.
     */
    public static boolean deleteObservaciones(Observaciones observacion) {
        boolean createSuccessful = false;
        SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();

        ContentValues values = new ContentValues();
        try {
            values.put("tipo", observacion.getTipo());
            values.put("detalle", observacion.getDetalle());
            values.put("orden", observacion.getOrden());
            values.put("placa", observacion.getPlaca());

            db.delete("Observaciones", "orden='pendiente' and  placa=? and detalle=?",
                    new String[]{String.valueOf(observacion.getPlaca()), String.valueOf(observacion.getDetalle())});
            createSuccessful = true;
        } catch (SQLiteConstraintException e) {
            Log.e(TAG, "Error insertando Observaciones", e);
        }
        return createSuccessful;
    }

    /**
     * Lists the observations of one numeric order and type. The int orden is spliced into the SQL,
     * so orden 15 gives "where orden = 15", while tipo is bound as an argument. The column written
     * Tipo is the same column as tipo, because SQLite ignores case in column names.
     */
    public static List<Observaciones> selectObservaciones(int orden,String tipo) {
        List<Observaciones> observacionesListt = new ArrayList<>();
        SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();


        String selectQuery = "SELECT DISTINCT  tipo , detalle , idEmpresa,placa, orden  FROM Observaciones where orden = " + orden+ " AND Tipo = ?";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(tipo)});
        // The finally block closes the cursor even if a getter throws. When moveToFirst finds no
        // row, the method returns an empty list, not null.
        try {
            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {

                    Observaciones observacion = new Observaciones();
                    observacion.setTipo(cursor.getString(0));
                    observacion.setDetalle(cursor.getString(1));
                    observacion.setIdEmpresa(cursor.getString(2));
                    observacion.setPlaca(cursor.getString(3));
                    observacion.setOrden(cursor.getString(4));


                    observacionesListt.add(observacion);

                } while (cursor.moveToNext());


            }
        } finally {
            if (cursor != null) cursor.close();

        }

        return observacionesListt;


    }

    /**
     * Lists pending observations for one plate and type, with both bound as arguments. orden must
     * hold the text 'pendiente', which is the same set of rows that updateObservaciones and
     * deleteObservaciones act on.
     */
    public static List<Observaciones> selectObservaciones(String placa,String tipo) {
        List<Observaciones> observacionesListt = new ArrayList<>();
        SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();


        String query = "SELECT DISTINCT  tipo , detalle , idEmpresa,placa, orden  FROM Observaciones where placa =?"+" and orden='pendiente'"+" and tipo= ?" ;

        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(placa), String.valueOf(tipo)});
        try {
            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {

                    Observaciones observacion = new Observaciones();
                    observacion.setTipo(cursor.getString(0));
                    observacion.setDetalle(cursor.getString(1));
                    observacion.setIdEmpresa(cursor.getString(2));
                    observacion.setPlaca(cursor.getString(3));
                    observacion.setOrden(cursor.getString(4));


                    observacionesListt.add(observacion);

                } while (cursor.moveToNext());


            }
        } finally {
            if (cursor != null) cursor.close();

        }

        return observacionesListt;


    }

    /**
     * Works like the int overload but binds orden as a string argument next to tipo and has no
     * 'pendiente' filter. Passing "pendiente" therefore returns every pending observation of that
     * type across all plates.
     */
    public static List<Observaciones> selectObservacionesTipo(String orden,String tipo) {
        List<Observaciones> observacionesListt = new ArrayList<>();
        SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();


        String query = "SELECT DISTINCT  tipo , detalle , idEmpresa,placa, orden  FROM Observaciones where orden =?"+" and tipo=?" ;

        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(orden), String.valueOf(tipo)});
        try {
            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {

                    Observaciones observacion = new Observaciones();
                    observacion.setTipo(cursor.getString(0));
                    observacion.setDetalle(cursor.getString(1));
                    observacion.setIdEmpresa(cursor.getString(2));
                    observacion.setPlaca(cursor.getString(3));
                    observacion.setOrden(cursor.getString(4));


                    observacionesListt.add(observacion);

                } while (cursor.moveToNext());


            }
        } finally {
            if (cursor != null) cursor.close();

        }

        return observacionesListt;


    }

}
