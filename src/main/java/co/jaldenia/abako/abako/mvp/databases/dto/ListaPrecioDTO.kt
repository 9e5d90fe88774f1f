/*
 * Stores price lists in the ListaPrecioSync table through App.abakoHelper. Every upsert ends in
 * the ListaPrecioSync overload. That overload reads the row by IdLp with getListaPrecio, updates
 * it when its Lp is non-empty, and inserts otherwise. Both external shapes, ListaPrecio and
 * PriceModel, are mapped to ListaPrecioSync first, and only IdLp and Lp are stored.
 */
package co.jaldenia.abako.abako.mvp.databases.dto

import android.content.ContentValues

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.abako.data.model.PriceModel
import co.jaldenia.abako.abako.data.entities.cartera.ListaPrecio
import co.jaldenia.abako.abako.mvp.models.entities.ListaPrecioSync

class ListaPrecioDTO {

    private val db = App.abakoHelper

    @Throws(Exception::class)
    fun getListaPrecio(idLp: Int): ListaPrecioSync? {
        var data: ListaPrecioSync? = null

        // The columns are read by position as IdLp then Lp, and only the first matching row is
        // used.
        val sql = "Select * FROM ListaPrecioSync WHERE IdLp = $idLp"
        val cursor = db.readableDatabase.rawQuery(sql, null)

        if (cursor != null && cursor.moveToFirst()) {
            data = ListaPrecioSync().apply {
                this.idLp = cursor.getInt(0)
                lp = cursor.getString(1)
            }

            cursor.close()
        } else {
            cursor?.close()
        }

        return data
    }

    @Throws(Exception::class)
    fun upsertListaPrecio(lp: ListaPrecio): Boolean {
        val listaPrecio = getListaPrecio(lp.idLp)
        val listaPrecioSync = ListaPrecioSync(idLp = lp.idLp, lp = lp.lp)

        // A row that exists but has a null or empty Lp is treated as absent, so the code tries an
        // insert with the same IdLp.
        return if (listaPrecio != null && listaPrecio.lp.isNullOrEmpty().not()) {
            updateListaPrecio(listaPrecioSync)
        } else {
            insertLp(listaPrecioSync)
        }
    }

    @Throws(Exception::class)
    fun upsertListaPrecio(listaPrecio: ListaPrecioSync): Boolean {
        val lPrecio = getListaPrecio(listaPrecio.idLp)

        return if (lPrecio != null && lPrecio.lp.isNullOrEmpty().not()) {
            updateListaPrecio(listaPrecio)
        } else {
            insertLp(listaPrecio)
        }
    }

    @Throws(Exception::class)
    fun upsertListaPrecioApi(lp: PriceModel): Boolean {
        // Like the other upserts, this one updates an existing row or else inserts.
        // insertOrThrow throws if the row breaks a table constraint.
        val listaPrecioSync = ListaPrecioSync(idLp = lp.idLP, lp = lp.lp)
        return upsertListaPrecio(listaPrecioSync)
    }

    @Throws(Exception::class)
    fun insertLp(listaPrecio: ListaPrecioSync): Boolean {
        val values = ContentValues().apply {
            put("IdLp", listaPrecio.idLp)
            put("Lp", listaPrecio.lp)
        }

        // Success means insertOrThrow returned a positive row id; constraint errors surface as
        // exceptions instead of false.
        return db.writableDatabase.insertOrThrow("ListaPrecioSync", null, values) > 0
    }

    @Throws(Exception::class)
    fun updateListaPrecio(listaPrecio: ListaPrecioSync): Boolean {
        val values = ContentValues().apply {
            put("Lp", listaPrecio.lp)
        }

        // Only Lp is rewritten and IdLp is kept as the key; a result of 0 changed rows gives
        // false.
        return db.writableDatabase.update("ListaPrecioSync", values, "IdLp = ${listaPrecio.idLp}", null) > 0
    }

}
