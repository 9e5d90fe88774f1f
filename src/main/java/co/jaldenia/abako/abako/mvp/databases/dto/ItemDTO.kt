/*
 * Reads and writes rows of the SQLite Item table through the shared DatabaseHelper taken from App,
 * mapping cursor rows by column position into PedidoDetalle or, through
 * ArticuloSyncDTO.getArticulo, into ArticuloFacturaSync. The Sx column sorts rows into groups:
 * read queries filter on Sx values, upsetItem and updateItem reset it to 0, updateState sets it
 * for a whole document, and deleteProducts removes rows where it is 1. The getValues,
 * getCantItemsOnlyDay and countUnits methods return totals from joins with Document. Each read
 * method closes its cursor on both branches before returning.
 */
package co.jaldenia.abako.abako.mvp.databases.dto

import android.content.ContentValues
import android.util.Log

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.data.entities.entregas.ArticuloFacturaSync
import co.jaldenia.abako.abako.mvp.databases.DatabaseHelper
import co.jaldenia.abako.abako.mvp.models.request.PedidoDetalle
import co.jaldenia.abako.abako.utils.getOnlyDate

class ItemDTO {

    /**
     * Resolved once when the object is built; each method then opens readableDatabase or
     * writableDatabase from this helper per call.
     */
    private val db: DatabaseHelper = App.abakoHelper

    /**
     * Returns the document's rows whose Sx is null, 0 or 1, joined with ArticuloSync for article
     * code and name. The condition text is appended as-is after the WHERE clause, so it has to
     * start with AND, ORDER BY or similar. Returns null when no row matches, otherwise one entry
     * per IdArt.
     */
    @Throws(Exception::class)
    fun getItems(idDocument: Int, condition: String = ""): MutableList<PedidoDetalle>? {
        val items = mutableListOf<PedidoDetalle>()
        val query =
            "SELECT Item.*, Art.CodArt, Art.Art FROM Item LEFT JOIN ArticuloSync AS Art ON Item.IdArt = Art.IdArt WHERE IdDocument = $idDocument  AND (Sx IS NULL OR Sx = 0 OR Sx = 1) $condition"
        val cursor = db.readableDatabase.rawQuery(query, null)

        if (cursor != null && cursor.moveToFirst()) {
            do {

                val item = PedidoDetalle()
                item.id = cursor.getInt(0)
                item.idDocument = cursor.getInt(1)
                item.idArt = cursor.getInt(2)
                item.cant = cursor.getDouble(3)
                item.um = cursor.getString(4)
                item.desc = cursor.getDouble(5)
                item.lp = cursor.getInt(6)
                item.vr = cursor.getDouble(7)
                // Columns 8 to 10 are not read. CodArt and Art come right after Item.*, so indexes
                // 12 and 13 hold them only when Item has exactly 12 columns (0 to 11).
                item.descEdit = cursor.getDouble(11)
                // The LEFT JOIN leaves these null when no ArticuloSync row matches, hence the
                // empty-string default.
                item.codArt = cursor.getString(12) ?: ""
                item.descripcion = cursor.getString(13) ?: ""

                items.add(item)

            } while (cursor.moveToNext())
            cursor.close()

            // Keep only the first item of each article
            val unique = mutableListOf<PedidoDetalle>()

            // The first row seen for each IdArt wins, and each check scans the list built so far.
            // Example: rows with IdArt 5, 7, 5 give two entries, the first 5 and the 7. Row order
            // is whatever SQLite returns unless the condition adds an ORDER BY.
            items.forEach { item ->
                val it = unique.find { it.idArt == item.idArt }
                if (it == null) {
                    unique.add(item)
                }
            }
            return unique

        } else {
            // The safe call covers a null cursor. Callers get null, not an empty list, when
            // nothing matches.
            cursor?.close()
            return null
        }
    }

