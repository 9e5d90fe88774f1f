/*
 * Tells whether the date stored in empleado_negocio is today's date, compared as exact strings in
 * the yyy/MM/dd format.
 */
package co.jaldenia.abako.abako.database.dto

import android.database.Cursor

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.database.DBHelper
import co.jaldenia.abako.abako.utils.DateTimeUtils

import java.util.Date

class EmpleadoDTO {

    private val db: DBHelper = App.myDbHelper

    fun validCurrentDate(): Boolean {
        val cursor: Cursor?
        val sql = "SELECT Fecha FROM empleado_negocio"
        cursor = db.readableDatabase.rawQuery(sql, null)
        // Only the first row is read, and an empty table gives false.
        if (cursor != null && cursor.moveToFirst()) {
            val fecha = cursor.getString(0)
            cursor.close()
            return DateTimeUtils.changeDateToFormatString(Date(), "yyy/MM/dd") == fecha
        }
        return false
    }
}
