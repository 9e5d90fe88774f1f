/*
 * Keeps one Fc value per Tp key in the Sincronizar table, reading by Tp with a bound argument.
 * upsertSincronizar looks the key up first, then picks updateSincronizar or insertSincronizar, and
 * both build their values in setContentValues.
 */
package co.jaldenia.abako.abako.mvp.databases.dto

import android.content.ContentValues
import android.database.Cursor

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.mvp.databases.DatabaseHelper
import co.jaldenia.abako.abako.mvp.models.configApp.Sincronizar

class SincronizarDTO {

    private val db: DatabaseHelper = App.abakoHelper

    @Throws(Exception::class)
    fun getSincronizar(tp: String): Sincronizar? {
        val mCursor = db.readableDatabase.rawQuery("Select * FROM Sincronizar WHERE Tp = ?", arrayOf(tp))
        if(mCursor!=null && mCursor.moveToFirst()) {
            val sincronizar = onLoadData(mCursor)
            mCursor.close()
            return sincronizar
        }
        mCursor?.close()
        return null
    }

    private fun onLoadData(mCursor: Cursor): Sincronizar {
        // Column 0 fills tp and column 1 fills fc.
        return Sincronizar(mCursor.getString(0),mCursor.getString(1))
    }

    /**
     * An existing row counts only when its Fc is non-empty. A row with an empty Fc goes down the
     * insert path, like a missing one.
     */
    @Throws(Exception::class)
    fun upsertSincronizar(sync: Sincronizar):Boolean{
        val sincronizar = getSincronizar(sync.tp)
        return if (sincronizar != null && sincronizar.fc.isNotEmpty())
            updateSincronizar(sync)
        else
            insertSincronizar(sync)
    }

    @Throws(Exception::class)
    fun insertSincronizar(sync: Sincronizar):Boolean{
        return db.writableDatabase.insertOrThrow("Sincronizar",null, setContentValues(sync)) > 0
    }

    @Throws(Exception::class)
    fun updateSincronizar(sync: Sincronizar):Boolean{
        return db.writableDatabase.update("Sincronizar", setContentValues(sync,true),"Tp = ?", arrayOf(sync.tp)) > 0
    }

    /**
     * Tp is left out on update because it is the WHERE key there, while inserts carry both Tp and
     * Fc.
     */
    private fun setContentValues(sync: Sincronizar, isModify: Boolean = false): ContentValues {
        val values = ContentValues()
        if (!isModify)
            values.put("Tp", sync.tp)
        values.put("Fc", sync.fc)
        return values
    }
}