    /**
     * Same query and column mapping as getItems, but duplicate articles are kept, so one IdArt can
     * appear several times.
     */
    @Throws(Exception::class)
    fun getItemsOfertasArticulos(idDocument: Int, condition: String = ""): MutableList<PedidoDetalle>? {
        val items = mutableListOf<PedidoDetalle>()
        val query =
            "SELECT Item.*, Art.CodArt, Art.Art FROM Item LEFT JOIN ArticuloSync AS Art ON Item.IdArt = Art.IdArt WHERE IdDocument = $idDocument  AND (Sx IS NULL OR Sx = 0 OR Sx = 1) $condition"
        val cursor = db.readableDatabase.rawQuery(query, null)

        if (cursor != null && cursor.moveToFirst()) {
            do {

                val item = PedidoDetalle()
                item.id = cursor.getInt(0)
                item.idDocument = cursor.getInt(1)
                item.idArt = cursor.getInt(2)
                item.cant = cursor.getDouble(3)
                item.um = cursor.getString(4)
                item.desc = cursor.getDouble(5)
                item.lp = cursor.getInt(6)
                item.vr = cursor.getDouble(7)
                item.descEdit = cursor.getDouble(11)
                item.codArt = cursor.getString(12) ?: ""
                item.descripcion = cursor.getString(13) ?: ""

                items.add(item)

            } while (cursor.moveToNext())
            cursor.close()

            return items

        } else {
            cursor?.close()
            return null
        }
    }
    /**
     * Only rows with Sx = 1, with no article join. Code and description are set empty, and
     * descEdit keeps whatever default PedidoDetalle gives it.
     */
    @Throws(Exception::class)
    fun getItemsOfertas(idDocument: Int, condition: String = ""): MutableList<PedidoDetalle>? {
        val items = mutableListOf<PedidoDetalle>()
        val query =
            "SELECT Item.* FROM Item WHERE IdDocument = $idDocument  AND  Sx = 1 $condition"
        val cursor = db.readableDatabase.rawQuery(query, null)

        if (cursor != null && cursor.moveToFirst()) {
            do {

                val item = PedidoDetalle()
                item.id = cursor.getInt(0)
                item.idDocument = cursor.getInt(1)
                item.idArt = cursor.getInt(2)
                item.cant = cursor.getDouble(3)
                item.um = cursor.getString(4)
                item.desc = cursor.getDouble(5)
                item.lp = cursor.getInt(6)
                item.vr = cursor.getDouble(7)
                item.codArt =  ""
                item.descripcion =  ""

                items.add(item)

            } while (cursor.moveToNext())
            cursor.close()

            return items

        } else {
            cursor?.close()
            return null
        }
    }

    /**
     * Unlike getItems, there is no Sx filter, so rows with any Sx value are returned before the
     * same per-article reduction.
     */
    @Throws(Exception::class)
    fun getItemsCambios(idDocument: Int, condition: String = ""): MutableList<PedidoDetalle>? {
        val items = mutableListOf<PedidoDetalle>()
        val query =
            "SELECT Item.*, Art.CodArt, Art.Art FROM Item LEFT JOIN ArticuloSync AS Art ON Item.IdArt = Art.IdArt WHERE IdDocument = $idDocument $condition"
        val cursor = db.readableDatabase.rawQuery(query, null)

        if (cursor != null && cursor.moveToFirst()) {
            do {

                val item = PedidoDetalle()
                item.id = cursor.getInt(0)
                item.idDocument = cursor.getInt(1)
                item.idArt = cursor.getInt(2)
                item.cant = cursor.getDouble(3)
                item.um = cursor.getString(4)
                item.desc = cursor.getDouble(5)
                item.lp = cursor.getInt(6)
                item.vr = cursor.getDouble(7)
                item.idMotivo = cursor.getDouble(7).toInt()
                item.descEdit = cursor.getDouble(11)
                item.codArt = cursor.getString(12) ?: ""
                item.descripcion = cursor.getString(13) ?: ""

                items.add(item)

            } while (cursor.moveToNext())
            cursor.close()

            // Keep only the first item of each article
            val unique = mutableListOf<PedidoDetalle>()

            items.forEach { item ->
                val it = unique.find { it.idArt == item.idArt }
                if (it == null) {
                    unique.add(item)
                }
            }
            return unique

        } else {
            cursor?.close()
            return null
        }
    }

