/*
 * Stores free-text detail entries in the objetosValisos table and looks them up either by a
 * substring of the detail or by an exact plate. Both lookups map the id column into the entity's
 * codigo and detalle into detalle, through the shared DBHelper database.
 */
package co.jaldenia.abako.abako.database.data.taller;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import co.jaldenia.abako.abako.data.entities.taller.ObjetosValor;
import co.jaldenia.abako.abako.database.DBHelper;

import java.util.ArrayList;
import java.util.List;

public class ObjetosValorDTO {

    private static final String TAG = "DBHelper";
    private static final String DATABASE_NAME = "MyDBName.db";

    /**
     * Writes only the detalle column, so id, placa and any other columns get whatever the table
     * defines for an omitted value. It returns false on a constraint violation and lets other SQL
     * errors propagate.
     */
    public static boolean insertObjetosvalor(ObjetosValor detalle) {
        SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        try {
            values.put("detalle", detalle.getDetalle());
            db.insertOrThrow("objetosValisos", null, values);
            return true;
        } catch (SQLiteConstraintException e) {
            Log.e(TAG, "Error insertando Observaciones", e);
            return false;
        }
    }

    /**
     * Matches detalle with "%" + filtro + "%"; for example "llave" finds any detail containing it.
     * An empty filtro matches every non-null detalle, and the result is an empty list when nothing
     * matches.
     */
    public static List<ObjetosValor> selectDescuentos(String filtro) {
        List<ObjetosValor> objetos = new ArrayList<>();
        String selectQuery = "SELECT DISTINCT  id,detalle FROM objetosValisos where detalle like ?";
        SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{"%" + filtro + "%"});
        try {
            if (cursor.moveToFirst()) {
                do {
                    ObjetosValor objeto = new ObjetosValor();
                    // id is read as a string and stored as the entity's codigo.
                    objeto.setCodigo(cursor.getString(0));
                    objeto.setDetalle(cursor.getString(1));
                    objetos.add(objeto);
                } while (cursor.moveToNext());
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return objetos;
    }

    /**
     * Exact match on the placa column, returning distinct id and detail pairs for that plate. A
     * null placa becomes the text "null" through String.valueOf.
     */
    public static List<ObjetosValor> selectObjetosValorPlaca(String placa) {
        List<ObjetosValor> objetos = new ArrayList<>();
        String selectQuery = "SELECT DISTINCT  id,detalle FROM objetosValisos where placa  =?";
        SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(placa)});
        try {
            if (cursor.moveToFirst()) {
                do {
                    ObjetosValor objeto = new ObjetosValor();
                    objeto.setCodigo(cursor.getString(0));
                    objeto.setDetalle(cursor.getString(1));
                    objetos.add(objeto);
                } while (cursor.moveToNext());
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return objetos;
    }

}
