/*
 * Reads and writes rows of the Recibos table through the app-wide DBHelper, and every read that
 * builds receipts turns each cursor row into a Recibos through load. The filtered overload of
 * getRecibos also attaches each receipt's items from ItemsReciboDTO, while the other reads return
 * bare receipts. upsertRecibo chains getRecibo with updateRecibo or insertRecibo, so an existing
 * active receipt for the company is updated in place instead of a new row being added.
 */
package co.jaldenia.abako.abako.database.dto

import android.content.ContentValues
import android.database.Cursor

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.connect.DitoException
import co.jaldenia.abako.abako.data.entities.cartera.Recibos
import co.jaldenia.abako.abako.database.DBHelper

class ReciboDTO {
    private val db: DBHelper = App.myDbHelper

    /**
     * whereId is pasted verbatim after WHERE, so it must be a complete SQL condition; by default
     * only rows with Estado = 1 are kept. Rows come back in ascending ID order without their
     * items, and no match gives an empty list.
     */
    fun getRecibos(whereId: String = "Estado = 1"): MutableList<Recibos> {
        val c = db.readableDatabase.rawQuery("Select * FROM Recibos WHERE " + whereId + " ORDER BY ID ASC", null)
        if (c != null && c.moveToFirst()) {
            val r = ArrayList<Recibos>()
            do {
                val item = load(c)

                r.add(item)
            } while (c.moveToNext())
            c.close()
            return r
        }

        return ArrayList()
    }

    fun getRecibos(idEmp: Int = 0, condition: String = "", order: String = "ORDER BY Id DESC", limit: String = ""): MutableList<Recibos>? {
        // The WHERE keyword is only needed when a company filter or a condition is given
        val where = if (idEmp > 0 || condition.isNotEmpty()) "Where" else ""
        // With idEmp 5 and a condition, the condition text follows "Id_emp = 5" directly, so it
        // must begin with AND; with idEmp 0 it must not.
        val empresa = if (idEmp > 0) "Id_emp = $idEmp" else ""
        val c = db.readableDatabase.rawQuery("Select * FROM Recibos $where $empresa $condition $order $limit", null)
        if (c != null && c.moveToFirst()) {
            val r = ArrayList<Recibos>()
            do {
                val item = load(c)
                // Each receipt runs its own item query, so N rows cost N extra queries.
                item.dll = ItemsReciboDTO().getItemsRecibo(item.id_recibo)
                r.add(item)
            } while (c.moveToNext())
            c.close()
            return r
        }

        // Unlike the other overload, no match gives null rather than an empty list.
        return null
    }

    /**
     * Only the first row is read, which is the company's newest active receipt by ID, or null if
     * it has none.
     */
    fun getRecibo(idEmp: Int): Recibos? {
        val c = db.readableDatabase.rawQuery("Select * FROM Recibos WHERE Id_Emp = $idEmp AND Estado = 1 ORDER BY ID DESC", null)
        if (c != null && c.moveToFirst()) {
            val r = load(c)

            c.close()
            return r
        }

        return null
    }

    /**
     * Ignores Estado, so this gives the highest id of any receipt for the company, or 0 when it
     * has none.
     */
    fun getReciboUltId(idEmp: Int): Int {
        val c = db.readableDatabase.rawQuery("Select id FROM Recibos WHERE Id_Emp = $idEmp ORDER BY Id Desc LIMIT 1", null)
        if (c != null && c.moveToFirst()) {
            val r = c.getInt(0)

            c.close()
            return r
        }

        return 0
    }

    @Throws(Exception::class)
    fun upsertRecibo(recibos: Recibos?): Boolean {
        if (recibos == null) {
            throw DitoException("Recibo IS NULL")
        }

        val item = getRecibo(recibos.id_empresa)
        return if (item != null && item.id_recibo > 0) {
            // Copying the stored id and GUIEnvio makes updateRecibo target the existing row and
            // keep its send identifier instead of the incoming one.
            recibos.id_recibo = item.id_recibo
            recibos.guiEnvio = item.guiEnvio
            updateRecibo(recibos)
        } else {
            insertRecibo(recibos)
        }
    }

    @Throws(Exception::class)
    fun insertRecibo(recibos: Recibos): Boolean {
        val values = ContentValues()
        values.put("recibo", recibos.recibo)
        values.put("id_emp", recibos.id_empresa)
        values.put("fecha", recibos.fecha)
        values.put("fechaEnvio", recibos.fecha_envio)
        values.put("estado", recibos.estado)
        values.put("estadoEnv", recibos.estadoEnv)
        values.put("observacion", recibos.observacion)
        values.put("GUIEnvio", recibos.guiEnvio)

        // insertOrThrow throws on failure instead of returning -1, and any other result is the new
        // row id.
        return db.writableDatabase.insertOrThrow("Recibos", null, values) > 0
    }

    @Throws(Exception::class)
    fun updateRecibo(recibos: Recibos): Boolean {
        val values = ContentValues()
        values.put("recibo", recibos.recibo)
        values.put("fecha", recibos.fecha)
        values.put("fechaEnvio", recibos.fecha_envio)
        values.put("estado", recibos.estado)
        values.put("estadoEnv", recibos.estadoEnv)
        values.put("observacion", recibos.observacion)
        values.put("GUIEnvio", recibos.guiEnvio)

        // id_emp is not written, so an update never moves a receipt to another company; true means
        // at least one row with that Id changed.
        return db.writableDatabase.update("Recibos", values, "Id = " + recibos.id_recibo, null) > 0
    }

    /**
     * Reads columns 0 to 8 by position, so the table's column order must match the order of the
     * Recibos constructor parameters.
     */
    private fun load(c: Cursor): Recibos {
        return Recibos(
                c.getInt(0),
                c.getInt(1),
                c.getInt(2),
                c.getString(3),
                c.getString(4),
                c.getInt(5),
                c.getInt(6),
                c.getString(7),
                c.getString(8)
        )
    }

    @Throws(Exception::class)
    fun updateObs(obs: String, id: Int): Boolean {
        val values = ContentValues()
        values.put("observacion", obs)
        return db.writableDatabase.update("Recibos", values, "Id = " + id, null) > 0
    }

    @Throws(Exception::class)
    fun updateState(id: Int, state: Int): Boolean {
        val values = ContentValues()
        values.put("estado", state)
        return db.writableDatabase.update("Recibos", values, "Id = " + id, null) > 0
    }
}
