/*
 * Keeps two local tables for supplier purchasing: ArticulosProveedorSync, a per-supplier article
 * catalogue filled in bulk and searched by text, and ArticulosProveedorSyncOrdenPendiente, a
 * basket of chosen articles with quantities. Every method is static and opens the DBHelper
 * singleton's writable database. Basket rows start with estado and idorden both 'pendiente', can
 * be refreshed or deleted while pending, and updateArticulosProveedoresSelecionados turns them
 * into 'enviado' rows carrying an order id. The selects then split the basket into pending lines,
 * sent orders and the lines of one order. Constraint failures are logged and turned into false,
 * while other exceptions propagate.
 */
package co.jaldenia.abako.abako.database.data.bodega;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import co.jaldenia.abako.abako.data.entities.bodega.ArticulosProveedorSync;
import co.jaldenia.abako.abako.database.DBHelper;

import java.util.ArrayList;
import java.util.List;

public class ArticulosProveedoresSyncDTO {
    /**
     * The Constant LOG_TAG.
     */
    private static final String TAG = "DBHelper";

    /**
     * The Constant DATABASE_NAME.
     */
    private static final String DATABASE_NAME = "MyDBName.db";

    public ArticulosProveedoresSyncDTO() {
    }

    /**
     * Copies each article into the catalogue under the given idproveedor, reusing one
     * ContentValues whose keys are overwritten on every pass. No transaction wraps the loop, so a
     * constraint failure stops it, leaves the earlier rows stored and returns false. An empty list
     * inserts nothing and returns true.
     */
    public static boolean insertArticulosProveedores(List<ArticulosProveedorSync> articulosProveedorSync, String idproveedor) {
        final SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();

        ContentValues values = new ContentValues();
        try {
            for (int i = 0; i < articulosProveedorSync.size(); i++) {

                values.put("idProveedor", idproveedor);
                values.put("IdArt", articulosProveedorSync.get(i).getIdArt());
                values.put("IdArtProv", articulosProveedorSync.get(i).getIdArtProv());
                values.put("Cod", articulosProveedorSync.get(i).getCod());
                values.put("EAN", articulosProveedorSync.get(i).getEan());
                values.put("Act", articulosProveedorSync.get(i).act);
                values.put("Art", articulosProveedorSync.get(i).getArt());

                db.insertOrThrow("ArticulosProveedorSync", null, values);
            }
            // Reached only when every insertOrThrow in the loop succeeded.
            return true;
        } catch (SQLiteConstraintException ex) {
            Log.e(TAG, "Error insertando ArticulosProveedorSync", ex);
        }
        return false;
    }

    /**
     * Adds one article to the supplier's basket with estado and idorden both 'pendiente'. When a
     * pending row with the same Cod already exists for that supplier, that row is rewritten
     * instead of a second one being added, so the newest cantidad replaces the stored one rather
     * than adding to it.
     */
    public static boolean insertArticulosProveedoresSelecionados(ArticulosProveedorSync articulosProveedorSync, String idproveedor) {
        final SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();

        ContentValues values = new ContentValues();
        try {
            values.put("idProveedor", idproveedor);
            values.put("IdArt", articulosProveedorSync.getIdArt());
            values.put("IdArtProv", articulosProveedorSync.getIdArtProv());
            values.put("Cod", articulosProveedorSync.getCod());
            values.put("EAN", articulosProveedorSync.getEan());
            values.put("Act", articulosProveedorSync.act);
            values.put("Art", articulosProveedorSync.getArt());
            values.put("cantidad", articulosProveedorSync.cantidad);
            values.put("estado", "pendiente");
            values.put("idorden", "pendiente");

            // Inserts the article only if it is not already pending for this supplier
if(DatabaseUtils.queryNumEntries(db, "ArticulosProveedorSyncOrdenPendiente", "Cod=? and idProveedor=? and estado='pendiente'", new String[]{String.valueOf(articulosProveedorSync.getCod()), String.valueOf(idproveedor)}) == 0) {
    db.insertOrThrow("ArticulosProveedorSyncOrdenPendiente", null, values);
}else{
   // The refresh finds the existing row by IdArtProv and idproveedor, not by Cod, and rewrites
   // every column with pending values.
   ArticulosProveedoresSyncDTO.updateArticulosProveedoresSelecionadospendiente(articulosProveedorSync,idproveedor);
}

            return true;
        } catch (SQLiteConstraintException ex) {
            Log.e(TAG, "Error insertando ArticulosProveedorSync", ex);
        }
        return false;
    }

