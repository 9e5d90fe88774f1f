/*
 * Keeps stock per article and agency in an InventarioSync table reached through App.abakoHelper,
 * keyed by the pair IdArt and Agc. getInventario maps a row by position with IdArt in column 0,
 * unlike InventarioDTO, whose table starts with an id column. The local upsert reads before
 * writing and updates when the found row has a non-empty Agc, while the API upsert needs no prior
 * read. Updates change only Stk, Tst and Pd, so the key columns are never rewritten.
 */
package co.jaldenia.abako.abako.mvp.databases.dto

import android.annotation.SuppressLint
import android.content.ContentValues

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.abako.data.model.InventoryModel
import co.jaldenia.abako.abako.data.entities.pedidos.InventarioSync
import co.jaldenia.abako.abako.mvp.databases.DatabaseHelper

class InventarioSyncDTO {

    private val db: DatabaseHelper = App.abakoHelper

    @SuppressLint("Recycle")
    fun getInventario(idArt: Int, agc: String): InventarioSync? {
        val cursor = db.readableDatabase.rawQuery(
            "Select * FROM InventarioSync WHERE IdArt = $idArt AND Agc = ?", arrayOf(agc)
        )
        if (cursor != null && cursor.moveToFirst()) {
            val inventario = InventarioSync().apply {
                // Columns are read in the order IdArt, Stk, Tst, Pd, Agc.
                this.idArt = cursor.getInt(0)
                this.stk = cursor.getDouble(1)
                this.tst = cursor.getDouble(2)
                this.pd = cursor.getDouble(3)
                this.agc = cursor.getString(4)
            }
            cursor.close()
            return inventario
        }
        cursor?.close()
        return null
    }

    fun upsertInventario(inventarioSync: InventarioSync): Boolean {
        val inv = getInventario(inventarioSync.idArt, inventarioSync.agc)
        // The found row counts as present only when its Agc is non-empty, so a lookup with an
        // empty agc always leads to an insert.
        return if (inv != null && inv.agc.isNotEmpty()) {
            updateInventario(inventarioSync)
        } else {
            insertInventario(inventarioSync)
        }
    }

    /**
     * Updates the rows matching idArt and agc; a row is inserted only when none matches.
     */
    fun upsertInventarioApi(inventarioSync: InventoryModel): Boolean {
        // Because || short-circuits, a successful update returns true without the insert ever
        // being evaluated, and an exception from the insert reaches the caller.
        return updateInventarioApi(inventarioSync) || insertInventarioApi(inventarioSync)
    }

    fun insertInventario(inventarioSync: InventarioSync): Boolean {
        val values = ContentValues().apply {
            put("IdArt", inventarioSync.idArt)
            put("Stk", inventarioSync.stk)
            put("Tst", inventarioSync.tst)
            put("Pd", inventarioSync.pd)
            put("Agc", inventarioSync.agc)
        }
        // insertOrThrow throws on a constraint failure rather than returning false.
        return db.writableDatabase.insertOrThrow("InventarioSync", null, values) > 0
    }

    fun insertInventarioApi(inventarioSync: InventoryModel): Boolean {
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
            // Only the stock figures are written; IdArt and Agc stay as they were matched.
            put("Stk", inventarioSync.stk)
            put("Tst", inventarioSync.tst)
            put("Pd", inventarioSync.pd)
        }
        return db.writableDatabase.update(
            "InventarioSync", values, "IdArt = ${inventarioSync.idArt} AND Agc = ?",
            arrayOf("${inventarioSync.agc}")
        ) > 0
    }

    /**
     * Same update as updateInventario but from an InventoryModel; its false result on zero changed
     * rows is what triggers the insert in upsertInventarioApi.
     */
    fun updateInventarioApi(inventarioSync: InventoryModel): Boolean {
        val values = ContentValues().apply {
            put("Stk", inventarioSync.stk)
            put("Tst", inventarioSync.tst)
            put("Pd", inventarioSync.pd)
        }
        return db.writableDatabase.update(
            "InventarioSync", values, "IdArt = ${inventarioSync.idArt} AND Agc = ?",
            arrayOf("${inventarioSync.agc}")
        ) > 0
    }

}
