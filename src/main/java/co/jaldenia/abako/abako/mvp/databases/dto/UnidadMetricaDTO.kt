/*
 * Keeps one Dum value per Um key in UnidadMetricaSync, reading by Um with a bound argument.
 * upsertUm looks the key up first, then picks updateUm or insertUm, and both build their values in
 * setContentValues.
 */
package co.jaldenia.abako.abako.mvp.databases.dto

import android.content.ContentValues
import android.database.Cursor

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.mvp.databases.DatabaseHelper
import co.jaldenia.abako.abako.mvp.models.entities.UnidadMetricaSync

class UnidadMetricaDTO {

    private val db: DatabaseHelper = App.abakoHelper

    @Throws(Exception::class)
    fun getUm(um: String): UnidadMetricaSync? {
        val mCursor = db.readableDatabase.rawQuery("Select * FROM UnidadMetricaSync WHERE Um = ?", arrayOf(um))
        if(mCursor!=null && mCursor.moveToFirst()) {
            val unidad = onLoadData(mCursor)
            mCursor.close()
            return unidad
        }
        mCursor?.close()
        return null
    }

    /**
     * Column 0 fills um and column 1 fills dum.
     */
    private fun onLoadData(mCursor: Cursor): UnidadMetricaSync {
        return UnidadMetricaSync(mCursor.getString(0),mCursor.getString(1))
    }

    /**
     * Only an existing row with a non-empty Dum is updated. A missing row, or one with an empty
     * Dum, goes to insertUm, whose insertOrThrow throws if the insert fails.
     */
    @Throws(Exception::class)
    fun upsertUm(um: UnidadMetricaSync):Boolean{
        val unidadMetricaSync = getUm(um.um)
        return if (unidadMetricaSync != null && unidadMetricaSync.dum.isNotEmpty())
            updateUm(um)
        else
            insertUm(um)
    }

    @Throws(Exception::class)
    fun insertUm(um: UnidadMetricaSync):Boolean{
        return db.writableDatabase.insertOrThrow("UnidadMetricaSync",null, setContentValues(um)) > 0
    }

    @Throws(Exception::class)
    fun updateUm(um: UnidadMetricaSync):Boolean{
        return db.writableDatabase.update("UnidadMetricaSync", setContentValues(um,true),"Um = ?", arrayOf(um.um)) > 0
    }

    /**
     * Um is omitted on update because there it only identifies the row in the WHERE clause.
     */
    private fun setContentValues(um: UnidadMetricaSync, isModify: Boolean = false): ContentValues {
        val values = ContentValues()
        if (!isModify)
            values.put("Um", um.um)
        values.put("Dum", um.dum)
        return values
    }
}