    /**
     * Marks the supplier's pending row for this IdArtProv as sent. estado becomes 'enviado' and
     * idorden takes the order id held by the object. After this the row leaves the pending
     * listings and appears in selectArticulosProveeddoresEnviadas and in
     * selectArticulosProveeddores(String). Returns true even when no row matched, because the
     * count returned by update is not checked.
     */
    public static boolean updateArticulosProveedoresSelecionados(ArticulosProveedorSync articulosProveedorSync, String idproveedor) {
        final SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        try {
            values.put("idProveedor", idproveedor);
            values.put("IdArt", articulosProveedorSync.getIdArt());
            values.put("IdArtProv", articulosProveedorSync.getIdArtProv());
            values.put("Cod", articulosProveedorSync.getCod());
            values.put("EAN", articulosProveedorSync.getEan());
            values.put("Act", articulosProveedorSync.act);
            values.put("Art", articulosProveedorSync.getArt());
            values.put("cantidad", articulosProveedorSync.cantidad);
            values.put("estado", "enviado");
            values.put("idorden", articulosProveedorSync.idorden);

            // idproveedor is bound as an argument while IdArtProv is appended to the where text,
            // and only rows still 'pendiente' can change.
            db.update("ArticulosProveedorSyncOrdenPendiente" ,values,"idProveedor=? and estado='pendiente' and IdArtProv="+articulosProveedorSync.getIdArtProv(),new String[]{String.valueOf(idproveedor)});

            return true;
        } catch (SQLiteConstraintException ex) {
            Log.e(TAG, "Error insertando ArticulosProveedorSync", ex);
        }
        return false;
    }

    /**
     * Rewrites the supplier's pending row for this IdArtProv with the object's current values,
     * keeping estado and idorden at 'pendiente'. insertArticulosProveedoresSelecionados calls it
     * to refresh an article already in the basket. Returns true whether or not a row matched.
     */
    public static boolean updateArticulosProveedoresSelecionadospendiente(ArticulosProveedorSync articulosProveedorSync, String idproveedor) {
        final SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        try {
            values.put("idProveedor", idproveedor);
            values.put("IdArt", articulosProveedorSync.getIdArt());
            values.put("IdArtProv", articulosProveedorSync.getIdArtProv());
            values.put("Cod", articulosProveedorSync.getCod());
            values.put("EAN", articulosProveedorSync.getEan());
            values.put("Act", articulosProveedorSync.act);
            values.put("Art", articulosProveedorSync.getArt());
            values.put("cantidad", articulosProveedorSync.cantidad);
            values.put("estado", "pendiente");
            values.put("idorden", "pendiente");

            db.update("ArticulosProveedorSyncOrdenPendiente" ,values,"idProveedor=? and estado='pendiente' and IdArtProv="+articulosProveedorSync.getIdArtProv(),new String[]{String.valueOf(idproveedor)});

            return true;
        } catch (SQLiteConstraintException ex) {
            Log.e(TAG, "Error insertando ArticulosProveedorSync", ex);
        }
        return false;
    }

    /**
     * Searches the supplier's catalogue: parametro is wrapped as %parametro% and matched against
     * Art, Cod or EAN, and the result is limited to idproveedor. For example "tor" matches an Art
     * of "Tornillo", since SQLite LIKE ignores ASCII case. An empty string gives %%, which matches
     * every non-null value, and any % or _ in parametro acts as a wildcard.
     */
    public static List<ArticulosProveedorSync> selectArticulosProveeddores(String parametro, String idproveedor) {
        List<ArticulosProveedorSync> proveedores = new ArrayList<>();
        String query = "SELECT DISTINCT  IdArt , IdArtProv,Cod,EAN, Act,Art FROM ArticulosProveedorSync where (Art like ? or Cod like ? or EAN like ?) and idProveedor =?";
        String like = "%" + parametro + "%";
        SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();
        Cursor c = db.rawQuery(query, new String[]{like, like, like, String.valueOf(idproveedor)});
        try {
            // DISTINCT drops rows that are identical in the six selected columns. cantidad, estado
            // and idorden are not selected, so those fields stay unset.
            if (c.moveToFirst()) {
                do {
                    ArticulosProveedorSync provedor = new ArticulosProveedorSync();
                    provedor.setIdArt(c.getInt(0));
                    provedor.setIdArtProv(c.getInt(1));
                    provedor.setCod(c.getString(2));
                    provedor.setEan(c.getString(3));
                    provedor.act = c.getString(4);
                    provedor.setArt(c.getString(5));
                    proveedores.add(provedor);
                } while (c.moveToNext());
            }
        } finally {
            // The cursor is closed here even if mapping a row throws, so it is not left open.
            if (c != null)
                c.close();
        }
        return proveedores;
    }

