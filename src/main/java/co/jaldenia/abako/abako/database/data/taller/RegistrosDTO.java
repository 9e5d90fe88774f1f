/*
 * Static helpers that read and write the Registros table through the single database DBHelper
 * provides, plus one update on the Observaciones table. Rows come in one by one through
 * insertRegistro. Rows whose orden is the text 'pendiente' can later be reassigned to a real order
 * for a given plate with upDateRegistro or updateObserv. The select methods then load every row
 * filed under one orden value.
 */
package co.jaldenia.abako.abako.database.data.taller;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import co.jaldenia.abako.abako.data.entities.taller.Registros;
import co.jaldenia.abako.abako.database.DBHelper;

import java.util.ArrayList;
import java.util.List;

public class RegistrosDTO {
    /**
     * Log entries from this class are tagged with DBHelper's simple class name, not this class's
     * name.
     */
    private static final String TAG = DBHelper.class.getSimpleName();
    private static final String DATABASE_NAME = "MyDBName.db";


    /**
     * Copies the six fields of the entity into one new row. Returns false only when SQLite reports
     * a constraint violation; any other SQLException thrown by insertOrThrow reaches the caller.
     */
    public static boolean insertRegistro(Registros registro){
        SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();
        ContentValues content = new ContentValues();
        try
        {
            content.put("tipo",registro.getTipo());
            content.put("detalle",registro.getDetalle());
            content.put("orden",registro.getOrden());
            content.put("idEmpresa",registro.getIdEmpresa());
            content.put("placa",registro.getPlaca());
            content.put("idTipo",registro.getIdtipo());

            db.insertOrThrow("Registros", null, content);
            return true;
        } catch (SQLiteConstraintException ex) {
            Log.e(TAG, "Error insertando Registros", ex);
            return false;
        }
    }

    /**
     * Moves the plate's pending rows to a real order. For example, with Topla "ABC123" and orden
     * "77", every row holding (placa ABC123, orden 'pendiente') ends up with orden "77". Rows of
     * that plate that already have another orden are not touched. The count returned by update is
     * ignored, so the method returns true even when no row matched.
     */
    public static boolean upDateRegistro(String Topla,String orden){
        SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();
        ContentValues content = new ContentValues();
        try
        {
            content.put("orden",orden);
            // String.valueOf turns a null plate into the text "null", so the filter then matches
            // only rows whose placa is literally that word.
            db.update("Registros", content, "orden ='pendiente' and placa=? ", new String[]{String.valueOf(Topla)});
            return true;
        } catch (SQLiteConstraintException ex) {
            Log.e(TAG, "Error insertando Registros", ex);
            return false;
        }
    }

    /**
     * Does the same pending-to-order move on the Observaciones table, but takes orden as an int,
     * so the value is stored as an integer (77) rather than the text "77".
     */
    public static boolean updateObserv(String Topla,int orden){
        SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();
        ContentValues content = new ContentValues();
        try
        {
            content.put("orden",orden);
            db.update("Observaciones", content, "orden ='pendiente' and placa=? ", new String[]{String.valueOf(Topla)});
            return true;
        } catch (SQLiteConstraintException ex) {
            Log.e(TAG, "Error insertando Registros", ex);
            return false;
        }
    }

    /**
     * Returns every row whose orden equals the argument, or an empty list when none match.
     * DISTINCT covers all six selected columns, so fully identical rows come back only once.
     */
    public static List<Registros> selectRegistros(String orden) {
        List<Registros> lista = new ArrayList<>();
        String sql = "SELECT DISTINCT  tipo , placa,orden, idEmpresa,detalle, idTipo FROM Registros where orden =?";
        SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();
        Cursor c = db.rawQuery(sql, new String[]{String.valueOf(orden)});
        try {
            if (c.moveToFirst()) {
                do {
                    Registros registro = new Registros();
                    // The cursor indexes follow the order of the SELECT list (tipo 0 through
                    // idTipo 5). Reordering the columns in the query means changing these indexes
                    // too.
                    registro.setTipo(c.getString(0));
                    registro.setPlaca(c.getString(1));
                    registro.setOrden(c.getString(2));
                    registro.setIdEmpresa(c.getString(3));
                    registro.setDetalle(c.getString(4));
                    registro.setIdtipo(c.getString(5));
                    lista.add(registro);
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
     * Runs the same query with the same column mapping as selectRegistros, so for the same orden
     * both methods return equal lists.
     */
    public static List<Registros> selectRegistrosEditar(String orden) {
        List<Registros> lista = new ArrayList<>();
        String sql = "SELECT DISTINCT  tipo , placa,orden, idEmpresa,detalle, idTipo FROM Registros where orden =?";
        SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();
        Cursor c = db.rawQuery(sql, new String[]{String.valueOf(orden)});
        try {
            if (c.moveToFirst()) {
                do {
                    Registros registro = new Registros();
                    registro.setTipo(c.getString(0));
                    registro.setPlaca(c.getString(1));
                    registro.setOrden(c.getString(2));
                    registro.setIdEmpresa(c.getString(3));
                    registro.setDetalle(c.getString(4));
                    registro.setIdtipo(c.getString(5));
                    lista.add(registro);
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
