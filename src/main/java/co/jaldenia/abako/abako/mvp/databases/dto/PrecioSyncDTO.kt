/*
 * Keeps article prices in PrecioSync, one row per price list (IdLp), article (IdArt) and unit of
 * measure (Um). Prices come in either as PreciosSync sync data or as PriceDetailModel API data.
 * Both are converted to PrecioSync and passed one by one to upsertPrecio, which looks up that
 * three-part key through getPrecio before it updates or inserts. getPrecios joins price lists and
 * articles to work out display prices in SQL.
 */
package co.jaldenia.abako.abako.mvp.databases.dto

import android.content.ContentValues
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.abako.data.model.PriceDetailModel
import co.jaldenia.abako.abako.data.entities.pedidos.PreciosSync
import co.jaldenia.abako.abako.mvp.models.entities.PrecioSync
import co.jaldenia.abako.abako.mvp.models.views.PriceDetail

class PrecioSyncDTO {
    private val db = App.abakoHelper

    fun getPrecio(idLp: Int, idArt: Int, um: String): PrecioSync? {
        // IdLp and IdArt are put into the SQL text, while Um is bound as an argument.
        val cursor = db.readableDatabase.rawQuery("Select * FROM PrecioSync WHERE IdLp = $idLp AND IdArt = $idArt AND Um = ?", arrayOf(um))

        if (cursor != null && cursor.moveToFirst()) {
            // Columns 0 to 5 are passed by position, so their order must match the PrecioSync
            // constructor: idArt, um, idLp, pv, conv, ps.
            val precio = PrecioSync(cursor.getInt(0), cursor.getString(1), cursor.getInt(2), cursor.getDouble(3), cursor.getDouble(4), cursor.getDouble(5))

            cursor.close()

            return precio
        }

        cursor?.close()

        return null
    }

    fun getPrecios(idArt: Int): MutableList<PriceDetail>? {
        // For example, with Pv 100, Dsct 0.1, iva 0.19, OtImp 2 and Conv 3, the price is 90 + 17.1
        // + 6 = 113.1. The LEFT JOIN keeps prices whose list is missing, which gives a null lp.
        // The INNER JOIN drops prices that have no matching article.
        val cursor = db.readableDatabase.rawQuery("Select Lp.lp, Pe.um, ((Pe.pv - (Pe.pv * Art.Dsct)) + ((Pe.pv - (Pe.pv * Art.Dsct)) * Art.iva)) + (Art.OtImp * Pe.Conv) FROM PrecioSync as Pe LEFT JOIN ListaPrecioSync as Lp ON Lp.IdLp = Pe.IdLp INNER JOIN ArticuloSync AS Art ON Art.IdArt = Pe.IdArt WHERE Pe.IdArt = $idArt", null)

        if (cursor != null && cursor.moveToFirst()) {
            val precios = mutableListOf<PriceDetail>()

            do {
                val lp = cursor.getString(0)
                val um = cursor.getString(1)
                // Price with discount, VAT and other taxes applied
                val pv = cursor.getDouble(2)

                precios.add(
                    PriceDetail(
                        lp,
                        um,
                        pv
                    )
                )
            } while (cursor.moveToNext())

            cursor.close()

            return precios
        }
        cursor?.close()

        return null
    }

    fun upsertPrecioAll(preciosSync: MutableList<PreciosSync>): Boolean {
        // An empty list counts as success. Otherwise the value returned is the outcome of the
        // upsert for the last element only.
        if (preciosSync.isEmpty()) return true

        var result = false

        preciosSync.forEach {
            // idArt and idLp are converted with toInt and um with toString, because PrecioSync
            // takes Int and String values in this argument order.
            result = upsertPrecio(PrecioSync(it.idArt.toInt(),it.um.toString(),it.idLp.toInt(), it.pv,it.conv,it.ps))
        }


        return result
    }

    fun upsertPrecioAllApi(preciosSync: MutableList<PriceDetailModel>): Boolean {
        if (preciosSync.isEmpty()) return true

        var result = false

        preciosSync.forEach {
            // The API model's values are passed straight into the same constructor order that
            // upsertPrecioAll uses.
            result = upsertPrecio(PrecioSync(it.idArt,it.um.toString(),it.idLp, it.pv,it.conv,it.ps))
        }


        return result
    }

    /**
     * Updates the row with the same IdLp, IdArt and Um, or else inserts.
     */
    fun upsertPrecio(precio: PrecioSync): Boolean {
        return if (getPrecio(precio.idLp, precio.idArt, precio.um) != null) updatePrecio(precio) else insertPrecio(precio)
    }

    fun insertPrecio(precio: PrecioSync): Boolean {
        // All six columns are written, so together with the key this creates the row that
        // getPrecio will match later.
        val values = ContentValues()
        values.put("IdArt", precio.idArt)
        values.put("Um", precio.um)
        values.put("IdLp", precio.idLp)
        values.put("Pv", precio.pv)
        values.put("Conv", precio.conv)
        values.put("Ps", precio.ps)
        return db.writableDatabase.insertOrThrow("PrecioSync", null, values) > 0
    }

    fun updatePrecio(precio: PrecioSync): Boolean {
        val values = ContentValues()
        // IdArt and IdLp are left out because they form part of the WHERE key. Um is rewritten
        // with the value it matched on.
        values.put("Um", precio.um)
        values.put("Pv", precio.pv)
        values.put("Conv", precio.conv)
        values.put("Ps", precio.ps)

        // Matches on IdLp, IdArt and Um, so only that unit of measure receives the values.
        return db.writableDatabase.update("PrecioSync", values, "IdLp = ${precio.idLp} AND IdArt =${precio.idArt} AND Um = ?", arrayOf(precio.um)) > 0
    }

    fun deletePrecio(idArt: Int) {
        // Removes the article's prices across every price list and every unit of measure.
        db.writableDatabase.execSQL("DELETE FROM PrecioSync WHERE IdArt =$idArt")
    }
}
