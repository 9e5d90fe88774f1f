/*
 * Bulk-writes and reads rows of the ArticulosProveedorSyncOrdenPendiente table through the
 * DBHelper singleton's writable database. It maps them to ArticulosProveedorSyncOrdenPendiente
 * objects whose ids and cantidad are doubles. Unlike the basket methods in
 * ArticulosProveedoresSyncDTO, nothing here writes or filters estado.
 */
package co.jaldenia.abako.abako.database.data.bodega;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import co.jaldenia.abako.abako.data.entities.bodega.ArticulosProveedorSyncOrdenPendiente;
import co.jaldenia.abako.abako.database.DBHelper;

import java.util.ArrayList;
import java.util.List;

public class ArticulosProveedoresSyncOrdenPendienteDTO {
    /**
     * The Constant LOG_TAG.
     */
    private static final String TAG = "DBHelper";

    /**
     * The Constant DATABASE_NAME.
     */
    private static final String DATABASE_NAME = "MyDBName.db";

    public ArticulosProveedoresSyncOrdenPendienteDTO() {
    }

    /**
     * Inserts each element with its own idProveedor, idOrden and cantidad, and never writes
     * estado. SQLite column names are case-insensitive, so idOrden is the column the other DTO
     * writes as idorden. One ContentValues is reused, and each put overwrites the previous
     * element's value. A constraint failure stops the loop with the earlier rows kept and returns
     * false, while an empty list returns true.
     */
    public static boolean insertArticulosProveedoresPendientes(List<ArticulosProveedorSyncOrdenPendiente> articulosProveedorSyncOrdenPendientes) {
        final SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();

        ContentValues values = new ContentValues();
        try {
            for (int i = 0; i < articulosProveedorSyncOrdenPendientes.size(); i++) {

                values.put("IdArt", articulosProveedorSyncOrdenPendientes.get(i).getIdArt());
                values.put("IdArtProv", articulosProveedorSyncOrdenPendientes.get(i).getIdArtProv());
                values.put("Cod", articulosProveedorSyncOrdenPendientes.get(i).getCod());
                values.put("EAN", articulosProveedorSyncOrdenPendientes.get(i).getEAN());
                values.put("Act", articulosProveedorSyncOrdenPendientes.get(i).getAct());
                values.put("Art", articulosProveedorSyncOrdenPendientes.get(i).getArt());
                values.put("idProveedor", articulosProveedorSyncOrdenPendientes.get(i).getIdProdeevor());
                values.put("idOrden", articulosProveedorSyncOrdenPendientes.get(i).getIdOrden());
                values.put("cantidad", articulosProveedorSyncOrdenPendientes.get(i).getCantidad());

                db.insertOrThrow("ArticulosProveedorSyncOrdenPendiente", null, values);
            }
            return true;
        } catch (SQLiteConstraintException ex) {
            Log.e(TAG, "Error insertando ArticulosProveedorSyncOrdenPendiente", ex);
        }
        return false;
    }

    /**
     * Returns the supplier's rows with no estado filter, so pending and sent lines come back
     * together. DISTINCT merges rows that match in all seven selected columns, so one article with
     * the same quantity in two orders appears once.
     */
    public static List<ArticulosProveedorSyncOrdenPendiente> selectArticulosProveedoresPendientes(String parametro) {
        List<ArticulosProveedorSyncOrdenPendiente> proveedores = new ArrayList<>();
        String query = "SELECT DISTINCT  IdArt , IdArtProv,Cod,EAN, Act,Art, cantidad FROM ArticulosProveedorSyncOrdenPendiente where idProveedor=?";
        SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();
        Cursor c = db.rawQuery(query, new String[]{String.valueOf(parametro)});
        try {
            if (c.moveToFirst()) {
                do {
                    ArticulosProveedorSyncOrdenPendiente provedor = new ArticulosProveedorSyncOrdenPendiente();
                    // Numeric columns are read with getDouble, so an IdArt of 57 becomes 57.0.
                    provedor.setIdArt(c.getDouble(0));
                    provedor.setIdArtProv(c.getDouble(1));
                    provedor.setCod(c.getString(2));
                    provedor.setEAN(c.getString(3));
                    provedor.setAct(c.getString(4));
                    provedor.setArt(c.getString(5));
                    provedor.setCantidad(c.getDouble(6));
                    proveedores.add(provedor);
                } while (c.moveToNext());
            }
        } finally {
            if (c != null)
                c.close();
        }
        return proveedores;
    }
}
