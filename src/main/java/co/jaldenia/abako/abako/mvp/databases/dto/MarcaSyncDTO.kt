/*
 * Stores brands in the MarcaSync table through App.abakoHelper. Both list methods map each element
 * to a local MarcaSync and pass it to upsertMarca. upsertMarca reads the row by IdMc, updates it
 * when Mc is non-empty, and inserts otherwise. The columns are IdMc, Mc and Img.
 */
package co.jaldenia.abako.abako.mvp.databases.dto

import android.content.ContentValues

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.abako.data.model.MarkModel
import co.jaldenia.abako.abako.mvp.models.entities.MarcaSync

class MarcaSyncDTO {

    private val db = App.abakoHelper

    @Throws(Exception::class)
    fun getMarca(idMc: Int): MarcaSync? {
        var data: MarcaSync? = null

        // getMarca reads columns by position: IdMc, Mc, Img.
        val sql = "Select * FROM MarcaSync WHERE IdMc = $idMc"
        val cursor = db.readableDatabase.rawQuery(sql, null)

        if (cursor != null && cursor.moveToFirst()) {
            data = MarcaSync(idMc = cursor.getInt(0), mc = cursor.getString(1), img = cursor.getString(2))

            cursor.close()
        } else {
            cursor?.close()
        }

        return data
    }

    @Throws(Exception::class)
    fun upsertMarcaAll(marcaSync: List<co.jaldenia.abako.abako.data.entities.entregas.MarcaSync>): Boolean {
        var success = false

        // success is overwritten on each pass, so the result reflects only the last element. For
        // example, with three brands where the third update changes nothing, false is returned
        // even if the first two succeeded. An empty list returns false.
        marcaSync.forEach {
            val marca = MarcaSync(idMc = it.idMc.toInt(), mc = it.mc, img = it.img)
            // An exception from any element ends the loop, and the rows already written stay in
            // the table.
            success = upsertMarca(marca)
        }
        return success
    }

    @Throws(Exception::class)
    fun upsertMarcaAllApi(marcaSync: List<MarkModel>): Boolean {
        var success = false
        marcaSync.forEach {
            val marca = MarcaSync(idMc = it.idMc, mc = it.mc, img = it.img)

            success = upsertMarca(marca)
        }
        return success
    }

    @Throws(Exception::class)
    fun upsertMarca(marca: MarcaSync): Boolean {
        val marcaExiste = getMarca(marca.idMc)

        // A stored row with a null or empty Mc counts as missing and leads to an insert.
        return if (marcaExiste != null && marcaExiste.mc.isNullOrEmpty().not()) {
            updateMarca(marca)
        } else {
            insertMarca(marca)
        }
    }

    @Throws(Exception::class)
    fun insertMarca(marca: MarcaSync): Boolean {
        val values = ContentValues().apply {
            put("IdMc", marca.idMc)
            put("Mc", marca.mc)
            put("Img", marca.img)
        }

        return db.writableDatabase.insertOrThrow("MarcaSync", null, values) > 0
    }

    @Throws(Exception::class)
    fun updateMarca(marca: MarcaSync): Boolean {
        val values = ContentValues().apply {
            put("Mc", marca.mc)
            put("Img", marca.img)
        }

        return db.writableDatabase.update("MarcaSync", values, "IdMc = ${marca.idMc}", null) > 0
    }
}
