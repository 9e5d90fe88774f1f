/*
 * Reads and writes the FUpdate table, which pairs a Proceso key with an FUpdate value, through the
 * shared helper held by App. getFUpdates and getFUpdate build FUpdate objects by column position,
 * reading column 0 as proceso and column 1 as fupdate. upsertFUpdate looks the key up first and
 * then updates or inserts, so each upsert costs one read before its write.
 */
package co.jaldenia.abako.abako.mvp.databases.dto

import android.annotation.SuppressLint
import android.content.ContentValues

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.mvp.databases.DatabaseHelper
import co.jaldenia.abako.abako.mvp.models.configApp.FUpdate

import java.util.ArrayList

class FUpdateDTO {

    /**
     * Taken from App when the instance is built, so App.abakoHelper must be ready before any
     * FUpdateDTO is created.
     */
    private var db: DatabaseHelper = App.abakoHelper


    @SuppressLint("Recycle")
    fun getFUpdates(): List<FUpdate>? {
        val cursor = db.readableDatabase.rawQuery("Select * FROM FUpdate", null)
        // On a table with no rows moveToFirst fails, so an empty table yields null rather than an
        // empty list.
        if (cursor != null && cursor.moveToFirst()) {
            val fUpdate: MutableList<FUpdate> = ArrayList()
            do {
                val proceso = cursor.getString(0)
                val fupdate = cursor.getString(1)


                fUpdate.add(FUpdate(proceso, fupdate))
            } while (cursor.moveToNext())
            cursor.close()
            return fUpdate
        }
        cursor?.close()
        return null
    }

    @SuppressLint("Recycle")
    fun getFUpdate(proceso: String): FUpdate? {
        val cursor =
            db.readableDatabase.rawQuery("Select * FROM FUpdate WHERE Proceso = ?", arrayOf(proceso))
        if (cursor != null && cursor.moveToFirst()) {
            val proceso = cursor.getString(0)
            val fupdate = cursor.getString(1)


            cursor.close()
            return FUpdate(proceso, fupdate)
        }
        cursor?.close()
        return null
    }

    fun upsertFUpdate(fUpdate: FUpdate): Boolean {
        val fUpdateCur = getFUpdate(fUpdate.proceso)
        // The stored row counts as present only when its Proceso is non-empty; in every other case
        // an insert is attempted.
        return if (fUpdateCur != null && fUpdateCur.proceso.isNotEmpty()) {
            updateFUpdate(fUpdate)
        } else {
            insertFUpdate(fUpdate)
        }
    }

    fun insertFUpdate(fUpdate: FUpdate): Boolean {
        val values = ContentValues()
        values.put("Proceso", fUpdate.proceso)
        values.put("FUpdate", fUpdate.fupdate)


        // insertOrThrow throws on a constraint failure instead of returning -1, so callers see an
        // exception rather than false in that case.
        return db.writableDatabase.insertOrThrow("FUpdate", null, values) > 0
    }

    fun updateFUpdate(fUpdate: FUpdate): Boolean {
        val values = ContentValues()
        values.put("FUpdate", fUpdate.fupdate)

        // Only the FUpdate column is written; the result is true when at least one row with this
        // Proceso changed.
        return db.writableDatabase.update(
            "FUpdate",
            values,
            "Proceso = ?",
            arrayOf(fUpdate.proceso)
        ) > 0
    }

}