    /**
     * Totals for items of documents whose Estado is not 2 and whose Fc lies between the two
     * bounds, inclusive, passed as bound parameters. The inner joins drop items with no article or
     * no price for their list and unit. Example: PV 100, Desc 0.1, Cant 2, Iva 0.19, OtImp 5, Conv
     * 1 give vrBase 200, vrDsc 20 and vrImp 90·2·0.19 + 5·1·2 = 44.2.
     */
    @Throws(Exception::class)
    fun getValues(dateIni: String, dateFin: String): HashMap<String, Double> {
        val query = "SELECT SUM(Precio.PV * Item.Cant) AS VrBase, " +
                "SUM(Precio.PV * Item.Desc * Item.Cant) AS VrDsc, " +
                "SUM(((Precio.PV - (Precio.PV * Item.Desc)) * Item.Cant) * Art.Iva + (Art.OtImp * Precio.Conv * Item.Cant)) AS VrImp " +
                "FROM Item INNER JOIN Document ON Item.IdDocument = Document.Id AND Document.Estado != 2 INNER JOIN ArticuloSync AS Art ON " +
                "Art.IdArt = Item.IdArt INNER JOIN PrecioSync as Precio ON Item.IdArt = Precio.IdArt AND Item.Lp = Precio.IdLp And Precio.Um = Item.Um " +
                "WHERE Document.Fc BETWEEN ? AND ?"
        val cursor = db.readableDatabase.rawQuery(query, arrayOf(dateIni, dateFin))
        if (cursor != null && cursor.moveToFirst()) {
            val values = HashMap<String, Double>()
            values["vrBase"] = cursor.getDouble(0)
            values["vrDsc"] = cursor.getDouble(1)
            values["vrImp"] = cursor.getDouble(2)
            cursor.close()
            return values
        } else {
            cursor?.close()
            // An empty map, not zeros, is returned only when the cursor is null or has no row.
            return HashMap()
        }

    }

    /**
     * Takes the three highest Document Ids for the company and joins their items, grouped so there
     * is one row per IdArt. Each article is then loaded with the given price list and the row's
     * unit. Articles that getArticulo cannot find are skipped, and null is returned when the query
     * has no rows.
     */
    @Throws(Exception::class)
    fun getHistoryItems(idEmp: Int, idLp: Int): MutableList<ArticuloFacturaSync>? {
        val query =
            "SELECT DISTINCT Item.IdArt, Item.Cant, Item.Um FROM (SELECT Document.Id FROM Document WHERE Document.IdEmpresa = $idEmp ORDER BY Document.Id DESC LIMIT 3) AS SUB INNER JOIN (SELECT DISTINCT * FROM Item WHERE Item.IdDocument) AS Item ON Item.IdDocument = Sub.id GROUP BY IdArt"
        val cursor = db.readableDatabase.rawQuery(query, null)
        if (cursor != null && cursor.moveToFirst()) {
            val items = mutableListOf<ArticuloFacturaSync>()
            do {
                val artDTO = ArticuloSyncDTO()
                val art = artDTO.getArticulo(cursor.getInt(0), idLp, cursor.getString(2), idEmp)
                if (art != null) {
                    // The quantity and unit from the history row overwrite those that getArticulo
                    // returned.
                    art.setCant(cursor.getDouble(1))
                    art.setUM(cursor.getString(2))
                    items.add(art)
                }
            } while (cursor.moveToNext())
            cursor.close()
            return items
        } else {
            cursor?.close()
            return null
        }
    }

