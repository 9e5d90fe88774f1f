/*
 * Keeps the Agencia table of App.myDbHelper in step with AgenciaBody key/value pairs, using Key as
 * the lookup column and Value as the text. Each read builds an AgenciaBody from the first two
 * result columns and closes the cursor on each path. upsertAgencia checks for an existing key
 * before choosing between update and insert. Both writes set Sx true, so a batch placed between
 * updateSX and deleteSX removes every row the batch did not write.
 */
package co.jaldenia.abako.abako.mvp.databases.dto

import android.content.ContentValues

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.database.DBHelper
import co.jaldenia.abako.abako.mvp.models.configApp.AgenciaBody

class AgenciaDTOOld {
    private var db: DBHelper = App.myDbHelper

    /**
     * Returns the value of the row with that key, or "" when no row has it.
     */
    fun getNameAgencia(key: Int): String {
        val query = "Select value FROM Agencia WHERE Key = ?"
        val cursor = App.myDbHelper.readableDatabase.rawQuery(query, arrayOf(key.toString()))
        if (cursor != null && cursor.moveToFirst()) {
            val name = cursor.getString(0)
            cursor.close()
            return name
        }
        cursor?.close()
        return ""
    }

    fun getAgencias(): List<AgenciaBody>? {
        // The inner join keeps only agencies with a matching agencia_emple row, and SELECT * lists
        // Agencia's columns first, so positions 0 and 1 still come from Agencia. DISTINCT compares
        // all joined columns, so an agency with two agencia_emple rows that differ elsewhere comes
        // back twice.
        val query = "Select DISTINCT * FROM Agencia INNER JOIN agencia_emple ON Agencia.key = agencia_emple.Id"
        val cursor = db.readableDatabase.rawQuery(query, null)
        if (cursor != null && cursor.moveToFirst()) {
            val rows = ArrayList<AgenciaBody>()
            do {
                rows.add(
                    AgenciaBody(
                        cursor.getString(0), cursor.getString(1)
                    )
                )
            } while (cursor.moveToNext())
            cursor.close()
            return rows
        }
        cursor?.close()
        return null
    }

    fun getAgenciaByValue(value: String): AgenciaBody? {
        // Returns only the first row whose Value matches; later rows with the same text are
        // ignored.
        val query = "SELECT * FROM Agencia WHERE Value = ?"
        val cursor = db.readableDatabase.rawQuery(query, arrayOf(value))
        if (cursor != null && cursor.moveToFirst()) {
            val agencia = AgenciaBody(
                cursor.getString(0), cursor.getString(1)
            )
            cursor.close()
            return agencia
        }
        cursor?.close()
        return null
    }

    fun getAgencias(key: String?): AgenciaBody? {
        val query = "Select * FROM Agencia WHERE Key = ?"
        // Kotlin's toString binds a null key as the text "null".
        val cursor = db.readableDatabase.rawQuery(query, arrayOf(key.toString()))
        if (cursor != null && cursor.moveToFirst()) {
            val agencia = AgenciaBody(
                cursor.getString(0), cursor.getString(1)
            )
            cursor.close()
            return agencia
        }
        cursor?.close()
        return null
    }

    @Throws(Exception::class)
    fun upsertAgencia(agenciaBody: AgenciaBody): Boolean{
        val agencia = getAgencias(agenciaBody.key)
        // If the stored row has an empty key, the record is inserted instead of updated.
        if (agencia != null && agencia.key?.isNotEmpty()!!){
            return updateAgenda(agenciaBody)
        }
        return insertAgencia(agenciaBody)
    }

    @Throws(Exception::class)
    fun insertAgencia(agenciaBody: AgenciaBody): Boolean{
        val values = ContentValues()
        values.put("Key", agenciaBody.key)
        values.put("Value", agenciaBody.value)
        values.put("Sx", true)
        return db.writableDatabase.insertOrThrow("Agencia", null, values) > 0
    }

    @Throws(Exception::class)
    fun updateAgenda(agenciaBody: AgenciaBody): Boolean{
        val values = ContentValues()
        values.put("Value", agenciaBody.value)
        values.put("Sx", true)
        // Matches on Key and rewrites only Value and Sx, so the key itself never changes.
        return db.writableDatabase.update("Agencia", values, "Key = ?", arrayOf(agenciaBody.key.toString())) > 0
    }

    fun updateSX(){
        db.writableDatabase.execSQL("UPDATE Agencia SET SX = 0")
    }

    /**
     * Removes every row whose SX is still 0, which is any row not written since the last updateSX;
     * SQLite treats SX and Sx as the same column.
     */
    fun deleteSX(){
        db.writableDatabase.execSQL("DELETE FROM Agencia WHERE SX = 0")
    }

}
