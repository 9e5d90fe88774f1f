/*
 * Maps the CategoriaSync table, keyed by IdCt, to CategoriaSync objects and writes them back
 * through the helper held by App. Reads go through onLoadData, which fixes the column order. Each
 * upsert variant converts its input to CategoriaSync, looks the key up with getCategoria and then
 * updates or inserts, with contentValues building the columns for both writes.
 */
package co.jaldenia.abako.abako.mvp.databases.dto

import android.content.ContentValues
import android.database.Cursor

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.abako.data.model.CategoryModel
import co.jaldenia.abako.abako.mvp.databases.DatabaseHelper
import co.jaldenia.abako.abako.mvp.models.entities.CategoriaSync

class CategoriaSyncDTO {
    private val db: DatabaseHelper = App.abakoHelper

    fun getCategoria(idCt: Int): CategoriaSync? {
        val cursor = db.readableDatabase.rawQuery("Select * FROM CategoriaSync WHERE IdCt = $idCt", null)
        if (cursor != null && cursor.moveToFirst()) {
            val categoria = onLoadData(cursor)
            cursor.close()
            return categoria
        }
        cursor?.close()
        return null
    }

    fun getCategorias(condition: String = ""): MutableList<CategoriaSync>? {
        // A non-empty condition gets WHERE put in front of it, so callers pass only the predicate,
        // such as "IdLn = 3"; the empty default returns every row.
        val param = if (condition.isNotEmpty()) "WHERE $condition" else ""

        val cursor = db.readableDatabase.rawQuery("Select * FROM CategoriaSync $param", null)
        if (cursor != null && cursor.moveToFirst()) {
            val categorias = mutableListOf<CategoriaSync>()
            do {
                // Passing the current list size numbers each row by its place in the result: the
                // first gets 0 and the third gets 2.
                val categoria = onLoadData(cursor, categorias.size)
                categorias.add(categoria)
            } while (cursor.moveToNext())

            cursor.close()
            return categorias
        }
        cursor?.close()
        return null
    }

    /**
     * Indexes 0 to 3 assume Select * returns IdCt, Ct, IdLn and Img in that order.
     */
    private fun onLoadData(cursor: Cursor, position: Int = 0) = CategoriaSync().apply {
        this.position = position
        idCt = cursor.getInt(0)
        ct = cursor.getString(1)
        idLn = cursor.getInt(2)
        img = cursor.getString(3)
    }

    fun upsertCategoria(cat: co.jaldenia.abako.abako.data.entities.entregas.CategoriaSync): Boolean {
        val old = getCategoria(cat.idCt.toInt())
        val cate = CategoriaSync(cat.idCt.toInt(), cat.ct, cat.idLn.toInt(), cat.img)
        // A stored row with a null or empty Ct is treated as missing, so the insert branch runs
        // for it too.
        return if (old != null && !old.ct.isNullOrEmpty())
            updateCategoria(cate)
        else
            insertCategoria(cate)
    }

    fun upsertCategoriaApi(cat: CategoryModel): Boolean {
        val old = getCategoria(cat.idCt)
        val cate = CategoriaSync(cat.idCt, cat.ct, cat.idLn, cat.img)
        return if (old != null && !old.ct.isNullOrEmpty())
            updateCategoria(cate)
        else
            insertCategoria(cate)
    }

    fun upsertCategoria(cate: CategoriaSync): Boolean {
        val old = getCategoria(cate.idCt)
        return if (old != null && !old.ct.isNullOrEmpty())
            updateCategoria(cate)
        else
            insertCategoria(cate)
    }

    fun insertCategoria(cate: CategoriaSync) = db.writableDatabase.insertOrThrow("CategoriaSync", null, cate.contentValues()) > 0

    fun updateCategoria(cate: CategoriaSync) = db.writableDatabase.update("CategoriaSync", cate.contentValues(true), "IdCt = ${cate.idCt}", null) > 0

    /**
     * IdCt is written only on insert; on update it is left out because the WHERE clause already
     * picks the row by it.
     */
    private fun CategoriaSync.contentValues(isModify: Boolean = false) = ContentValues().apply {
        if (!isModify)
            put("IdCt", idCt)
        put("Ct", ct)
        put("IdLn", idLn)
        put("Img", img)
    }
}