    /**
     * Sums the quantity of one article on the company's documents dated today, from getOnlyDate()
     * to getOnlyDate(23, 59) formatted with App.dateTimeFormat, skipping documents with Estado 2.
     */
    @Throws(Exception::class)
    fun getCantItemsOnlyDay(idArt: Int, idEmp: Int, idDocument: Int): Double {
        val dateIni = App.dateTimeFormat.format(getOnlyDate())
        val dateFin = App.dateTimeFormat.format(getOnlyDate(23, 59))

        // With idDocument > 0 that document's own items are left out of the sum; with 0 or less
        // every document of the day counts. The trailing space keeps the next AND separate.
        val where = if (idDocument > 0) "AND Doc.Id != $idDocument " else ""

        val query =
            "SELECT SUM(IFNULL(Item.Cant, 0)) AS Cant FROM Item INNER JOIN Document AS Doc ON Doc.Id = Item.IdDocument WHERE Doc.IdEmpresa = $idEmp AND Doc.Fc BETWEEN '$dateIni' AND '$dateFin' AND Item.IdArt = $idArt ${where}AND Estado != 2"
        val cursor = db.readableDatabase.rawQuery(query, null)

        if (cursor != null && cursor.moveToFirst()) {
            val cant = cursor.getDouble(0)
            cursor.close()
            return cant

        } else {
            cursor?.close()
        }
        // Reached only when the cursor is null or empty; a matching row's value is returned above.
        return 0.0
    }

    /**
     * Document rows with IsChange and Sx both null or 0, read by position: 2 IdArt, 3 Cant, 4 Um,
     * 5 Desc. Each article is resolved for the price list and the row's unit, then given the
     * stored quantity, unit and discount. No match gives an empty list, not null.
     */
    @Throws(Exception::class)
    fun getItems(idLp: Int, idDocument: Int, idEmp: Int): MutableList<ArticuloFacturaSync> {
        val cursor = db.readableDatabase.rawQuery(
            "SELECT * From Item Where IdDocument = $idDocument AND " +
                    "(IsChange IS NULL OR IsChange = 0) AND (Sx IS NULL OR Sx = 0)", null
        )

        if (cursor != null && cursor.moveToFirst()) {
            val items = mutableListOf<ArticuloFacturaSync>()
            do {

                val artDTO = ArticuloSyncDTO()
                val art = artDTO.getArticulo(cursor.getInt(2), idLp, cursor.getString(4), idEmp)
                if (art != null) {
                    art.setCant(cursor.getDouble(3))
                    art.setUM(cursor.getString(4))
                    art.setDsct(cursor.getDouble(5))
                    items.add(art)
                }

            } while (cursor.moveToNext())

            cursor.close()

            return items

        } else {
            cursor?.close()
            return mutableListOf()
        }
    }

    /**
     * Same mapping as the overload above, but limited to rows with Sx = 1.
     */
    @Throws(Exception::class)
    fun getItemsOfertas(idLp: Int, idDocument: Int, idEmp: Int): MutableList<ArticuloFacturaSync> {
        val cursor = db.readableDatabase.rawQuery(
            "SELECT * From Item Where IdDocument = $idDocument AND " +
                    "( Sx = 1)", null
        )

        if (cursor != null && cursor.moveToFirst()) {
            val items = mutableListOf<ArticuloFacturaSync>()
            do {

                val artDTO = ArticuloSyncDTO()
                val art = artDTO.getArticulo(cursor.getInt(2), idLp, cursor.getString(4), idEmp)
                if (art != null) {
                    art.setCant(cursor.getDouble(3))
                    art.setUM(cursor.getString(4))
                    art.setDsct(cursor.getDouble(5))
                    items.add(art)
                }

            } while (cursor.moveToNext())

            cursor.close()

            return items

        } else {
            cursor?.close()
            return mutableListOf()
        }
    }

