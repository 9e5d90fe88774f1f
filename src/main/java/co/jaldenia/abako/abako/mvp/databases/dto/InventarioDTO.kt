/*
 * Keeps per-article stock in an InventarioSync table reached through App.myDbHelper, a DBHelper
 * rather than the abakoHelper used by the other classes here. Rows are matched on IdArt alone, and
 * getInventario maps one row by column position with an id column at index 0. Each upsert reads
 * the article first, rewrites all five data columns when a row with a non-zero IdArt exists and
 * inserts otherwise; the Api variants do the same from an InventoryModel. deleteInventario empties
 * the table.
 */
package co.jaldenia.abako.abako.mvp.databases.dto

import android.annotation.SuppressLint
import android.content.ContentValues

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.abako.data.model.InventoryModel
import co.jaldenia.abako.abako.data.entities.pedidos.InventarioSync
import co.jaldenia.abako.abako.database.DBHelper

class InventarioDTO {

    private val db: DBHelper = App.myDbHelper

    @SuppressLint("Recycle")
    fun getInventario(idArt: Int): InventarioSync? {
        // Only the first matching row is read; if several rows share this IdArt the rest are
        // ignored.
        val cursor = db.readableDatabase.rawQuery(
            "SELECT * FROM InventarioSync WHERE IdArt = $idArt", null
        )
        if (cursor != null && cursor.moveToFirst()) {
            val inventario = InventarioSync().apply {
                // The assumed column order is id, IdArt, Stk, Tst, Pd, Agc; a change in the
                // table's column order would shift every field read here.
                this.id = cursor.getInt(0)
                this.idArt = cursor.getInt(1)
                this.stk = cursor.getDouble(2)
                this.tst = cursor.getDouble(3)
                this.pd = cursor.getDouble(4)
                this.agc = cursor.getString(5)
            }
            cursor.close()
            return inventario
        }
        cursor?.close()
        return null
    }

    fun upsertInventario(inventarioSync: InventarioSync): Boolean {
        val inv = getInventario(inventarioSync.idArt)
        // An article counts as stored when its row has a non-zero IdArt, so an idArt of 0 always
        // takes the insert path.
        return if (inv != null && inv.idArt != 0) {
            updateInventario(inventarioSync)
        } else {
            insertInventario(inventarioSync)
        }
    }

    fun upsertInventarioApi(inventarioSync: InventoryModel): Boolean {
        val inv = getInventario(inventarioSync.idArt)
        // Same check as upsertInventario, with the values taken from the API model.
        return if (inv != null && inv.idArt != 0) {
            updateInventarioApi(inventarioSync)
        } else {
            insertInventarioApi(inventarioSync)
        }
    }

    fun insertInventarioApi(inventarioSync: InventoryModel): Boolean {
        val values = ContentValues().apply {
            put("IdArt", inventarioSync.idArt)
            put("Stk", inventarioSync.stk)
            put("Tst", inventarioSync.tst)
            put("Pd", inventarioSync.pd)
            put("Agc", inventarioSync.agc)
        }
        // No id is supplied, so its value is left to the table definition.
        return db.writableDatabase.insertOrThrow("InventarioSync", null, values) > 0
    }

    fun insertInventario(inventarioSync: InventarioSync): Boolean {
        val values = ContentValues().apply {
            put("IdArt", inventarioSync.idArt)
            put("Stk", inventarioSync.stk)
            put("Tst", inventarioSync.tst)
            put("Pd", inventarioSync.pd)
            put("Agc", inventarioSync.agc)
        }
        return db.writableDatabase.insertOrThrow("InventarioSync", null, values) > 0
    }

    fun updateInventario(inventarioSync: InventarioSync): Boolean {
        val values = ContentValues().apply {
            // IdArt is rewritten with the value it is matched on, so the key stays the same; Agc
            // is overwritten too, since it plays no part in the match.
            put("IdArt", inventarioSync.idArt)
            put("Stk", inventarioSync.stk)
            put("Tst", inventarioSync.tst)
            put("Pd", inventarioSync.pd)
            put("Agc", inventarioSync.agc)
        }

        // Every row with this IdArt is updated; the result is true when at least one changed.
        return db.writableDatabase.update(
            "InventarioSync", values,
            "IdArt = '" + inventarioSync.idArt + "'", null
        ) > 0
    }

    fun updateInventarioApi(inventarioSync: InventoryModel): Boolean {
        val values = ContentValues().apply {
            put("IdArt", inventarioSync.idArt)
            put("Stk", inventarioSync.stk)
            put("Tst", inventarioSync.tst)
            put("Pd", inventarioSync.pd)
            put("Agc", inventarioSync.agc)
        }

        return db.writableDatabase.update(
            "InventarioSync", values,
            "IdArt = '" + inventarioSync.idArt + "'", null
        ) > 0
    }

    fun deleteInventario() {
        // Removes all rows without a condition and reports no count to the caller.
        db.writableDatabase.execSQL("DELETE FROM InventarioSync")
    }
}
