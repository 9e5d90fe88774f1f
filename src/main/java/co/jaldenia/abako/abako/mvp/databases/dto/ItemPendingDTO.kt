package co.jaldenia.abako.abako.mvp.databases.dto

import android.content.ContentValues
import android.database.Cursor

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.data.entities.entregas.ArticuloFacturaSync
import co.jaldenia.abako.abako.functions.Functions
import co.jaldenia.abako.abako.mvp.databases.DatabaseHelper
import co.jaldenia.abako.abako.mvp.models.request.PedidoDetalle

/**
 * Data access for the ItemPendiente table; every method that opens a cursor closes it before
 * returning.
 */
class ItemPendingDTO {

    private val db: DatabaseHelper = App.abakoHelper

    /**
     * Counts pending changes for a given company and extra SQL condition.
     *
     * @param idEmpresa company identifier.
     * @param condition extra SQL predicate appended to the WHERE clause.
     * @return true when at least one matching pending row exists.
     */
    fun countChanges(idEmpresa: Int, condition: String): Boolean {
        // condition is appended verbatim after the company filter, so it must be empty or begin
        // with its own connector, such as "AND ...".
        val cursor: Cursor? = this.db.readableDatabase.rawQuery(
                "SELECT COUNT(*) FROM ItemPendiente Where IdEmpresa = $idEmpresa $condition",
                null
        )
        // An empty result still closes the cursor and reports false.
        return if (cursor != null && cursor.moveToFirst()) {
            val count = cursor.getInt(0)
            cursor.close()
            count > 0
        } else {
            if (cursor != null) {
                cursor.close()
            }
            false
        }
    }

    /**
     * Deletes a pending item by company, article and unit filters.
     *
     * @param idArt optional article identifier.
     * @param um unit of measure filter.
     * @return true when at least one row was removed.
     */
    fun deleteItemByIdDocument(idEmpresa: Int, idArt: Int = 0, um: String, isChange: Boolean, isChageDocument: Boolean): Boolean {
        // A false flag matches NULL or 0, so rows whose flag column is NULL count as not flagged.
        var complementChange = "AND "
        complementChange += if (!isChange) {
            "(IsChange IS NULL OR IsChange = 0) "
        } else {
            "IsChange = 1"
        }

        var complementChageDocument = "AND "
        complementChageDocument += if (!isChageDocument) {
            "(isChageDocument IS NULL OR isChageDocument = 0) "
        } else {
            "isChageDocument = 1"
        }

        // Only rows of this exact article and unit are removed; with the default idArt of 0, only
        // rows stored with IdArt 0 match.
        return this.db.writableDatabase.delete("ItemPendiente", "IdEmpresa = $idEmpresa AND IdArt = $idArt AND Um = ? $complementChange $complementChageDocument ", arrayOf(um)) > 0
    }

    fun deleteItemByIdDocumentOffert(idEmpresa: Int,  isChange: Boolean): Boolean {
        var complementChange = "AND "
        complementChange += if (!isChange) {
            "(IsChange IS NULL OR IsChange = 0) "
        } else {
            "IsChange = 1"
        }


        // Removes every offered row of the company, whatever its article or unit.
        return this.db.writableDatabase.delete("ItemPendiente", "IdEmpresa = $idEmpresa AND  IsOffer = 1  $complementChange  ", null) > 0
    }

    /**
     * Deletes the pending items linked to a document.
     *
     * @param idDocument document identifier.
     * @return true when at least one row was removed.
     */
    fun deleteItemByIdDocument(idDocument: Int): Boolean {


        return this.db.writableDatabase.delete("ItemPendiente", "IdDocument = $idDocument ", null) > 0
    }

    /**
     * Deletes every pending item linked to a document.
     *
     * @return number of removed rows.
     */
    fun deleteAllItems(): Int {


        // Rows inserted without a document keep IdDocument unset, and NULL > 0 is not true, so
        // those rows survive.
        return this.db.writableDatabase.delete("ItemPendiente", "IdDocument > 0 ", null)
    }

