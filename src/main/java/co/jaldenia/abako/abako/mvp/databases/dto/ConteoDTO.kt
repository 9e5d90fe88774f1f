/*
 * Handles inventory counts, stored as a header row in Conteo plus one line per article in
 * ConteoDetalle, linked through IdConteo. Readers build InventoryCountResponse objects from the
 * header by column position. They attach the lines by calling getDetalleConteo with the header id,
 * which runs a second query while the header cursor is still open. Writers insert headers and
 * lines separately, record counted quantities per line and change a count's Estado. Deleting
 * removes the header first and then its lines.
 */
package co.jaldenia.abako.abako.mvp.databases.dto

import android.content.ContentValues
import android.database.Cursor

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.abako.domain.model.DetailsCount
import co.jaldenia.abako.abako.abako.domain.model.InventoryCountResponse
import co.jaldenia.abako.abako.mvp.models.entities.DetalleConteo

/**
 * Se maneja data de [Conteo] y de [ConteoDetalle] en esta clase
 * */
class ConteoDTO {
    private var db = App.abakoHelper

    //función para traer un conteo
    @Throws(Exception::class)
    fun getConteo(condition: String = ""): InventoryCountResponse {
        // condition is placed verbatim after WHERE, and only the first matching header is used.
        // With no match a fresh InventoryCountResponse is returned instead of null, so callers
        // must check its fields to tell an empty result from a real count.
        var whereStatus = ""
        if (condition.isNotEmpty())
            whereStatus = "WHERE $condition"

        val c = db.readableDatabase.rawQuery("Select * FROM Conteo $whereStatus", null)
        if (c != null && c.moveToFirst()) {
            val inventory = InventoryCountResponse()
            with(inventory) {
                id = c.getInt(0)
                conteo = c.getInt(1)
                agencia = c.getString(2)
                fecha = c.getString(3)
                estado = c.getInt(4)
                // Loaded with the header id just read, so each response carries its own lines, or
                // an empty list.
                detailsCountModel = getDetalleConteo(id)
            }

            c.close()
            return inventory
        }
        c?.close()
        return InventoryCountResponse()
    }

    //función para traer todos los conteos
    @Throws(Exception::class)
    fun getConteos(condition: String = ""): MutableList<InventoryCountResponse>? {
        // Unlike getConteo, this returns null when no header matches, and each header costs one
        // extra detail query.
        var whereStatus = ""
        if (condition.isNotEmpty())
            whereStatus = "WHERE $condition"

        val c = db.readableDatabase.rawQuery("Select * FROM Conteo $whereStatus", null)
        if (c != null && c.moveToFirst()) {
            val list = mutableListOf<InventoryCountResponse>()
            do {
                val inventory = InventoryCountResponse()
                with(inventory) {
                    id = c.getInt(0)
                    conteo = c.getInt(1)
                    agencia = c.getString(2)
                    fecha = c.getString(3)
                    estado = c.getInt(4)
                    detailsCountModel = getDetalleConteo(id)
                }
                list.add(inventory)
            } while (c.moveToNext())

            c.close()
            return list
        }
        c?.close()
        return null
    }

    //función para traer el detalle del conteo con sus artículos
    @Throws(Exception::class)
    fun getDetalleConteo(idConteo: Int): MutableList<DetailsCount> {
        // Column index 1 is never read; values are taken from index 0 and then 2 through 12, so
        // the table's column order must match these positions.
        val c: Cursor? = db.readableDatabase.rawQuery("Select * FROM ConteoDetalle WHERE IdConteo = $idConteo", null)
        if (c != null && c.moveToFirst()) {
            val list = mutableListOf<DetailsCount>()
            do {
                val count = DetailsCount()
                with(count) {
                    id = c.getInt(0)
                    idArticulos = c.getInt(2)
                    codigo = c.getString(3)
                    imagen = c.getString(4)
                    ubicacion = c.getString(5)
                    descripcion = c.getString(6)
                    ean = c.getString(7)
                    marca = c.getString(8)
                    linea = c.getString(9)
                    categoria = c.getString(10)
                    cantContada = c.getInt(11)
                    // A line counts as counted only when its integer value is above 0;
                    // updateCantDetalle stores true there.
                    contado = c.getInt(12) > 0
                }
                list.add(count)
            } while (c.moveToNext())

            c.close()
            return list
        }
        c?.close()
        // Returns an empty list rather than null, so the result can be assigned to
        // detailsCountModel directly.
        return mutableListOf()
    }

