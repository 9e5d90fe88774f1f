/*
 * Stores and reads service orders in the Orden table of App.abakoHelper as OrdenServicioRequest
 * objects. Both read methods map rows through onLoadData, which depends on column positions, and
 * the writes build their values through setContentValues. upsertOrden first reads the stored row
 * by Id and picks update or insert from what it finds. updateColumn changes a single column with a
 * raw SQL statement.
 */
package co.jaldenia.abako.abako.mvp.databases.dto

import android.content.ContentValues
import android.database.Cursor
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.mvp.models.request.OrdenServicioRequest
import co.jaldenia.abako.abako.utils.formatDateTime
import co.jaldenia.abako.abako.utils.toDateTime

class OrdenDTO {
    private val db = App.abakoHelper

    /**
     * Returns null rather than an empty list when the table has no rows, so callers must handle
     * null.
     */
    fun getOrdens(): MutableList<OrdenServicioRequest>? {
        val cursor = db.readableDatabase.rawQuery("Select * FROM Orden", null)

        if (cursor != null && cursor.moveToFirst()) {
            val ordenes = mutableListOf<OrdenServicioRequest>()

            do {
                ordenes.add(onLoadData(cursor))
            } while (cursor.moveToNext())

            cursor.close()

            return ordenes
        }

        cursor?.close()

        return null
    }

    /**
     * Returns only the first row whose Id matches, or null when there is none.
     */
    fun getOrden(id: Int): OrdenServicioRequest? {
        val cursor = db.readableDatabase.rawQuery("SELECT * FROM Orden WHERE Id = $id", null)
        if (cursor != null && cursor.moveToFirst()) {
            val orden = onLoadData(cursor)

            cursor.close()
            return orden
        }
        cursor?.close()
        return null
    }

    /**
     * Reads the cursor's current row by column positions 0 to 16, so the column order of SELECT *
     * must match these indexes. The three date columns are stored as text and are parsed with
     * toDateTime.
     */
    private fun onLoadData(cursor: Cursor): OrdenServicioRequest {
        val orden = OrdenServicioRequest()
        orden.id = cursor.getInt(0)
        orden.idOrden = cursor.getInt(1)
        orden.consec = cursor.getInt(2)
        orden.idFact = cursor.getInt(3)
        orden.trn = cursor.getInt(4)
        orden.idVeh = cursor.getInt(5)
        orden.idEmp = cursor.getInt(6)
        orden.idCont = cursor.getInt(7)
        orden.idPna = cursor.getInt(8)
        orden.idGp = cursor.getInt(9)
        orden.fc = cursor.getString(10).toDateTime()
        orden.fcEn = cursor.getString(11).toDateTime()
        orden.fe = cursor.getString(12).toDateTime()
        orden.agn = cursor.getString(13)
        orden.obs = cursor.getString(14)
        orden.usr = cursor.getInt(15)
        orden.placa = cursor.getString(16)
        return orden
    }

    fun upsertOrden(orden: OrdenServicioRequest): Boolean {
        // Elvis binds tighter than the comparison, so this reads as (idEmp ?: 0) > 0. A stored row
        // with idEmp 5 is updated; a missing row, or one with idEmp 0, leads to an insert.
        return if (getOrden(orden.id)?.idEmp ?: 0 > 0) updateOrden(orden) else insertOrden(orden)
    }

    fun insertOrden(orden: OrdenServicioRequest): Boolean {
        // Returns true when insertOrThrow gives a positive row id. A database error raises an
        // exception instead of returning false.
        return db.writableDatabase.insertOrThrow("Orden", null, setContentValues(orden, false)) > 0
    }

    fun updateOrden(orden: OrdenServicioRequest): Boolean {
        // Returns true only if at least one row with this Id changed.
        return db.writableDatabase.update("Orden", setContentValues(orden, true), "Id = ${orden.id}", null) > 0
    }

    private fun setContentValues(orden: OrdenServicioRequest, update: Boolean): ContentValues {
        val values = ContentValues()
        // IdOrden, Consec, IdFact and Fe are written only on update, so an insert leaves those
        // columns out. Id is never put, on insert or on update.
        if (update) {
            values.put("IdOrden", orden.idOrden)
            values.put("Consec", orden.consec)
            values.put("IdFact", orden.idFact)
            values.put("Fe", orden.fe.formatDateTime())
        }

        values.put("Trn", orden.trn)
        values.put("IdVeh", orden.idVeh)
        values.put("IdEmp", orden.idEmp)
        values.put("IdCont", orden.idCont)
        values.put("IdPna", orden.idPna)
        values.put("IdGp", orden.idGp)
        values.put("Fc", orden.fc.formatDateTime())
        values.put("FcEn", orden.fcEn.formatDateTime())
        values.put("Agn", orden.agn)
        values.put("Obs", orden.obs)
        values.put("Usr", orden.usr)
        values.put("Placa", orden.placa)

        return values
    }

    fun updateColumn(id: Int, column: String, value: Any) {
        // Ids of 0 or below are rejected before any SQL runs. Column and value go into the
        // statement text as given, so a text value must carry its own SQL quotes.
        if (id <= 0)
            throw Exception("Id No puede ser menor o igual a 0")

        db.writableDatabase.execSQL("UPDATE Orden SET $column = $value WHERE Id = $id")
    }
}