    /**
     * Resolves the identifier of a pending item that matches company, article, and unit filters.
     *
     * @param um unit of measure filter.
     * @return matching item id, or 0 when not found.
     */
    fun getIdItem(idEmpresa: Int, idArt: Int, um: String, isChange: Boolean = false, isOffered: Boolean = false, isChangeDocument: Boolean = false): Int {
        var complemenChange ="AND "
        complemenChange += if (!isChange) {
            "(IsChange IS NULL OR IsChange = 0) "
        } else {
            "IsChange = 1"
        }
        var complemenIsOffend ="AND "
        complemenIsOffend += if (!isOffered) {
            "(IsOffer IS NULL OR IsOffer = 0) "
        } else {
            "IsOffer = 1"
        }

        var complemenChageDocument ="AND "
        complemenChageDocument += if (!isChangeDocument) {
            "(isChageDocument IS NULL OR isChageDocument = 0) "
        } else {
            "isChageDocument = 1"
        }
        // The three flag filters are part of the lookup key, so the same article and unit with
        // different flags live in separate rows. Only the first matching Id is used.
        val cursor: Cursor? = this.db.readableDatabase.rawQuery("SELECT Id From ItemPendiente Where IdEmpresa = $idEmpresa AND IdArt = $idArt AND Um = ? $complemenChange $complemenIsOffend $complemenChageDocument", arrayOf(um))
        // 0 means "not found"; the upserts treat any id above 0 as an existing row.
        return if (cursor == null || !cursor.moveToFirst()) {
            if (cursor != null) {
                cursor.close()
            }
            0
        } else {
            val id = cursor.getInt(0)
            cursor.close()
            id
        }
    }

    /**
     * Inserts or updates a synced pending item.
     */
    fun upsetItems(idEmp: Int, idLp: Int, product: ArticuloFacturaSync, isChange: Boolean = false, idDocument: Int = 0, isOffer: Boolean = false, isChangeCambio: Boolean = false): Boolean {
        // idLp, subtotal, idDocument and isSelected are written only when a new row is inserted;
        // an existing row keeps its original values for them.
        val idItem = getIdItem(idEmp, product.idArt.toInt(), product.um, isChange, isOffer,isChangeCambio)
        return if (idItem > 0)
            updateItems(
                    idItem,
                    product.cant,
                    product.dsct,
                    isChange,
                    product.cantCajas,
                    isOffer,
                    isChangeCambio,
                    product.obs
            )
        else insertItems(
                idEmp,
                idLp,
                product.idArt.toInt(),
                product.cant,
                product.um,
                product.subtotal,
                product.dsct,
                isChange,
                idDocument,
                product.isSelected,
                product.cantCajas,
                isOffer,
                isChangeCambio,
                product.obs,

        )

    }
    /**
     * Inserts or updates a synced pending item together with its edited discount.
     */
    fun upsetItemsEdit(idEmp: Int, idLp: Int, product: ArticuloFacturaSync, isChange: Boolean = false, idDocument: Int = 0, isOffer: Boolean = false, isChangeCambio: Boolean = false,editDescuento: Double): Boolean {
        val idItem = getIdItem(idEmp, product.idArt.toInt(), product.um, isChange, isOffer,isChangeCambio)
        return if (idItem > 0)
            updateItemsEdit(
                    idItem,
                    product.cant,
                    product.dsct,
                    isChange,
                    product.cantCajas,
                    isOffer,
                    isChangeCambio,
                    product.obs,editDescuento
            )
        else insertItemsEdit(
                idEmp,
                idLp,
                product.idArt.toInt(),
                product.cant,
                product.um,
                product.subtotal,
                product.dsct,
                isChange,
                idDocument,
                product.isSelected,
                product.cantCajas,
                isOffer,
                isChangeCambio,
                product.obs,editDescuento
        )

    }

    /**
     * Upserts a pending item from a request detail payload.
     **/
    fun upsetItems(pedidoDetalle: PedidoDetalle, idEmp: Int, isChange: Boolean = false, isOffer: Boolean = false, isChageDocument: Boolean = false, isModify: Boolean = false): Boolean {
        // The update path passes 0.0 boxes and the default empty obs, so an existing row's
        // CanCajas and obs are overwritten; the insert path stores the row as confirmed.
        val idItem = this.getIdItem(idEmp, pedidoDetalle.idArt, pedidoDetalle.um, isChange, isOffer, isChageDocument)
        return if (idItem > 0)
            updateItems(idItem, pedidoDetalle.cant, pedidoDetalle.desc, isChange, 0.0, isOffer, isChageDocument)
        else insertItems(idEmp, pedidoDetalle.lp, pedidoDetalle.idArt, pedidoDetalle.cant, pedidoDetalle.um, pedidoDetalle.vr, pedidoDetalle.desc, isChange, pedidoDetalle.idDocument, true, 0.0, isOffer, isChageDocument,"",isModify)
    }

