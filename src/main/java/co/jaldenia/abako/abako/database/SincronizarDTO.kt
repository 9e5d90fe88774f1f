/*
 * Reads the SINCRONIZAR table through a DBHelper to tell whether synchronizations exist,
 * optionally limited to today or to given process names, and builds a "/Date(millis+0200)/"
 * timestamp string. Every query goes through querySincronizacion, which returns at most one row:
 * the matching row with the highest ID. Callers pass the where text either with a leading WHERE or
 * blank, because it is placed into the SQL exactly as given. Process names and today's date are
 * bound as arguments, while getFecha escapes its type before building its own where text.
 */
package co.jaldenia.abako.abako.database

import android.database.Cursor
import android.database.DatabaseUtils
import android.util.Log

import co.jaldenia.abako.abako.TIPO_ULTIMA_FECHA
import co.jaldenia.abako.abako.data.entities.cartera.Sincronizar
import co.jaldenia.abako.abako.utils.DateTimeUtils

import java.text.SimpleDateFormat
import java.util.Date

class SincronizarDTO(private val dbHelper: DBHelper) {

    fun tieneSincronizacionesHoy(operaciones: List<String>): Boolean {
        val args = ArrayList<String>()
        // This rebuilds fecha from characters 1-4, 6-7 and 9-10 joined by "/", so any separator
        // stored in the column is ignored. The result is compared with today's date as formatted
        // by DateTimeUtils.
        var strWhere = " WHERE  (substr(fecha, 1, 4)||\'/\'||substr(fecha, 6, 2)||\'/\'||substr(fecha, 9, 2)) = ? "
        args.add(DateTimeUtils.changeDateToFormatString(Date(), "yyy/MM/dd"))
        if (operaciones.isNotEmpty()) {
            // One name gives "proceso = ?". Three give "proceso IN (?, ?, ?)", because
            // joinToString separates items with ", ". The names are bound in order after the date
            // argument.
            strWhere += if (operaciones.size == 1) " AND proceso = ?" else " AND proceso IN ${operaciones.joinToString(prefix = "(", postfix = ")") { "?" }}"
            args.addAll(operaciones)
        }
        Log.d(TAG, "Where sentence $strWhere")
        return querySincronizacion(strWhere, args.toTypedArray()).isNotEmpty()
    }

    fun selectSincronizacion(where: String): List<Sincronizar> {
        return querySincronizacion(where, null)
    }

    private fun querySincronizacion(where: String, args: Array<String>?): List<Sincronizar> {
        val result = ArrayList<Sincronizar>()
        // ORDER BY ID DESC with LIMIT 1 keeps only the newest matching row, so the loop below runs
        // at most once.
        val sql = "SELECT DISTINCT RESULTADO,FECHA FROM SINCRONIZAR $where ORDER BY ID DESC LIMIT 1"
        val cursor: Cursor?
        cursor = dbHelper.writableDatabase.rawQuery(sql, args)
        try {
            if (cursor != null) {
                if (cursor.moveToFirst())
                    do {
                        val sincronizacion = Sincronizar()
                        sincronizacion.resultado = cursor.getString(0)
                        sincronizacion.fecha = cursor.getString(1)
                        result.add(sincronizacion)
                    } while (cursor.moveToNext())
            }
        } finally {
            cursor?.close()
        }
        return result
    }

    fun getFecha(tipoActualizacion: String): String {
        // The type is escaped as an SQL string literal before it goes into the where text passed
        // to getIntro.
        val tipo = dbHelper.getIntro(" WHERE tipo = ${DatabaseUtils.sqlEscapeString(tipoActualizacion)} ")
        // A blank where means the newest row of the whole table supplies the date, whatever its
        // process.
        val listSincronizar = selectSincronizacion(" ")
        var strFecha: String? = ""
        if (listSincronizar.isNotEmpty())
            strFecha = listSincronizar.first().fecha
        val mTime = Date().time
        if (tipo == TIPO_ULTIMA_FECHA) {
            if (!strFecha.isNullOrEmpty()) {
                val fechaOriginal = SimpleDateFormat("yyy/MM/dd HH:mm").parse(strFecha)
                // Only the TIPO_ULTIMA_FECHA type with a stored date reuses it. Every other case
                // falls through to the current time. A fixed "+0200" suffix is appended without changing the
                // millis, e.g. 1000 gives "/Date(1000+0200)/".
                return "/Date(${fechaOriginal!!.time}+0200)/"
            }
        }
        return "/Date($mTime+0200)/"
    }

    fun tieneSincronizaciones(operaciones: List<String>): Boolean {
        var strWhere = ""
        if (operaciones.isNotEmpty())
            strWhere = if (operaciones.size == 1) " WHERE proceso = ?" else " WHERE proceso IN " +
                    operaciones.joinToString(prefix = "(", postfix = ")") { "?" }
        Log.d(TAG, "Where sentence $strWhere")
        // With no operations, the where stays empty and the args are null, so any row in the table
        // makes this true.
        return querySincronizacion(strWhere, if (operaciones.isNotEmpty()) operaciones.toTypedArray() else null).isNotEmpty()
    }

    companion object {
        private val TAG = "SincronizarDTO"
    }
}