    /**
     * Compares Cod exactly and ignores estado.
     */
    public static List<ArticulosProveedorSync> selectArticulosProveeddoresvalidar(String parametro, String idproveedor) {
        // Reads the basket table rather than the catalogue. A non-empty list means a row with
        // exactly this Cod exists for the supplier. Only the catalogue columns are mapped.
        List<ArticulosProveedorSync> proveedores = new ArrayList<>();
        String query = "SELECT DISTINCT  IdArt , IdArtProv,Cod,EAN, Act,Art FROM ArticulosProveedorSyncOrdenPendiente where (Cod = ?) and idProveedor =?";
        SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();
        Cursor c = db.rawQuery(query, new String[]{String.valueOf(parametro), String.valueOf(idproveedor)});
        try {
            if (c.moveToFirst()) {
                do {
                    ArticulosProveedorSync provedor = new ArticulosProveedorSync();
                    provedor.setIdArt(c.getInt(0));
                    provedor.setIdArtProv(c.getInt(1));
                    provedor.setCod(c.getString(2));
                    provedor.setEan(c.getString(3));
                    provedor.act = c.getString(4);
                    provedor.setArt(c.getString(5));
                    proveedores.add(provedor);
                } while (c.moveToNext());
            }
        } finally {
            if (c != null)
                c.close();
        }
        return proveedores;
    }

    /**
     * Lists the supplier's pending basket lines together with cantidad. The Double id is bound
     * through String.valueOf, so 12.0 is sent as the text "12.0".
     */
    public static List<ArticulosProveedorSync> selectArticulosProveeddoresSeleccionados(Double parametro) {
        List<ArticulosProveedorSync> proveedores = new ArrayList<>();
        String query = "SELECT DISTINCT  IdArt , IdArtProv,Cod,EAN, Act,Art, cantidad FROM ArticulosProveedorSyncOrdenPendiente where  estado=" + "'pendiente'" + " and idproveedor=?";
        SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();
        Cursor c = db.rawQuery(query, new String[]{String.valueOf(parametro)});
        try {
            if (c.moveToFirst()) {
                do {
                    ArticulosProveedorSync provedor = new ArticulosProveedorSync();
                    provedor.setIdArt(c.getInt(0));
                    provedor.setIdArtProv(c.getInt(1));
                    provedor.setCod(c.getString(2));
                    provedor.setEan(c.getString(3));
                    provedor.act = c.getString(4);
                    provedor.setArt(c.getString(5));
                    provedor.cantidad = c.getString(6);
                    proveedores.add(provedor);
                } while (c.moveToNext());
            }
        } finally {
            if (c != null)
                c.close();
        }
        return proveedores;
    }

    /**
     * Lists the same pending lines, narrowed to one exact Cod given by buscador. There is no LIKE,
     * so a partial code returns an empty list.
     */
    public static List<ArticulosProveedorSync> selectArticulosProveeddoresSeleccionadosBuscador(Double parametro, String buscador) {
        List<ArticulosProveedorSync> proveedores = new ArrayList<>();
        String query = "SELECT DISTINCT  IdArt , IdArtProv,Cod,EAN, Act,Art, cantidad FROM ArticulosProveedorSyncOrdenPendiente where  estado=" + "'pendiente'" + " and idproveedor=? and Cod=?";
        SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();
        Cursor c = db.rawQuery(query, new String[]{String.valueOf(parametro), String.valueOf(buscador)});
        try {
            if (c.moveToFirst()) {
                do {
                    ArticulosProveedorSync provedor = new ArticulosProveedorSync();
                    provedor.setIdArt(c.getInt(0));
                    provedor.setIdArtProv(c.getInt(1));
                    provedor.setCod(c.getString(2));
                    provedor.setEan(c.getString(3));
                    provedor.act = c.getString(4);
                    provedor.setArt(c.getString(5));
                    provedor.cantidad = c.getString(6);
                    proveedores.add(provedor);
                } while (c.moveToNext());
            }
        } finally {
            if (c != null)
                c.close();
        }
        return proveedores;
    }