    /**
     * Inserts a pending item row with quantity, price, and state metadata.
     *
     * @param idDocument optional document identifier linked to the item.
     * @param isConfirm whether insertion is confirmed immediately.
     * @return true when insertion succeeds.
     */
    fun insertItems(idEmp: Int, idLp: Int, idArt: Int, cant: Double, um: String, vr: Double, desc: Double, isChange: Boolean = false, idDocument: Int = 0, isConfirm: Boolean = false, canCaja: Double, isOffer: Boolean = false, isChageDocument: Boolean = false,obs:String = "",isModify: Boolean = false): Boolean {
        val v = ContentValues()
        v.put("IdEmpresa", idEmp)
        v.put("IdArt", idArt)
        v.put("Cant", cant)
        v.put("Um", um)
        v.put("Lp", idLp)
        v.put("Vr", vr)
        v.put("Desc", desc)
        // ContentValues stores booleans as 1 or 0, which matches the "= 1" and "= 0" filters used
        // elsewhere.
        v.put("IsConfirm", isConfirm)
        v.put("IsChange", isChange)
        v.put("CanCajas", canCaja)

        // An idDocument of 0 or less leaves IdDocument unset, so neither deleteAllItems nor
        // deleteItemByIdDocument(idDocument) reaches the row.
        if (idDocument > 0)
            v.put("IdDocument", idDocument)

        v.put("IsOffer", isOffer)


        v.put("isChageDocument", isChageDocument)
        v.put("obs", obs)
        // descEdit keeps the discount only for modified items: desc 5.0 with isModify stores 5.0,
        // without it stores 0.0.
        v.put("descEdit", if (isModify) desc else 0.0)

        // insertOrThrow throws on a failed insert instead of returning -1, so a failure surfaces
        // as an exception rather than false.
        return this.db.writableDatabase.insertOrThrow("ItemPendiente", null, v) > 0
    }
    /**
     * Inserts a pending item row with quantity, price, state metadata and edited discount.
     *
     * @param idDocument optional document identifier linked to the item.
     * @param isConfirm whether insertion is confirmed immediately.
     * @return true when insertion succeeds.
     */
    fun insertItemsEdit(idEmp: Int, idLp: Int, idArt: Int, cant: Double, um: String, vr: Double, desc: Double, isChange: Boolean = false, idDocument: Int = 0, isConfirm: Boolean = false, canCaja: Double, isOffer: Boolean = false, isChageDocument: Boolean = false,obs:String = "",editDescuento: Double): Boolean {
        val v = ContentValues()
        v.put("IdEmpresa", idEmp)
        v.put("IdArt", idArt)
        v.put("Cant", cant)
        v.put("Um", um)
        v.put("Lp", idLp)
        v.put("Vr", vr)
        v.put("Desc", desc)
        v.put("IsConfirm", isConfirm)
        v.put("IsChange", isChange)
        v.put("CanCajas", canCaja)

        if (idDocument > 0)
            v.put("IdDocument", idDocument)

        v.put("IsOffer", isOffer)


        v.put("isChageDocument", isChageDocument)
        v.put("obs", obs)
        v.put("descEdit", editDescuento)

        return this.db.writableDatabase.insertOrThrow("ItemPendiente", null, v) > 0
    }

    /**
     * Confirms the pending items of an article by setting the confirmation flag.
     *
     * @param idArt article identifier whose pending rows are confirmed.
     * @return true when the confirmation update succeeds.
     */
    fun updateConfirm(idArt: Int): Boolean {
        val v = ContentValues()
        v.put("IsConfirm", 1)
        // There is no company filter, so every pending row with this article is confirmed,
        // whichever company it belongs to.
        return this.db.writableDatabase.update("ItemPendiente", v, "IdArt = $idArt", null) > 0
    }

