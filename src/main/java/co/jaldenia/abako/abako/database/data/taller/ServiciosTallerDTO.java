/*
 * Static helpers for the serviciosTaller catalogue in the database DBHelper provides.
 * insertServicioTaller adds one catalogue entry. selecServiciosTaller finds entries of one type
 * whose name contains a search text, and returns them as ServicioTaller objects.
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

public class ServiciosTallerDTO {
    private static final String TAG = DBHelper.class.getSimpleName();
    private static final String DATABASE_NAME = "MyDBName.db";


    /**
     * Writes six fields of the service. Unlike the per-order rows, there is no um, desc or orden
     * column here. Returns false only when SQLite reports a constraint violation.
     */
    public static boolean insertServicioTaller(ServicioTaller servicio){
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
            db.insertOrThrow("serviciosTaller", null, content);
            return true;
        } catch (SQLiteConstraintException ex) {
            Log.e(TAG, "Error insertando servicio", ex);
            return false;
        }
    }
    /**
     * Matches names that contain the search text anywhere, while tipo must match exactly. For
     * example, nombre "fren" becomes the pattern "%fren%". An empty nombre becomes "%%", which
     * matches every non-null name of that tipo. SQLite's default LIKE ignores ASCII case.
     */
    public static List<ServicioTaller> selecServiciosTaller(String nombre,String tipo) {
        SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();
        String sql = "SELECT DISTINCT  nombre, valor,codigo,tipo,tiempo,iva FROM serviciosTaller where nombre like ? and tipo=?";
        List<ServicioTaller> lista = new ArrayList<ServicioTaller>();
        Cursor c = db.rawQuery(sql, new String[]{"%" + nombre + "%", String.valueOf(tipo)});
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