    /**
     * Lists the supplier's sent orders. GROUP BY idorden yields one entry per order, and because
     * the other columns are not aggregated, SQLite takes them from one row of each group. The
     * article fields and cantidad therefore describe only one line of that order.
     */
    public static List<ArticulosProveedorSync> selectArticulosProveeddoresEnviadas(Double parametro) {
        List<ArticulosProveedorSync> proveedores = new ArrayList<>();
        String query = "SELECT DISTINCT  IdArt , IdArtProv,Cod,EAN, Act,Art, cantidad, estado, idorden FROM ArticulosProveedorSyncOrdenPendiente where  estado=" + "'enviado'" + " and idproveedor=? GROUP BY idorden";
        SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();
        Cursor c = db.rawQuery(query, new String[]{String.valueOf(parametro)});
        try {
            if (c.moveToFirst()) {
                do {
                    ArticulosProveedorSync provedor = new ArticulosProveedorSync();
                    provedor.setIdArt(c.getInt(0));
                    provedor.setIdArtProv(c.getInt(1));
                    provedor.setCod(c.getString(2));
                    provedor.setEan(c.getString(3));
                    provedor.act = c.getString(4);
                    provedor.setArt(c.getString(5));
                    provedor.cantidad = c.getString(6);
                    provedor.estado = c.getString(7);
                    provedor.idorden = c.getString(8);
                    proveedores.add(provedor);
                } while (c.moveToNext());
            }
        } finally {
            if (c != null)
                c.close();
        }
        return proveedores;
    }

    /**
     * Despite sharing a name with the catalogue search, this one-argument overload reads the
     * basket. It returns every sent line whose idorden equals parametro, which lets the caller
     * open one order listed by selectArticulosProveeddoresEnviadas.
     */
    public static List<ArticulosProveedorSync> selectArticulosProveeddores(String parametro) {
        List<ArticulosProveedorSync> proveedores = new ArrayList<>();
        String query = "SELECT DISTINCT  IdArt , IdArtProv,Cod,EAN, Act,Art, cantidad, estado, idorden FROM ArticulosProveedorSyncOrdenPendiente where  estado=" + "'enviado'" + " and idorden=?";
        SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();
        Cursor c = db.rawQuery(query, new String[]{String.valueOf(parametro)});
        try {
            if (c.moveToFirst()) {
                do {
                    ArticulosProveedorSync provedor = new ArticulosProveedorSync();
                    provedor.setIdArt(c.getInt(0));
                    provedor.setIdArtProv(c.getInt(1));
                    provedor.setCod(c.getString(2));
                    provedor.setEan(c.getString(3));
                    provedor.act = c.getString(4);
                    provedor.setArt(c.getString(5));
                    provedor.cantidad = c.getString(6);
                    provedor.estado = c.getString(7);
                    provedor.idorden = c.getString(8);
                    proveedores.add(provedor);
                } while (c.moveToNext());
            }
        } finally {
            if (c != null)
                c.close();
        }
        return proveedores;
    }

    public static boolean deleteArticuloprove(ArticulosProveedorSync articulosProveedorSync) {
        final SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();

        try {
            // The delete matches IdArtProv among 'pendiente' rows only, so sent orders are kept.
            // The method returns true even if nothing was deleted.
            db.delete("ArticulosProveedorSyncOrdenPendiente", "estado='pendiente' and IdArtProv=" + articulosProveedorSync.getIdArtProv(), null);

            return true;
        } catch (SQLiteConstraintException ex) {
            Log.e(TAG, "Error insertando ArticulosProveedorSyncOrdenPendiente", ex);
        }
        return false;
    }
}