    /**
     * Updates quantity, discount, and state flags for an existing pending item.
     *
     * @param id pending row identifier to update.
     * @return true when the update succeeds.
     */
    fun updateItems(id: Int, cant: Double, dsct: Double = 0.0, isChange: Boolean = false, canCaja: Double, isOffer: Boolean = false, isChageDocument: Boolean = false,obs:String = ""): Boolean {
        // Only quantity, discount, boxes, flags and obs change; company, article, unit, price,
        // list, confirmation, document and descEdit keep their inserted values.
        val v = ContentValues()
        v.put("Cant", cant)
        v.put("Desc", dsct)
        v.put("IsChange", isChange)
        v.put("CanCajas", canCaja)
        v.put("IsOffer", isOffer)
        v.put("isChageDocument", isChageDocument)
        v.put("obs", obs)
        return this.db.writableDatabase.update("ItemPendiente", v, "Id = $id", null) > 0
    }
    /**
     * Updates quantity, discount, state flags and edited discount for an existing pending item.
     *
     * @param id pending row identifier to update.
     * @return true when the update succeeds.
     */
    fun updateItemsEdit(id: Int, cant: Double, dsct: Double = 0.0, isChange: Boolean = false, canCaja: Double, isOffer: Boolean = false, isChageDocument: Boolean = false,obs:String = "",editDesc: Double): Boolean {
        val v = ContentValues()
        v.put("Cant", cant)
        v.put("Desc", dsct)
        v.put("IsChange", isChange)
        v.put("CanCajas", canCaja)
        v.put("IsOffer", isOffer)
        v.put("isChageDocument", isChageDocument)
        v.put("obs", obs)
        v.put("descEdit", editDesc)
        return this.db.writableDatabase.update("ItemPendiente", v, "Id = $id", null) > 0
    }


    /**
     * Loads pending items for a company and returns them as sync articles.
     *
     * @param condition extra SQL filter appended to the WHERE clause.
     * @return list of mapped articles with discount overrides applied.
     */
    fun getItemsPending(idEmpresa: Int, idLp: Int, condition: String = "",isFreeArticle: Boolean = false, idArticle: Double = 0.0): List<ArticuloFacturaSync> {
        var items: MutableList<ArticuloFacturaSync>


        // Columns are read by position below, so this method depends on the table's column order;
        // adding or moving a column at or before index 15 shifts every read.
        val cursor: Cursor? = this.db.readableDatabase.rawQuery("SELECT * From ItemPendiente Where IdEmpresa = $idEmpresa $condition", null)
        if (cursor == null || !cursor.moveToFirst()) {
            cursor?.close()
            return ArrayList()
        }

        items = ArrayList()
        do {
            // Rows whose article getArticulo does not return are skipped without error.
            var product = ArticuloSyncDTO().getArticulo(cursor.getInt(2), idLp,cursor.getString(4),idEmpresa)
            if (product != null) {
                // The stored discount overrides the catalogue discount, and calculeDcto runs only
                // when the two differ.
                val desc = cursor.getDouble(7)
                if (desc != product.dsct) {
                    product.dsct = desc
                    product = Functions().calculeDcto(product)
                }
                // Zeroes the subtotal of the one article given as free; the match compares
                // doubles, so idArt must equal idArticle exactly.
                if(isFreeArticle){
                    if(product.idArt.toDouble() == idArticle)  product.subtotal = 0.0
                }

                // Quantity, unit and boxes are taken from the pending row after the discount step,
                // so the returned values are the pending ones.
                product.cant = cursor.getDouble(3)
                product.um = cursor.getString(4)
                product.cantCajas = cursor.getDouble(11)
                product.obs = cursor.getString(14)
                product.descEdit = cursor.getDouble(15)
                items.add(product)
            }
        } while (cursor.moveToNext())

        cursor.close()

        return items
    }


    /**
     * Loads offered pending items for a company and returns them as sync articles.
     *
     * @param condition extra SQL filter appended to the WHERE clause.
     * @return list of mapped offered articles.
     */
    fun getItemsPendingOferd(idEmpresa: Int, idLp: Int, condition: String = "",isFreeArticle: Boolean = false, idArticle: Double = 0.0): List<ArticuloFacturaSync> {
        var items: MutableList<ArticuloFacturaSync>

        val cursor: Cursor? = this.db.readableDatabase.rawQuery("SELECT * From ItemPendiente Where IdEmpresa = $idEmpresa $condition", null)
        if (cursor == null || !cursor.moveToFirst()) {
            cursor?.close()
            return ArrayList()
        }

        items = ArrayList()
        do {
            // Unlike getItemsPending, the unit passed to getArticulo is empty, and obs and
            // descEdit are not read from the row.
            var product = ArticuloSyncDTO().getArticulo(cursor.getInt(2), idLp,"",idEmpresa)
            if (product != null) {
                val desc = cursor.getDouble(7)
                if (desc != product.dsct) {
                    product.dsct = desc
                    product = Functions().calculeDcto(product)
                }
                if(isFreeArticle){
                    if(product.idArt.toDouble() == idArticle)  product.subtotal = 0.0
                }

                product.cant = cursor.getDouble(3)
                product.um = cursor.getString(4)
                product.cantCajas = cursor.getDouble(11)
                items.add(product)
            }
        } while (cursor.moveToNext())

        cursor.close()

        return items
    }
}
