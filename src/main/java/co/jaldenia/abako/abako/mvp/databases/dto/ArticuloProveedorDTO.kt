/*
 * Mirrors supplier article rows into the ArticulosProveedorSync table of App.myDbHelper and reads
 * them back as ArticulosProveedorSync objects. The two list readers join InventarioSync to add a
 * stock figure. The single-row getArticulo reads the table alone, and upsertArticulo uses it to
 * choose between updating by the stored id and inserting. Every reader maps columns by position
 * and closes its cursor before returning, and an empty result gives null rather than an empty
 * list. deleteArticulo empties the table outright.
 */
package co.jaldenia.abako.abako.mvp.databases.dto

import android.content.ContentValues

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.data.entities.bodega.ArticulosProveedorSync
import co.jaldenia.abako.abako.database.DBHelper

class ArticuloProveedorDTO {

    private val db: DBHelper = App.myDbHelper

    @Throws(Exception::class)
    fun getArticulo(): List<ArticulosProveedorSync>? {
        // Art.* fills positions 0 to 7, and Inv.Stk lands at 8, which the loop stores in
        // inventario. Because this is a LEFT JOIN, an article with no InventarioSync row still
        // appears with a NULL Stk, and an article with two inventory rows for its IdArt appears
        // twice.
        val query = "SELECT Art.*, Inv.Stk FROM ArticulosProveedorSync AS Art " + "LEFT JOIN InventarioSync AS Inv ON Inv.IdArt = Art.IdArt"
        val cursor = db.readableDatabase.rawQuery(query, null)
        if (cursor != null && cursor.moveToFirst()) {
            val rows = ArrayList<ArticulosProveedorSync>()
            do {
                val articulocursor = ArticulosProveedorSync()
                articulocursor.id = cursor.getInt(0)
                articulocursor.idArt = cursor.getInt(1)
                articulocursor.idArtProv = cursor.getInt(2)
                articulocursor.cod = cursor.getString(3)
                articulocursor.ean = cursor.getString(4)
                articulocursor.act = cursor.getString(5)
                articulocursor.art = cursor.getString(6)
                articulocursor.idProveedor = cursor.getInt(7)
                articulocursor.inventario = cursor.getInt(8)
                rows.add(articulocursor)
            } while (cursor.moveToNext())
            cursor.close()
            return rows
        }
        cursor?.close()
        return null
    }

    @Throws(Exception::class)
    fun getArticuloLista(idArtProv: Int): List<ArticulosProveedorSync>? {
        // Uses the same mapping as getArticulo(), limited to one IdArtProv. The Int is
        // concatenated straight into the SQL, so 42 gives WHERE Art.IdArtProv = 42.
        val query = ("SELECT Art.*, Inv.Stk FROM ArticulosProveedorSync AS Art " + "LEFT JOIN InventarioSync AS Inv ON Inv.IdArt = Art.IdArt " + "WHERE Art.IdArtProv = " + idArtProv)
        val cursor = db.readableDatabase.rawQuery(query, null)
        if (cursor != null && cursor.moveToFirst()) {
            val rows = ArrayList<ArticulosProveedorSync>()
            do {
                val articulocursor = ArticulosProveedorSync()
                articulocursor.id = cursor.getInt(0)
                articulocursor.idArt = cursor.getInt(1)
                articulocursor.idArtProv = cursor.getInt(2)
                articulocursor.cod = cursor.getString(3)
                articulocursor.ean = cursor.getString(4)
                articulocursor.act = cursor.getString(5)
                articulocursor.art = cursor.getString(6)
                articulocursor.idProveedor = cursor.getInt(7)
                articulocursor.inventario = cursor.getInt(8)
                rows.add(articulocursor)
            } while (cursor.moveToNext())
            cursor.close()
            return rows
        }
        cursor?.close()
        return null
    }

