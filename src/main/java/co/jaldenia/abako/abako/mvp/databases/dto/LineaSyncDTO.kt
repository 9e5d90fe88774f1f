/*
 * Stores product lines in the LineaSync table through the shared App.abakoHelper database helper.
 * Each upsert variant first turns its input into a local LineaSync. It then looks the row up by
 * IdLn with getLinea and calls updateLinea when that row has a non-empty Ln, or insertLinea
 * otherwise. Insert and update report success as a Boolean, and database errors reach the caller
 * as exceptions.
 */
package co.jaldenia.abako.abako.mvp.databases.dto

import android.content.ContentValues

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.abako.data.model.LineModel
import co.jaldenia.abako.abako.mvp.databases.DatabaseHelper
import co.jaldenia.abako.abako.mvp.models.entities.LineaSync

class LineaSyncDTO {

    private val db: DatabaseHelper = App.abakoHelper

    @Throws(Exception::class)
    fun getLinea(idLn: Int): LineaSync? {
        var data: LineaSync? = null

        // Columns are read by position, so the table must keep the order IdLn, Ln, Img,
        // Categorias; only the first matching row is read.
        val sql = "Select * FROM LineaSync WHERE IdLn = $idLn"
        val cursor = db.readableDatabase.rawQuery(sql, null)

        if (cursor != null && cursor.moveToFirst()) {

            data = LineaSync().apply {
                this.idLn = cursor.getInt(0)
                ln = cursor.getString(1)
                img = cursor.getString(2)
                categorias = cursor.getString(3)
            }

            cursor.close()
        } else {
            cursor?.close()
        }

        return data
    }

    @Throws(Exception::class)
    fun upsertLinea(lineaSync: co.jaldenia.abako.abako.data.entities.entregas.LineaSync): Boolean {
        // A stored row whose Ln is null or empty counts as missing, so the code inserts instead of
        // updating; if IdLn is declared unique, insertOrThrow then throws.
        val lineaExistente = getLinea(lineaSync.idLn.toInt())
        val linea = LineaSync(idLn = lineaSync.idLn.toInt(), ln = lineaSync.ln, img = lineaSync.img, categorias = lineaSync.categorias)

        return if (lineaExistente != null && lineaExistente.ln.isNullOrEmpty().not()) {
            updateLinea(linea)
        } else {
            insertLinea(linea)
        }
    }

    @Throws(Exception::class)
    fun upsertLineaApi(lineaSync: LineModel): Boolean {
        val lineaExistente = getLinea(lineaSync.idLn)
        // Categorias is written as an empty string on this path, so updating an existing line from
        // a LineModel clears its stored categories.
        val linea = LineaSync(idLn = lineaSync.idLn, ln = lineaSync.ln.toString(), img = lineaSync.img, categorias = "")

        return if (lineaExistente != null && lineaExistente.ln.isNullOrEmpty().not()) {
            updateLinea(linea)
        } else {
            insertLinea(linea)
        }
    }

    @Throws(Exception::class)
    fun upsertLinea(lineaSync: LineaSync): Boolean {
        val lineaExistente = getLinea(lineaSync.idLn)

        return if (lineaExistente != null && lineaExistente.ln.isNullOrEmpty().not()) {
            updateLinea(lineaSync)
        } else {
            insertLinea(lineaSync)
        }
    }

    @Throws(Exception::class)
    fun insertLinea(lineaSync: LineaSync): Boolean {
        val values = ContentValues().apply {
            put("IdLn", lineaSync.idLn)
            put("Ln", lineaSync.ln)
            put("Img", lineaSync.img)
            put("Categorias", lineaSync.categorias)
        }

        // insertOrThrow returns the new row id, so success means an id above zero.
        return db.writableDatabase.insertOrThrow("LineaSync", null, values) > 0
    }

    @Throws(Exception::class)
    fun updateLinea(lineaSync: LineaSync): Boolean {
        val values = ContentValues().apply {
            put("Ln", lineaSync.ln)
            put("Img", lineaSync.img)
            put("Categorias", lineaSync.categorias)
        }

        // IdLn stays out of the values, so the key never changes; update returns the number of
        // changed rows, so false means no row had this IdLn.
        return db.writableDatabase.update("LineaSync", values, "IdLn = ${lineaSync.idLn}", null) > 0
    }

}