    @Throws(Exception::class)
    fun getCountPending(): Int {
        // Counts pending lines across every count, not just one; both NULL and 0 are pending,
        // which matches the reset updateConteo applies for estado 3.
        val c = db.readableDatabase.rawQuery("SELECT COUNT(*) From ConteoDetalle WHERE Contado IS NULL OR Contado = 0", null)
        if (c != null && c.moveToFirst()) {
            val cant = c.getInt(0)
            c.close()
            return cant
        }
        c?.close()
        return 0
    }

    @Throws(Exception::class)
    fun insertConteo(conteo: InventoryCountResponse): Int {
        // Id is written explicitly, so the header keeps the id it arrived with; the returned row
        // id is narrowed to Int.
        val values = ContentValues()
        values.put("Id", conteo.id)
        values.put("Conteo", conteo.conteo)
        values.put("Agencia", conteo.agencia)
        values.put("Fecha", conteo.fecha)
        values.put("Estado", conteo.estado)

        return db.writableDatabase.insertOrThrow("Conteo", null, values).toInt()
    }

    @Throws(Exception::class)
    fun insertConteoDetalle(detalleConteo: DetailsCount, idConteo: Int): Boolean {
        // Only article data is written here; CantContada and Contado are set later by
        // updateCantDetalle.
        val values = ContentValues()
        values.put("IdConteo", idConteo)
        values.put("IdArticulo", detalleConteo.idArticulos)
        values.put("Codigo", detalleConteo.codigo)
        values.put("Descripcion", detalleConteo.descripcion)
        values.put("Imagen", detalleConteo.imagen)
        values.put("Ubicacion", detalleConteo.ubicacion)
        values.put("Ean", detalleConteo.ean)
        values.put("Marca", detalleConteo.marca)
        values.put("Linea", detalleConteo.linea)
        values.put("Categoria", detalleConteo.categoria)

        return db.writableDatabase.insertOrThrow("ConteoDetalle", null, values) > 0
    }

    @Throws(Exception::class)
    fun updateConteoDetalle(detalleConteo: DetalleConteo, idConteo: Int): Boolean {
        val values = ContentValues()
        values.put("Descripcion", detalleConteo.descripcion)
        values.put("Ean", detalleConteo.ean)
        values.put("Marca", detalleConteo.marca)
        values.put("Linea", detalleConteo.linea)
        values.put("Categoria", detalleConteo.categoria)

        return db.writableDatabase.update("ConteoDetalle", values, "IdConteo = $idConteo AND IdArticulo = ${detalleConteo.idArticulo}", null) > 0
    }

    @Throws(Exception::class)
    fun updateCantDetalle(cant: Int, id: Int): Boolean {
        val values = ContentValues()
        values.put("CantContada", cant)
        values.put("Contado", true)

        return db.writableDatabase.update("ConteoDetalle", values, "Id = $id", null) > 0
    }

    @Throws(Exception::class)
    fun deleteCount(idCount: Int): Boolean {
        // The header delete result is ignored: the return value reports only whether any lines
        // were deleted, so a count without lines yields false even when its header was removed.
        db.writableDatabase.delete("Conteo", "Id = $idCount", null)
        return deleteCountDetail(idCount)
    }

    fun deleteCountDetail(idCount: Int): Boolean =
            db.writableDatabase.delete("ConteoDetalle", "IdConteo = $idCount", null) > 0

    @Throws(Exception::class)
    fun updateConteo(estado: Int, id: Int): Boolean {
        // The guard runs before any write, so an invalid id changes nothing.
        if (id <= 0) throw Exception("Falta Id del conteo")

        if (estado == 3)//eliminamos las cantidades contadas y contado
            // After this reset every line of the count is pending again for getCountPending, and
            // the update below then stores the new Estado.
            db.writableDatabase.execSQL("UPDATE ConteoDetalle SET CantContada = NULL, Contado = NULL WHERE IdConteo = $id")

        val values = ContentValues()
        values.put("Estado", estado)

        // True only when a Conteo row with this Id exists.
        return db.writableDatabase.update("Conteo", values, "Id = $id", null) > 0
    }
}
