/*
 * Handles pending supplier order lines stored in ArticulosProveedorSyncOrdenPendiente of
 * App.myDbHelper. getArticulo lists the 'pendiente' lines of one supplier. getArticuloById fetches
 * one line by IdArtProv whatever its supplier or state, and upsertArticulo uses that lookup to
 * decide whether to try an update before inserting. Writes store the quantity from cant as text in
 * Cantidad, and reads fill both cantidad and cant from that one column.
 */
package co.jaldenia.abako.abako.mvp.databases.dto

import android.content.ContentValues

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.data.entities.bodega.ArticulosProveedorSync
import co.jaldenia.abako.abako.database.DBHelper

class ArticuloProveedorPendienteDTO {

    private val db: DBHelper = App.myDbHelper

    @Throws(Exception::class)
    fun getArticulo(idProveedor: Int): List<ArticulosProveedorSync>? {
        // Only these seven columns are selected, so idProveedor, estado and idorden stay unset on
        // the returned objects.
        val sSQL = "SELECT IdArt, IdArtProv, Cod, Ean, Act, Art, Cantidad FROM ArticulosProveedorSyncOrdenPendiente " +
                "WHERE Estado = 'pendiente' and IdProveedor = $idProveedor"
        val cursor = db.readableDatabase.rawQuery(sSQL, null)
        // Null means this supplier has no pending line, not an empty list.
        if (cursor != null && cursor.moveToFirst()) {
            val rows = ArrayList<ArticulosProveedorSync>()
            do {
                val articulosProveedorSync = ArticulosProveedorSync()
                articulosProveedorSync.idArt = cursor.getInt(0)
                articulosProveedorSync.idArtProv = cursor.getInt(1)
                articulosProveedorSync.cod = cursor.getString(2)
                articulosProveedorSync.ean = cursor.getString(3)
                articulosProveedorSync.act = cursor.getString(4)
                articulosProveedorSync.art = cursor.getString(5)
                articulosProveedorSync.cantidad = cursor.getString(6)
                articulosProveedorSync.cant = cursor.getInt(6)
                rows.add(articulosProveedorSync)
            } while (cursor.moveToNext())
            cursor.close()
            return rows
        }
        cursor?.close()
        return null
    }

    @Throws(Exception::class)
    fun getArticuloById(idArtProv: Int): ArticulosProveedorSync? {
        // SELECT * is read by position and skips columns 0 and 2, so this mapping depends on the
        // table's column order.
        val sSQL = "SELECT * FROM ArticulosProveedorSyncOrdenPendiente WHERE IdArtProv = $idArtProv"
        val cursor = db.readableDatabase.rawQuery(sSQL, null)
        if (cursor != null && cursor.moveToFirst()) {
            val articulosProveedorSync = ArticulosProveedorSync()
            articulosProveedorSync.idProveedor = cursor.getInt(1)
            articulosProveedorSync.idArt = cursor.getInt(3)
            articulosProveedorSync.idArtProv = cursor.getInt(4)
            articulosProveedorSync.cod = cursor.getString(5)
            articulosProveedorSync.ean = cursor.getString(6)
            articulosProveedorSync.act = cursor.getString(7)
            articulosProveedorSync.art = cursor.getString(8)
            articulosProveedorSync.cantidad = cursor.getString(9)
            articulosProveedorSync.cant = cursor.getInt(9)
            cursor.close()
            return articulosProveedorSync
        }
        cursor?.close()
        return null
    }

    @Throws(Exception::class)
    fun upsertArticulo(articulosProveedorSync: ArticulosProveedorSync): Boolean {
        val article = getArticuloById(articulosProveedorSync.idArtProv)
        // The lookup can match a row of another supplier or one no longer 'pendiente', while
        // updateArticulo matches only this supplier's pending row. When the update changes nothing
        // it returns false, and the || falls through to insert. For example, if IdArtProv 42
        // exists only under supplier 7 and the object names supplier 9, a new row for supplier 9
        // is inserted.
        return if (article != null && !article.cod.isNullOrEmpty()) {
            updateArticulo(articulosProveedorSync) || insertArticulo(articulosProveedorSync)
        } else insertArticulo(articulosProveedorSync)
    }

    @Throws(Exception::class)
    fun insertArticulo(articulosProveedorSync: ArticulosProveedorSync): Boolean {
        val values = ContentValues()
        values.put("IdProveedor", articulosProveedorSync.idProveedor)
        values.put("IdArt", articulosProveedorSync.idArt)
        values.put("IdArtProv", articulosProveedorSync.idArtProv)
        values.put("Cod", articulosProveedorSync.cod)
        values.put("EAN", articulosProveedorSync.ean)
        values.put("Act", articulosProveedorSync.act)
        values.put("Art", articulosProveedorSync.art)
        // Cantidad is taken from cant, not cantidad, so a cant of 4 is stored as the text "4".
        values.put("Cantidad", articulosProveedorSync.cant.toString())
        values.put("Estado", articulosProveedorSync.estado)
        values.put("IdOrden", articulosProveedorSync.idorden)
        return db.writableDatabase.insertOrThrow("ArticulosProveedorSyncOrdenPendiente", null, values) > 0
    }

    /**
     * The WHERE clause matches the pending row of this supplier with this IdArtProv and rewrites
     * every listed column, including Estado and IdOrden. Returns false when no such row exists.
     */
    @Throws(Exception::class)
    fun updateArticulo(articulosProveedorSync: ArticulosProveedorSync): Boolean {
        val values = ContentValues()
        values.put("IdProveedor", articulosProveedorSync.idProveedor)
        values.put("IdArt", articulosProveedorSync.idArt)
        values.put("IdArtProv", articulosProveedorSync.idArtProv)
        values.put("Cod", articulosProveedorSync.cod)
        values.put("EAN", articulosProveedorSync.ean)
        values.put("Act", articulosProveedorSync.act)
        values.put("Art", articulosProveedorSync.art)
        values.put("Cantidad", articulosProveedorSync.cant.toString())
        // Estado is written from the object, so a value other than 'pendiente' removes the line
        // from getArticulo's results.
        values.put("Estado", articulosProveedorSync.estado)
        values.put("IdOrden", articulosProveedorSync.idorden)
        return db.writableDatabase.update("ArticulosProveedorSyncOrdenPendiente", values,
            "IdArtProv = ? AND IdProveedor = ? AND Estado = 'pendiente'",
            arrayOf(articulosProveedorSync.idArtProv.toString(), articulosProveedorSync.idProveedor.toString())) > 0
    }
}
