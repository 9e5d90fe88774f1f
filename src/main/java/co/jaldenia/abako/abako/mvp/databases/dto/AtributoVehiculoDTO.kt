/*
 * Stores vehicle attribute rows in AtributoVehiculoSync, keyed by IdVehiculoAtributo, through the
 * helper held by App. upsertAtributo looks the key up with getAtributo and then writes with
 * updateAtributo or insertAtributo, which both build their column values with the same extension
 * function.
 */
package co.jaldenia.abako.abako.mvp.databases.dto

import android.content.ContentValues
import android.database.Cursor

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.data.model.VehicleAttributeSync
import co.jaldenia.abako.abako.mvp.databases.DatabaseHelper

class AtributoVehiculoDTO {

    private val db: DatabaseHelper = App.abakoHelper

    fun getAtributo(id: Int): VehicleAttributeSync? {

        val cursor = db.readableDatabase.rawQuery("Select * FROM AtributoVehiculoSync WHERE IdVehiculoAtributo = $id ", null)
        if (cursor != null && cursor.moveToFirst()) {
            val atributosSync = onLoadData(cursor)
            cursor.close()
            return atributosSync
        }
        cursor?.close()
        return null
    }

    // Only the row's presence is used; its columns are not read.
    private fun onLoadData(cursor: Cursor) = VehicleAttributeSync()

    fun upsertAtributo(atributoSync: VehicleAttributeSync): Boolean {
        val old = getAtributo(atributoSync.idVhAtr)
        // The update branch runs only when the looked-up object has a non-empty atr; otherwise the
        // row is inserted.
        return if (old != null && (old.atr?.length ?: 0) > 0)
            updateAtributo(atributoSync)
        else
            insertAtributo(atributoSync)
    }

    fun insertAtributo(atributoSync: VehicleAttributeSync) = db.writableDatabase.insertOrThrow("AtributoVehiculoSync", null, atributoSync.setContentValues()) > 0

    fun updateAtributo(atributoSync: VehicleAttributeSync) = db.writableDatabase.update("AtributoVehiculoSync", atributoSync.setContentValues(true), "IdVehiculoAtributo = ${atributoSync.idVhAtr}", null) > 0

    /**
     * With isModify true the key column is left out, because update picks the row through its
     * WHERE clause; insert sends all five columns.
     */
    private fun VehicleAttributeSync.setContentValues(isModify: Boolean = false) = ContentValues().apply {
        if (!isModify)
            put("IdVehiculoAtributo", idVhAtr)
        put("Atr", atr)
        put("Mtdt", mtdt)
        put("Fn", fn)
        put("Ord", ord)
    }
}
