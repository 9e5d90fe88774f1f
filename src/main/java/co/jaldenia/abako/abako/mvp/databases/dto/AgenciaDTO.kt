/*
 * Reads and writes the Agencia table through App.abakoHelper, mapping the Id and Descripcion
 * columns to AgenciaResponse. Each lookup runs a parameterized query and closes its cursor on each
 * path. upsertAgencia probes by id, then updates or inserts. Every write sets Sx true, while
 * updateSX clears it on all rows and deleteSX drops rows still at 0. Calling updateSX, then
 * upserting a batch, then deleteSX therefore keeps only the rows that batch wrote.
 */
package co.jaldenia.abako.abako.mvp.databases.dto

import android.content.ContentValues

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.mvp.databases.DatabaseHelper
import co.jaldenia.abako.common.data.old.AgenciaResponse

class AgenciaDTO {
    private var db: DatabaseHelper = App.abakoHelper

    fun getNameAgencia(id: String): String {
        val query = "Select Descripcion FROM Agencia WHERE Id = ?"
        val cursor = db.readableDatabase.rawQuery(query, arrayOf(id))
        // When no row matches, the cursor is closed below and an empty string, not null, is
        // returned.
        if (cursor != null && cursor.moveToFirst()) {
            val name = cursor.getString(0)
            cursor.close()
            return name
        }
        cursor?.close()
        return ""
    }

    fun getAgencia(): List<AgenciaResponse>? {
        val query = "Select * FROM Agencia "
        val cursor = db.readableDatabase.rawQuery(query, null)
        // An empty table yields null rather than an empty list, so callers must check for null.
        if (cursor != null && cursor.moveToFirst()) {
            val rows = ArrayList<AgenciaResponse>()
            do {
                // Columns are read by position, so this relies on Id and Descripcion being the
                // first two columns of Agencia.
                rows.add(
                    AgenciaResponse(
                        cursor.getString(0),
                        cursor.getString(1)
                    )
                )
            } while (cursor.moveToNext())
            cursor.close()
            return rows
        }
        cursor?.close()
        return null
    }

    fun getAgencia(id: String?): AgenciaResponse? {
        val query = "Select * FROM Agencia WHERE Id = ?"
        // Kotlin's toString turns a null id into the text "null", and that text is what gets
        // bound.
        val cursor = db.readableDatabase.rawQuery(query, arrayOf(id.toString()))
        if (cursor != null && cursor.moveToFirst()) {
            val agencia = AgenciaResponse(
                cursor.getString(0),
                cursor.getString(1)
            )
            cursor.close()
            return agencia
        }
        cursor?.close()
        return null
    }

    @Throws(Exception::class)
    fun upsertAgencia(agenciaBody: AgenciaResponse): Boolean{
        val agencia = getAgencia(agenciaBody.id)
        // A stored row whose id is empty counts as absent and leads to insertAgencia.
        if (agencia != null && agencia.id?.isNotEmpty()!!){
            return updateAgenda(agenciaBody)
        }
        return insertAgencia(agenciaBody)
    }

    @Throws(Exception::class)
    fun insertAgencia(agenciaBody: AgenciaResponse): Boolean{
        val values = ContentValues()
        values.put("Id", agenciaBody.id)
        values.put("Descripcion", agenciaBody.descripcion)
        values.put("Sx", true)
        // insertOrThrow raises an exception when the insert fails, such as on a constraint
        // violation, instead of returning -1.
        return db.writableDatabase.insertOrThrow("Agencia", null, values) > 0
    }

    @Throws(Exception::class)
    fun updateAgenda(agenciaBody: AgenciaResponse): Boolean{
        val values = ContentValues()
        values.put("Descripcion", agenciaBody.descripcion)
        values.put("Sx", true)
        return db.writableDatabase.update("Agencia", values, "Id = ?", arrayOf(agenciaBody.id.toString())) > 0
    }

    fun updateSX(){
        db.writableDatabase.execSQL("UPDATE Agencia SET SX = 0")
    }

    fun deleteSX(){
        db.writableDatabase.execSQL("DELETE FROM Agencia WHERE SX = 0")
    }

}