    @Throws(Exception::class)
    fun getArticulo(idArtProv: Int): ArticulosProveedorSync? {
        // Returns only the first matching row and leaves inventario unset, since no inventory join
        // is done here.
        val query = "SELECT * FROM ArticulosProveedorSync WHERE IdArtProv = $idArtProv"
        val cursor = db.readableDatabase.rawQuery(query, null)
        if (cursor != null && cursor.moveToFirst()) {
            val articulocursor = ArticulosProveedorSync()
            articulocursor.id = cursor.getInt(0)
            articulocursor.idArt = cursor.getInt(1)
            articulocursor.idArtProv = cursor.getInt(2)
            articulocursor.cod = cursor.getString(3)
            articulocursor.ean = cursor.getString(4)
            articulocursor.act = cursor.getString(5)
            articulocursor.art = cursor.getString(6)
            articulocursor.idProveedor = cursor.getInt(7)
            cursor.close()
            return articulocursor
        }
        cursor?.close()
        return null
    }

    @Throws(Exception::class)
    fun upsertArticulo(articulosProveedorSync: ArticulosProveedorSync): Boolean {
        val article = getArticulo(articulosProveedorSync.idArtProv)
        // A stored row with a null or empty Cod counts as absent, so the record is inserted as a
        // new row beside it.
        return if (article != null && !article.cod.isNullOrEmpty()) {
            updateArticuloPorId(article.id, articulosProveedorSync)
        } else insertArticulo(articulosProveedorSync)
    }

    /**
     * Targets exactly the row upsertArticulo found, through its id column, and rewrites all other
     * mapped columns, including IdArtProv. It never writes inventario, because stock comes only
     * from InventarioSync.
     */
    private fun updateArticuloPorId(id: Int, articulosProveedorSync: ArticulosProveedorSync): Boolean {
        val values = ContentValues()
        values.put("IdArt", articulosProveedorSync.idArt)
        values.put("IdArtProv", articulosProveedorSync.idArtProv)
        values.put("Cod", articulosProveedorSync.cod)
        values.put("EAN", articulosProveedorSync.ean)
        values.put("act", articulosProveedorSync.act)
        values.put("art", articulosProveedorSync.art)
        values.put("idProveedor", articulosProveedorSync.idProveedor)
        return db.writableDatabase
                .update("ArticulosProveedorSync", values, "id = ?", arrayOf(id.toString())) > 0
    }

    @Throws(Exception::class)
    fun insertArticulo(articulosProveedorSync: ArticulosProveedorSync): Boolean {
        val values = ContentValues()
        values.put("IdArt", articulosProveedorSync.idArt)
        values.put("IdArtProv", articulosProveedorSync.idArtProv)
        values.put("Cod", articulosProveedorSync.cod)
        values.put("EAN", articulosProveedorSync.ean)
        values.put("act", articulosProveedorSync.act)
        values.put("art", articulosProveedorSync.art)
        values.put("idProveedor", articulosProveedorSync.idProveedor)
        // The id column is left out of the values, so its content is up to the table definition,
        // and inventario is not stored.
        return db.writableDatabase.insertOrThrow("ArticulosProveedorSync", null, values) > 0
    }

    @Throws(Exception::class)
    fun updateArticulo(articulosProveedorSync: ArticulosProveedorSync): Boolean {
        val values = ContentValues()
        values.put("IdArtProv", articulosProveedorSync.idArtProv)
        values.put("Cod", articulosProveedorSync.cod)
        values.put("EAN", articulosProveedorSync.ean)
        values.put("act", articulosProveedorSync.act)
        values.put("art", articulosProveedorSync.art)
        values.put("idProveedor", articulosProveedorSync.idProveedor)
        // Unlike updateArticuloPorId, this matches on IdArt rather than id. It rewrites every row
        // that shares that IdArt and leaves IdArt itself unchanged.
        return db.writableDatabase
                .update("ArticulosProveedorSync", values, "IdArt = '" + articulosProveedorSync.idArt + "'", null) > 0
    }

    @Throws(Exception::class)
    fun deleteArticulo() {
        db.writableDatabase.execSQL("DELETE FROM ArticulosProveedorSync")
    }
}