    /**
     * The condition is required and follows WHERE directly. COUNT(Cant) counts joined rows with a
     * non-null Cant, not the sum of quantities.
     */
    @Throws(Exception::class)
    fun countUnits(condition: String): Int {

        val query =
            "SELECT COUNT(Cant) AS Count FROM Item INNER JOIN Document ON Item.IdDocument = Document.Id WHERE $condition"
        val cursor = db.readableDatabase.rawQuery(query, null)

        if (cursor != null && cursor.moveToFirst()) {

            val count = cursor.getInt(0)
            cursor.close()

            return count

        } else {
            cursor?.close()
            return 0
        }

    }

    /**
     * Looks up an existing row for the same document, article and unit; the unit is bound as a
     * parameter. A match only has its quantity replaced (and Sx reset) through updateItem, so
     * desc, lp and vr stay as stored. Otherwise a new row is inserted. An Id of 0 is treated as a
     * failed read and throws.
     */
    @Throws(Exception::class)
    fun upsetItem(
        idDocument: Int,
        idArt: Int,
        um: String,
        cant: Double,
        desc: Double,
        lp: Int,
        vr: Double
    ): Boolean {

        val cursor =
            db.readableDatabase.rawQuery(
                "SELECT Id From Item WHERE IdDocument = $idDocument AND " +
                        "IdArt = $idArt AND " +
                        "Um = ?", arrayOf(um)
            )

        if (cursor != null && cursor.moveToFirst()) {

            val id = cursor.getInt(0)
            cursor.close()

            if (id == 0) throw Exception("Error al obtener id del item")

            return updateItem(id, cant)

        } else {

            cursor?.close()
            return insertItem(idDocument, idArt, um, cant, desc, lp, vr)

        }

    }

    /**
     * New rows always start with Sx 0 and descEdit 0. SQLiteDatabase.insert returns -1 on failure,
     * so the > 0 test turns that into false.
     */
    @Throws(Exception::class)
    fun insertItem(
        idDocument: Int,
        idArt: Int,
        um: String,
        cant: Double,
        desc: Double,
        lp: Int,
        vr: Double
    ): Boolean {

        val cv = ContentValues()

        cv.put("IdDocument", idDocument)
        cv.put("IdArt", idArt)
        cv.put("Cant", cant)
        cv.put("Um", um)
        cv.put("Desc", desc)
        cv.put("Lp", lp)
        cv.put("Vr", vr)
        cv.put("Sx", 0)
        cv.put("descEdit", 0)

        Log.e("ItemDto", "INSERT $idDocument, $idArt, $cant")

        return (db.writableDatabase.insert("Item", null, cv) > 0)

    }

    /**
     * Cant is replaced, not added to. Setting Sx to 0 moves a row marked 1 back into the set read
     * by getItems(idLp, idDocument, idEmp). Returns true when at least one row changed.
     */
    @Throws(Exception::class)
    fun updateItem(id: Int, cant: Double): Boolean {

        val cv = ContentValues()

        cv.put("Cant", cant)
        cv.put("Sx", 0)

        Log.e("ItemDto", "UPDATE $id, $cant")

        return (db.writableDatabase.update("Item", cv, "Id = $id", null) > 0)

    }

    /**
     * Removes only the document's rows with Sx = 1; all other rows stay.
     */
    @Throws(Exception::class)
    fun deleteProducts(idDocument: Int) {
        db.writableDatabase.delete("Item", "IdDocument = $idDocument AND Sx = 1 ", null)
    }

    /**
     * Sets Sx on every item of the document, narrowed by the raw condition, which must start with
     * AND when given. Example: updateState(4, true) marks all items of document 4, after which
     * deleteProducts(4) would remove them all.
     */
    @Throws(Exception::class)
    fun updateState(idDocument: Int, sx: Boolean, condition: String = "") {
        db.writableDatabase.execSQL("UPDATE Item SET Sx = ${if (sx) 1 else 0} WHERE IdDocument = $idDocument $condition")
    }

}
