/*
 * Reads and writes re-count headers in ReConteo and their item rows in ReConteoDetalle through the
 * App.abakoHelper database. Every read maps columns by position, and each header read runs
 * getDetalleConteo to attach its items. Items are added with insertConteoDetalle and marked
 * counted by updateCantDetalle. getCountPending reports items whose Contado is still null or zero.
 * updateConteo sets the header state and, for state 3, first clears the item counts.
 */
package co.jaldenia.abako.abako.mvp.databases.dto

import android.content.ContentValues

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.abako.domain.model.DetailsCount
import co.jaldenia.abako.abako.abako.domain.model.InventoryCountResponse
import co.jaldenia.abako.abako.mvp.databases.DatabaseHelper
import co.jaldenia.abako.abako.mvp.models.entities.DetalleConteo

import java.util.ArrayList

class ReConteoDTO {

    private var db: DatabaseHelper = App.abakoHelper

    /**
     * Returns only the first matching header, with its items attached. condition is raw SQL placed
     * after WHERE: "Estado = 1" runs "Select * FROM ReConteo WHERE Estado = 1", and an empty
     * condition reads the whole table. A miss returns a freshly built InventoryCountResponse
     * rather than null.
     */
    @Throws(Exception::class)
    fun getConteo(condition: String = ""): InventoryCountResponse {
        val cWhere = if (condition.isNotEmpty()) "WHERE " + condition else ""
        val mCursor = db.readableDatabase.rawQuery("Select * FROM ReConteo $cWhere", null)

        if (mCursor!=null && mCursor.moveToFirst()){
            val conteo = InventoryCountResponse()
            // Indexes 0 to 4 fill id, conteo, agencia, fecha and estado, which relies on the
            // table's column order.
            conteo.id = mCursor.getInt(0)
            conteo.conteo = mCursor.getInt(1)
            conteo.agencia = mCursor.getString (2)
            conteo.fecha = mCursor.getString (3)
            conteo.estado = mCursor.getInt(4)
            conteo.detailsCountModel = getDetalleConteo(conteo.id)

            mCursor.close()
            return conteo
        }
        mCursor?.close()
        return  InventoryCountResponse()
    }

    /**
     * Uses the same mapping as getConteo for every matching row, with one detail query per header.
     * It returns null, not an empty list, when nothing matches.
     */
    @Throws(Exception::class)
    fun getConteos(condition: String = ""): List<InventoryCountResponse>? {
        val cWhere = if (condition.isNotEmpty()) "WHERE " + condition else ""
        val mCursor = db.readableDatabase.rawQuery("Select * FROM ReConteo $cWhere", null)
        if (mCursor!=null && mCursor.moveToFirst()){

            val conteos = ArrayList<InventoryCountResponse>()

            do {
                val conteo = InventoryCountResponse()
                conteo.id = mCursor.getInt(0)
                conteo.conteo = mCursor.getInt(1)
                conteo.agencia = mCursor.getString (2)
                conteo.fecha = mCursor.getString (3)
                conteo.estado = mCursor.getInt(4)
                conteo.detailsCountModel = getDetalleConteo(conteo.id)

                conteos.add(conteo)

            }while (mCursor.moveToNext())
            mCursor.close()
            return conteos
        }
        mCursor?.close()
        return  null
    }

    /**
     * Returns an empty list, never null, when the header has no items. Index 1 is not read, and
     * indexes 0 and 2 to 12 must follow the ReConteoDetalle column order.
     */
    @Throws(Exception::class)
    fun getDetalleConteo(idConteo: Int): List<DetailsCount> {
        val mCursor = db.readableDatabase.rawQuery("Select * FROM ReConteoDetalle WHERE IdConteo = $idConteo", null)

        if (mCursor!=null && mCursor.moveToFirst()){
            val listDetalle = ArrayList<DetailsCount>()

            do {
                val detalle = DetailsCount()

                detalle.id = mCursor.getInt(0)
                detalle.idArticulos = mCursor.getInt(2)
                detalle.codigo = mCursor.getString(3)
                detalle.imagen = mCursor.getString(4)
                detalle.ubicacion = mCursor.getString (5)
                detalle.descripcion = mCursor.getString (6)
                detalle.ean = mCursor.getString(7)
                detalle.marca = mCursor.getString(8)
                detalle.linea = mCursor.getString (9)
                detalle.categoria = mCursor.getString (10)
                detalle.cantContada = mCursor.getInt (11)
                // Any positive value means counted, which is the opposite of getCountPending's
                // null-or-zero test.
                detalle.contado = mCursor.getInt (12) > 0

                listDetalle.add(detalle)
            }while (mCursor.moveToNext())
            mCursor.close()
            return listDetalle
        }
        mCursor?.close()
        return  ArrayList()
    }

