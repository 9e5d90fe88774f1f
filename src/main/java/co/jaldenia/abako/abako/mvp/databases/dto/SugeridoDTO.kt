/*
 * Stores a per-company Promedio for each article in SugeridoSync and turns the stored pairs into
 * suggested articles. getProductsSugeridos looks up each article through ArticuloSyncDTO and
 * copies Promedio into its cant. Writes go through upsertSugerido, which is built on
 * insertSugerido and updateSugerido.
 */
package co.jaldenia.abako.abako.mvp.databases.dto

import android.content.ContentValues

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.data.entities.entregas.ArticuloFacturaSync
import co.jaldenia.abako.abako.mvp.databases.DatabaseHelper
import co.jaldenia.abako.abako.mvp.models.response.SugeridoResponse

import java.util.ArrayList

class SugeridoDTO {

    private val db: DatabaseHelper = App.abakoHelper

    /**
     * Reads up to limit pairs for idEmp, 10 by default, and fetches each article with idLp. Pairs
     * whose lookup gives null are dropped, so 10 rows with 2 missing articles yield 8 items.
     * Returns null only when no row matches, and an empty list when rows match but no article is
     * found.
     */
    @Throws(Exception::class)
    fun getProductsSugeridos(idEmp: Int, idLp: Int, limit: Int = 10): List<ArticuloFacturaSync>? {
        val s = "SELECT DISTINCT Sub.IdArt, Sub.Promedio FROM SugeridoSync AS Sub WHERE IdEmp = $idEmp LIMIT $limit"
        val mCursor = db.readableDatabase.rawQuery(s,null)
        if(mCursor!=null && mCursor.moveToFirst()) {
            val list = ArrayList<ArticuloFacturaSync>()
            do {
                val articulo = ArticuloSyncDTO().getArticulo(mCursor.getInt(0), idLp, idCompany = idEmp )
                if (articulo != null){
                    articulo.cant = mCursor.getDouble(1)
                    list.add(articulo)
                }
            }while (mCursor.moveToNext())
            mCursor.close()

            return list
        }
        mCursor?.close()
        return null
    }

    /**
     * Only the first row is read, despite LIMIT 50. Columns 0 to 2 go to SugeridoResponse by
     * position.
     */
    @Throws(Exception::class)
    fun getSugerido(idArt: Int, idEmp: Int): SugeridoResponse? {
        val mCursor = db.readableDatabase.rawQuery("SELECT * FROM SugeridoSync WHERE IdArt = $idArt AND IdEmp = $idEmp LIMIT 50 ",null)
        if(mCursor!=null && mCursor.moveToFirst()) {
            val sugerido = SugeridoResponse(mCursor.getInt(0), mCursor.getInt(1), mCursor.getDouble(2) )
            mCursor.close()
            return sugerido
        }
        mCursor?.close()
        return null
    }

    /**
     * Returns 0 if the count query gives no row.
     */
    fun getCount(idEmp: Int):Int{
        val mCursor = db.readableDatabase.rawQuery("SELECT COUNT(*) FROM SugeridoSync WHERE IdEmp = $idEmp",null)
        if(mCursor!=null && mCursor.moveToFirst()) {
            val sugerido = mCursor.getInt(0)
            mCursor.close()
            return sugerido
        }
        mCursor?.close()
        return 0
    }

    @Throws(Exception::class)
    fun upsertSugerido(sugeridoResponse: SugeridoResponse):Boolean{
        // Any row for this (IdArt, IdEmp) pair is cleared first, so the lookup below finds no row.
        // This call therefore always inserts, replacing only that pair's row.
        db.writableDatabase.execSQL("DELETE FROM SugeridoSync WHERE IdArt = ? AND IdEmp = ?", arrayOf<Any?>(sugeridoResponse.idArt, sugeridoResponse.idEmp))
        val sugerido = getSugerido(sugeridoResponse.idArt, sugeridoResponse.idEmp)
        return if (sugerido != null && sugerido.idArt != 0)
            updateSugerido(sugeridoResponse)
        else
            insertSugerido(sugeridoResponse)
    }

    @Throws(Exception::class)
    fun insertSugerido(sugeridoResponse: SugeridoResponse):Boolean{
        val values = ContentValues()
        values.put("IdArt", sugeridoResponse.idArt)
        values.put("IdEmp", sugeridoResponse.idEmp)
        values.put("Promedio", sugeridoResponse.promedio)
        return db.writableDatabase.insertOrThrow("SugeridoSync",null, values) > 0
    }

    /**
     * Changes only Promedio on the row matching both IdArt and IdEmp; returns true when a row
     * changed.
     */
    @Throws(Exception::class)
    fun updateSugerido(sugerido: SugeridoResponse):Boolean{
        val values = ContentValues()
        values.put("Promedio", sugerido.promedio)
        return db.writableDatabase.update("SugeridoSync", values,"IdArt = ${sugerido.idArt} AND IdEmp = ${sugerido.idEmp}", null) > 0
    }
}
