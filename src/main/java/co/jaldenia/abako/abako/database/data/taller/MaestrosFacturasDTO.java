/*
 * Keeps invoice number values in the maestrosFacturas table, using the shared DBHelper database. A
 * number can be added as a new row, written over every existing row, or read back as a list of
 * distinct values.
 */
package co.jaldenia.abako.abako.database.data.taller;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import co.jaldenia.abako.abako.database.DBHelper;

import java.util.ArrayList;
import java.util.List;

public class MaestrosFacturasDTO {

    private static final String TAG = "DBHelper";
    private static final String DATABASE_NAME = "MyDBName.db";



    /**
     * Adds one row holding the given number and returns false only on a constraint violation;
     * other SQL errors propagate.
     */
    public static boolean insertMaestrosFacturas(String numero) {
        SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        try {
                values.put("numero", numero);
            db.insertOrThrow("maestrosFacturas", null, values);
            return true;

        } catch (SQLiteConstraintException e) {
            Log.e(TAG, "Error insertando maestrosFacturas", e);
            return false;
        }
    }

    /**
     * The null where clause makes update change the numero column of every row in the table. When
     * the table is empty nothing is changed, yet the method still returns true.
     */
    public static boolean upDateMaestrosFacturas(String numero) {
        SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        try {
            values.put("numero", numero);
            db.update("maestrosFacturas", values,null, null);
            return true;

        } catch (SQLiteConstraintException e) {
            Log.e(TAG, "Error insertando maestrosFacturas", e);
            return false;
        }
    }

    /**
     * Returns each distinct numero once, in whatever order SQLite yields, and returns an empty
     * list when the table has no rows.
     */
    public static List<String> selectMaestrosFacturas() {
        List<String> maestros = new ArrayList<>();
        String selectQuery = "SELECT DISTINCT  numero " +
                " FROM maestrosFacturas ";
        SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();

        Cursor cursor = db.rawQuery(selectQuery, null);
        try {
            if (cursor.moveToFirst()) {
                do {
                    maestros.add(cursor.getString(0));

                } while (cursor.moveToNext());
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return maestros;
    }

}