    /**
     * Counts pending items across all headers, not per IdConteo.
     */
    @Throws(Exception::class)
    fun getCountPending():Int{
        val mCursor = db.readableDatabase.rawQuery("SELECT COUNT(*) From ReConteoDetalle WHERE Contado IS NULL OR Contado = 0", null)

        if (mCursor!=null && mCursor.moveToFirst()){
            val count = mCursor.getInt(0)
            mCursor.close()
            return count
        }
        mCursor?.close()
        return  0
    }

    /**
     * The caller supplies Id instead of SQLite assigning one. The new row id is returned as Int,
     * and insertOrThrow throws when the insert fails.
     */
    @Throws(Exception::class)
    fun insertConteo(conteo: InventoryCountResponse):Int{
        val values = ContentValues()

        values.put("Id", conteo.id)
        values.put("Conteo", conteo.conteo)
        values.put("Agencia", conteo.agencia)
        values.put("Fecha", conteo.fecha)
        values.put("Estado",conteo.estado)

        return db.writableDatabase.insertOrThrow("ReConteo", null, values).toInt()
    }

    /**
     * CantContada and Contado are not written here; the count is recorded later through
     * updateCantDetalle.
     */
    @Throws(Exception::class)
    fun insertConteoDetalle(detalleConteo: DetailsCount, idConteo: Int):Boolean{
        val values = ContentValues()
        values.put("IdConteo", idConteo)
        values.put("IdArticulo", detalleConteo.idArticulos)
        values.put("Codigo", detalleConteo.codigo)
        values.put("Descripcion", detalleConteo.descripcion)
        values.put("Imagen", detalleConteo.imagen)
        values.put("Ubicacion",detalleConteo.ubicacion)
        values.put("Ean",detalleConteo.ean)
        values.put("Marca",detalleConteo.marca)
        values.put("Linea",detalleConteo.linea)
        values.put("Categoria",detalleConteo.categoria)

        return db.writableDatabase.insertOrThrow("ReConteoDetalle",null, values) > 0
    }

    /**
     * Changes only descriptive fields of the item matched by header and article. Codigo, Imagen,
     * Ubicacion and the count columns are kept.
     */
    @Throws(Exception::class)
    fun updateConteoDetalle(detalleConteo: DetalleConteo, idConteo: Int): Boolean{
        val values = ContentValues()
        values.put("Descripcion", detalleConteo.descripcion)
        values.put("Ean",detalleConteo.ean)
        values.put("Marca",detalleConteo.marca)
        values.put("Linea",detalleConteo.linea)
        values.put("Categoria",detalleConteo.categoria)
        return db.writableDatabase.update("ReConteoDetalle", values,"IdConteo = $idConteo AND IdArticulo = ${detalleConteo.idArticulo}",null ) > 0
    }

    /**
     * Matches the item by its own Id. Setting Contado to true removes the row from
     * getCountPending's count.
     */
    @Throws(Exception::class)
    fun updateCantDetalle(cant:Int, id: Int): Boolean{
        val values = ContentValues()

        values.put("CantContada", cant)
        values.put("Contado", true)

        return db.writableDatabase.update("ReConteoDetalle", values, "Id = $id", null) > 0
    }

    /**
     * The header delete result is ignored, so this returns false when the header had no item rows,
     * even if the header itself was removed.
     */
    @Throws(Exception::class)
    fun deleteCount(idCount: Int):Boolean{
        db.writableDatabase.delete("ReConteo","Id = $idCount",null)
        return deleteCountDetail(idCount)
    }

    fun deleteCountDetail(idCount: Int):Boolean{
        return db.writableDatabase.delete("ReConteoDetalle","IdConteo = $idCount",null) > 0
    }

    /**
     * Rejects a non-positive id before any write. The item reset and the header update are two
     * separate writes: updateConteo(3, 7) clears the items of IdConteo 7, then sets Estado 3 on
     * header 7, returning true only if that header row changed.
     */
    @Throws(Exception::class)
    fun updateConteo(estado: Int, id: Int): Boolean{
        if(id <= 0)
            throw Exception("Falta Id del conteo")
        // Estado 3 resets the counted quantities of the detail rows
        if (estado == 3){
            db.writableDatabase.execSQL("UPDATE ReConteoDetalle SET CantContada = NULL, Contado = NULL WHERE IdConteo = $id" )
        }

        val values = ContentValues()
        values.put("Estado", estado)
        return db.writableDatabase.update("ReConteo",values,"Id = $id", null) > 0
    }
}
