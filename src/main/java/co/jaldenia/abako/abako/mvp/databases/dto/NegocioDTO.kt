/*
 * Reads and writes business records in the Negocio table, keyed by CodigoCodi, through
 * App.abakoHelper. The negocio property returns the first row without a filter, and getNegocio
 * finds a row by code. upsertNegocio uses that lookup to choose between update and insert. All
 * reads go through load, which maps columns by position.
 */
package co.jaldenia.abako.abako.mvp.databases.dto

import android.content.ContentValues
import android.database.Cursor

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.mvp.models.configApp.Negocio

class NegocioDTO {

    private var db = App.abakoHelper

    val negocio: Negocio?
        get() {
            var data: Negocio? = null

            // LIMIT 1 has no ORDER BY, so when the table holds several rows, the query does not
            // fix which one is returned.
            val sql = "Select * FROM Negocio LIMIT 1"
            val cursor = db.readableDatabase.rawQuery(sql, null)

            if (cursor != null && cursor.moveToFirst()) {
                data = load(cursor)
                cursor.close()
            } else {
                cursor?.close()
            }

            return data
        }

    fun getNegocio(codigo: String?): Negocio? {
        var data: Negocio? = null

        val sql = "Select * FROM Negocio WHERE CodigoCodi = ?"
        // Kotlin's toString on a null String gives the text "null", so a null code searches for a
        // row whose CodigoCodi is that literal text.
        val cursor = db.readableDatabase.rawQuery(sql, arrayOf(codigo.toString()))

        if (cursor != null && cursor.moveToFirst()) {
            data = load(cursor)
            cursor.close()
        } else {
            cursor?.close()
        }

        return data
    }

    @Throws(Exception::class)
    fun upsertNegocio(negocio: Negocio): Boolean {
        val negocioTemp = getNegocio(negocio.codigoCodi)

        // A row found by getNegocio holds the code it matched, so it is updated; when no row
        // matches, the record is inserted.
        return if (negocioTemp != null && negocioTemp.codigoCodi?.isNotEmpty()!!) {
            updateNegocio(negocio)
        } else {
            insertNegocio(negocio)
        }
    }

    @Throws(Exception::class)
    fun insertNegocio(negocio: Negocio): Boolean {
        val values = ContentValues().apply {
            put("CodigoCodi", negocio.codigoCodi)
            put("MotivoInactivo", negocio.motivoInactivo)
            // ContentValues stores the Boolean as 1 or 0, which load turns back into a Boolean
            // with getInt(2) == 1.
            put("SoporteActivo", negocio.soporteActivo)
            put("Nombre", negocio.nombre)
            put("LogoUrl", negocio.logoUrl)
            put("Negocio", negocio.negocio)
            put("Password", negocio.password)
        }

        return db.writableDatabase.insertOrThrow("Negocio", null, values) > 0
    }

    @Throws(Exception::class)
    fun updateNegocio(negocio: Negocio): Boolean {
        val values = ContentValues().apply {
            put("MotivoInactivo", negocio.motivoInactivo)
            put("SoporteActivo", negocio.soporteActivo)
            put("Nombre", negocio.nombre)
            put("LogoUrl", negocio.logoUrl)
            put("Negocio", negocio.negocio)
            put("Password", negocio.password)
        }

        // The code is passed as a bound argument rather than placed in the text. CodigoCodi is not
        // in the values, so the key never changes.
        return db.writableDatabase.update("Negocio", values, "CodigoCodi = ?", arrayOf(negocio.codigoCodi.toString())) > 0
    }

    private fun load(cursor: Cursor): Negocio {

        return Negocio().apply {

            // Column order must be CodigoCodi, MotivoInactivo, SoporteActivo, Nombre, LogoUrl,
            // Negocio, Password.
            codigoCodi = cursor.getString(0)
            motivoInactivo = cursor.getString(1)
            soporteActivo = cursor.getInt(2) == 1
            nombre = cursor.getString(3)
            logoUrl = cursor.getString(4)
            negocio = cursor.getString(5)
            password = cursor.getString(6)

        }
    }
}
