/*
 * Reads and writes rows of the AtributoSync table, keyed by the pair of Id and IdArt, through the
 * helper held by App. The upsert methods first look the pair up with getAtributo and then choose
 * between updateAtributo and insertAtributo, so a lookup comes before each write. Records from two
 * outside sources are converted to AtributosSync before they follow that same path.
 */
package co.jaldenia.abako.abako.mvp.databases.dto

import android.content.ContentValues

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.abako.data.model.AttributeModel
import co.jaldenia.abako.abako.data.entities.taller.AtributosArticulos
import co.jaldenia.abako.abako.mvp.databases.DatabaseHelper
import co.jaldenia.abako.abako.mvp.models.entities.AtributosSync

class AtributoSyncDTO {
    private val db: DatabaseHelper = App.abakoHelper

    fun getAtributo(id: Int, idArt: Int): AtributosSync? {

        // Column indexes 0, 1 and 2 assume the table's column order is Id, IdArt, Vr.
        val cursor = db.readableDatabase.rawQuery("Select * FROM AtributoSync WHERE Id = $id AND IdArt = $idArt", null)
        if (cursor != null && cursor.moveToFirst()) {
            val atributosSync = AtributosSync()
            atributosSync.id = cursor.getInt(0)
            atributosSync.idArt = cursor.getInt(1)
            atributosSync.vr = cursor.getString(2)
            cursor.close()
            return atributosSync
        }
        cursor?.close()
        return null
    }

    fun getVr(idAtributo: Int, idArt: Int): String? {
        val cursor = db.readableDatabase.rawQuery("SELECT Vr FROM AtributoSync WHERE Id = $idAtributo AND IdArt = $idArt", null)
        if (cursor != null && cursor.moveToFirst()) {
            val vr = cursor.getString(0)
            cursor.close()
            return vr
        }
        cursor?.close()
        return null
    }

    /**
     * Both ids arrive as text and are parsed with Integer.parseInt, which throws
     * NumberFormatException on non-numeric input.
     */
    fun upsertAtributo(a: AtributosArticulos): Boolean = upsertAtributo(AtributosSync(Integer.parseInt(a.id), Integer.parseInt(a.idArt), a.vr))

    fun upsertAtributoApi(a: AttributeModel): Boolean {
        val atributosSync = getAtributo(a.id, a.idArt)
        val atributo = AtributosSync(a.id, a.idArt, a.vr)
        // A stored row whose Vr is null or empty is treated as absent, so the insert branch runs
        // for it.
        return if (atributosSync != null && (atributosSync.vr?.length ?: 0) > 0)
            updateAtributo(atributo)
        else
            insertAtributo(atributo)
    }

    fun upsertAtributo(atributoSync: AtributosSync): Boolean {
        val old = getAtributo(atributoSync.id, atributoSync.idArt)
        return if (old != null && (old.vr?.length ?: 0) > 0)
            updateAtributo(atributoSync)
        else
            insertAtributo(atributoSync)
    }

    fun insertAtributo(a: AtributosSync): Boolean {
        val values = ContentValues()
        values.put("Id", a.id)
        values.put("IdArt", a.idArt)
        values.put("Vr", a.vr)
        return db.writableDatabase.insertOrThrow("AtributoSync", null, values) > 0
    }

    fun updateAtributo(a: AtributosSync): Boolean {
        val values = ContentValues()
        values.put("Vr", a.vr)
        // Only Vr is changed, because the key pair picks the row; the result is true when at least
        // one row was updated.
        return (db.writableDatabase.update("AtributoSync", values, "Id = ${a.id} AND IdArt = ${a.idArt}", null) > 0)
    }
}
