/*
 * Keeps the FocalizadoSync table of (IdArt, IdEmp) pairs, fed either from a local FocalizadosSync
 * or from an API FocalizadosModel. The upsert methods never overwrite: they look the pair up and
 * insert only when no stored row with a positive IdArt is found. delete clears the whole table, so
 * the pairs can then be reinserted from empty.
 */
package co.jaldenia.abako.abako.mvp.databases.dto

import android.annotation.SuppressLint
import android.content.ContentValues

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.abako.data.model.respose.FocalizadosModel
import co.jaldenia.abako.abako.data.entities.pedidos.FocalizadosSync
import co.jaldenia.abako.abako.mvp.databases.DatabaseHelper

class FocalizadoSyncDTO {

    private val db: DatabaseHelper = App.abakoHelper

    @SuppressLint("Recycle")
    fun getFocalizado(idArt: Int, idEmp: Int): FocalizadosSync? {
        // Both ids are Ints formatted straight into the SQL text, so no quoting is involved.
        val cursor = db.readableDatabase.rawQuery(
            "Select * FROM FocalizadoSync WHERE IdArt = $idArt AND IdEmp = $idEmp",
            null
        )
        if (cursor != null && cursor.moveToFirst()) {
            val focalizado = FocalizadosSync().apply {
                // Column 0 is read as IdArt and column 1 as IdEmp, both as doubles to match the
                // entity fields.
                this.idArt = cursor.getDouble(0)
                this.idEmp = cursor.getDouble(1)
            }
            cursor.close()
            return focalizado
        }


        cursor?.close()
        return null
    }

    fun upsertFocalizado(focalizadosSync: FocalizadosSync): Boolean {
        // The double ids are truncated by toInt, so an idArt of 12.9 is looked up and stored as
        // 12.
        val objFocolizado = getFocalizado(focalizadosSync.idArt.toInt(), focalizadosSync.idEmp.toInt())
        // An existing pair returns true just as a fresh insert does, so callers cannot tell the
        // two apart.
        return if (objFocolizado != null && objFocolizado.idArt > 0) {
            true
        } else {
            insertFocalizado(focalizadosSync)
        }
    }

    fun upsertFocalizadoApi(focalizadosSync: FocalizadosModel): Boolean {
        val objFocolizado = getFocalizado(focalizadosSync.idArt.toInt(), focalizadosSync.idEmp.toInt())
        return if (objFocolizado != null && objFocolizado.idArt > 0) {
            true
        } else {
            insertFocalizadoApi(focalizadosSync)
        }
    }

    fun delete(): Boolean{
        db.writableDatabase.delete("FocalizadoSync", null, null)

        // Returns true whatever number of rows delete removed, including zero.
        return true
    }

    fun insertFocalizado(focalizadosSync: FocalizadosSync): Boolean {
        val values = ContentValues()
        // Stored as integers, matching the truncation used by the lookup.
        values.put("IdArt", focalizadosSync.idArt.toInt())
        values.put("IdEmp", focalizadosSync.idEmp.toInt())
        return db.writableDatabase.insertOrThrow("FocalizadoSync", null, values) > 0
    }

    fun insertFocalizadoApi(focalizadosSync: FocalizadosModel): Boolean {
        val values = ContentValues()
        values.put("IdArt", focalizadosSync.idArt.toInt())
        values.put("IdEmp", focalizadosSync.idEmp.toInt())
        return db.writableDatabase.insertOrThrow("FocalizadoSync", null, values) > 0
    }

}
