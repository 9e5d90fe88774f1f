/*
 * Records one application error in the ErrorApp table that sqlErrorApp defines, stamping it with
 * the current time and estado 1.
 */
package co.jaldenia.abako.abako.database.dto

import android.content.ContentValues

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.database.DBHelper
import co.jaldenia.abako.abako.utils.DateTimeUtils

import java.util.Date

class ErrorAppDTO {

    private val db: DBHelper = App.myDbHelper

    @Throws(Exception::class)
    fun insertError(error: String, classError: String): Boolean {
        val values = ContentValues()
        values.put("msg", error)
        values.put("fecha", DateTimeUtils.changeDateToFormatString(Date(), "yyy/MM/dd HH:mm a"))
        values.put("class", classError)
        values.put("estado", "1")
        // insertOrThrow raises an SQLException on failure instead of returning -1. A successful
        // insert returns the new row id, which is positive under AUTOINCREMENT.
        val rowInserted = db.writableDatabase.insertOrThrow("ErrorApp", null, values)
        return rowInserted > 0
    }
}
