/*
 * Stores vehicle brands in the MarcaVehiculoSync table through App.abakoHelper. upsertMarca reads
 * the row by IdMc and updates it when Mc is non-empty, or inserts it otherwise. Insert and update
 * build their values through the same setContentValues helper, which differs only in whether the
 * key is included.
 */
package co.jaldenia.abako.abako.mvp.databases.dto

import android.content.ContentValues
import android.database.Cursor

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.data.model.VehicleMarkSync

class MarcaVehiculoDTO {

    private val db = App.abakoHelper

    @Throws(Exception::class)
    fun getMarca(idMc: Int): VehicleMarkSync? {
        var data: VehicleMarkSync? = null

        val sql = "Select * FROM MarcaVehiculoSync WHERE IdMc = $idMc"
        val cursor = db.readableDatabase.rawQuery(sql, null)

        if (cursor != null && cursor.moveToFirst()) {
            data = onLoadData(cursor)
            cursor.close()
        } else {
            cursor?.close()
        }

        return data
    }

    /**
     * The columns are read by position, IdMc then Mc, from the row the caller has already moved
     * to.
     */
    private fun onLoadData(cursor: Cursor) = VehicleMarkSync(idMc = cursor.getInt(0), mc = cursor.getString(1))

    @Throws(Exception::class)
    fun upsertMarca(marca: VehicleMarkSync): Boolean {
        val marcaResult = getMarca(marca.idMc)

        // A row with an empty or null Mc counts as absent, so an insert is tried for an IdMc that
        // may already be stored.
        return if (marcaResult != null && marcaResult.mc.isNullOrEmpty().not()) {
            updateMarca(marca)
        } else {
            insertMarca(marca)
        }
    }

    @Throws(Exception::class)
    fun insertMarca(marca: VehicleMarkSync): Boolean {
        return db.writableDatabase.insertOrThrow("MarcaVehiculoSync", null, setContentValues(marca)) > 0
    }

    @Throws(Exception::class)
    fun updateMarca(marca: VehicleMarkSync): Boolean = db.writableDatabase.update("MarcaVehiculoSync", setContentValues(marca, true), "IdMc = ${marca.idMc}", null) > 0

    /**
     * With isModify true, IdMc is left out, so an update changes only Mc and keeps the key used in
     * its where clause.
     */
    private fun setContentValues(marca: VehicleMarkSync, isModify: Boolean = false): ContentValues {
        return ContentValues().apply {
            if (isModify.not()) put("IdMc", marca.idMc)

            put("Mc", marca.mc)
        }
    }

}
