/*
 * Reads, searches and writes articles in the local SQLite store, turning joined rows into the
 * article, invoice-line and info view objects used by the app. Most invoice-line reads take three
 * steps in order: an optional percentage that replaces each article's discount for the company,
 * the list of articles focused only by other companies, and a main query that joins category,
 * brand, line, inventory, price and sometimes prediction data while leaving that list out through
 * getCondition. Sync entry points map incoming records to ArticuloSync and pass each one through
 * upsertArticulo, which chooses insert or update. Both database helpers are held as fields.
 */
package co.jaldenia.abako.abako.mvp.databases.dto

import android.content.ContentValues

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.abako.data.model.ArticleModel
import co.jaldenia.abako.abako.data.entities.entregas.ArticuloFacturaSync
import co.jaldenia.abako.abako.data.entities.entregas.ArticuloSync as ArticuloSync2
import co.jaldenia.abako.abako.data.model.MoveInventoryView
import co.jaldenia.abako.abako.mvp.models.entities.ArticuloSync
import co.jaldenia.abako.abako.mvp.models.views.PriceOrInventory
import co.jaldenia.abako.abako.mvp.models.views.TYPE_PRICE

import java.util.Locale

/**
 * Every query builds its SQL with string templates and reads columns by position, so the column
 * order of each SELECT and the getX indexes that follow must be changed together.
 */
class ArticuloSyncDTO {

    /**
     * Main store, holding ArticuloSync, the price, inventory, category, brand, line, focused,
     * prediction and pending-item tables queried here.
     */
    private val db = App.abakoHelper
    /**
     * Second store; in this class it is read only for the AtributosEspecialesSync discount lookup.
     */
    private val dbOld = App.myDbHelper

    /**
     * Uses "Select *", so the indexes follow the physical column order of the ArticuloSync table;
     * adding or moving a column there shifts every getX below. Returns null when no row has this
     * IdArt.
     */
    fun getArticulo(idArt: Int): ArticuloSync?{

        val cursor = db.readableDatabase.rawQuery("Select * FROM ArticuloSync WHERE IdArt = $idArt", null)

        if (cursor != null && cursor.moveToFirst()){

            // Reads columns 0–11 and 13, skipping index 12, and, unlike the two lookups below,
            // also passes column 14 as the last constructor argument.
            val articulo = ArticuloSync(
                cursor.getInt(0),
                cursor.getString(1),
                cursor.getString(2),
                cursor.getInt(3),
                cursor.getInt(4),
                cursor.getDouble(5),
                cursor.getDouble(6),
                cursor.getDouble(7),
                cursor.getDouble(8),
                cursor.getString(9),
                cursor.getString(10),
                cursor.getString(11),
                cursor.getString(13),
                cursor.getDouble(14)
            )
            cursor.close()
            return articulo
        }
        cursor?.close()

        return null
    }

    /**
     * Same positional mapping as the IdArt lookup but filtered by ean, which is bound as a
     * parameter; only the first matching row is read, so duplicate ean values return whichever row
     * SQLite yields first.
     */
    fun getArticuloEan(ean: String): ArticuloSync?{

        val cursor = db.readableDatabase.rawQuery("Select * FROM ArticuloSync WHERE ean = ?", arrayOf(ean))

        if (cursor != null && cursor.moveToFirst()){

            val articulo = ArticuloSync(
                cursor.getInt(0),
                cursor.getString(1),
                cursor.getString(2),
                cursor.getInt(3),
                cursor.getInt(4),
                cursor.getDouble(5),
                cursor.getDouble(6),
                cursor.getDouble(7),
                cursor.getDouble(8),
                cursor.getString(9),
                cursor.getString(10),
                cursor.getString(11),
                cursor.getString(13)
            )
            cursor.close()
            return articulo
        }
        cursor?.close()

        return null
    }

    /**
     * Lookup by CodArt that upsertArticulo uses to decide between insert and update; only the
     * first match is read and null means no row has that code.
     */
    fun getArticulo(codArt: String): ArticuloSync?{

        val cursor = db.readableDatabase.rawQuery("Select * FROM ArticuloSync WHERE CodArt = ?", arrayOf(codArt))

        if (cursor != null && cursor.moveToFirst()){

            val articulo = ArticuloSync(
                cursor.getInt(0),
                cursor.getString(1),
                cursor.getString(2),
                cursor.getInt(3),
                cursor.getInt(4),
                cursor.getDouble(5),
                cursor.getDouble(6),
                cursor.getDouble(7),
                cursor.getDouble(8),
                cursor.getString(9),
                cursor.getString(10),
                cursor.getString(11),
                cursor.getString(13)
            )
            cursor.close()
            return articulo
        }
        cursor?.close()

        return null
    }

    /**
     * Lists the articles that have a prediction row for this company, priced with list idLp and
     * stocked in the user's agency, ordered by prediction ranking. Returns null, not an empty
     * list, when nothing matches, and throws if UsuarioDTO has no current user because of the !!
     * below.
     */
    fun getArticlePrediction(idCompany: Int, idLp: Int): List<ArticuloFacturaSync>? {

        val usuario = UsuarioDTO().usuario
        // When this company has a Valor greater than zero, it replaces every article's own
        // discount further down, divided by 100: a Valor of 15 gives dsct 0.15.
        val sqlValor = "SELECT Valor FROM AtributosEspecialesSync WHERE idTipo = 18 AND idEmp = $idCompany"

        val cursor = dbOld.readableDatabase.rawQuery(sqlValor, null)

        var valor = 0.0
        // Only the first Valor row is used; with no row valor stays 0.0 and each article keeps its
        // own Dsct.
        if (cursor.moveToFirst()){
            valor = cursor.getDouble(0)
        }

        // Ids of articles focused for this company; GROUP BY keeps one entry per article even when
        // the table holds several rows for it.
        val sqlFocalizado = "SELECT idArt FROM FocalizadoSync WHERE  IdEmp == $idCompany GROUP By idArt"
        val cursorFocalizado = db.readableDatabase.rawQuery(sqlFocalizado, null)
        val focalizadoIds = arrayListOf<Int>()

        if (cursorFocalizado.moveToFirst()){
            do {
                focalizadoIds.add(cursorFocalizado.getInt(0))
            }while (cursorFocalizado.moveToNext())
        }

        // Articles focused for some other company and not for this one. Example: article 5 focused
        // only by company 2 lands here when querying company 1, while article 6 focused by
        // companies 1 and 2 is left out by the NOT IN built from focalizadoIds.
        val sqlOtros = "SELECT idArt FROM FocalizadoSync WHERE  IdEmp != $idCompany ${getCondition(focalizadoIds, "IdArt")} GROUP By idArt"
        val cursorOtros = db.readableDatabase.rawQuery(sqlOtros, null)
        val otrosIds = arrayListOf<Int>()

        if (cursorOtros.moveToFirst()){
            do {
                otrosIds.add(cursorOtros.getInt(0))
            }while (cursorOtros.moveToNext())
        }

        // The main query drops every article in otrosIds. Total is (PV − PV·Dsct)·(1 + IVA) +
        // OtImp: PV 100, Dsct 0.1, IVA 0.19, OtImp 2 gives 90·1.19 + 2 = 109.1. Impuestos is PV·(1
        // − Dsct)·IVA + OtImp·Conv, 17.1 + 2 = 19.1 with Conv 1. Both use a.Dsct, before any Valor
        // override is applied to dsct. The WHERE tests on p.IdLp and i.Agc drop articles with no
        // price in this list or no inventory row for this agency.
        val query = "SELECT DISTINCT a.CodArt,a.Art, a.IVA, a.Dsct, a.OtImp, a.Emb " +
                ",(SELECT mc.Mc FROM MarcaSync mc WHERE mc.IdMC = a.IdMc) as Marca" +
                ",ca.Ct AS Categoria" +
                ", (SELECT ln.Ln FROM LineaSync ln WHERE ln.IdLn = ca.IdLn) AS Linea" +
                ", i.Stk, i.Pd, p.UM, p.PV, a.IdArt,i.Tst, p.Conv " +
                ",(i.Stk-i.Pd)/conv as inventario" +
                ",((p.PV-(p.PV * a.Dsct))*(1 + a.IVA)+a.OtImp) as Total" +
                ",((p.PV * (1-a.Dsct) * a.IVA)+(a.OtImp * p.Conv)) as Impuestos,a.Car, a.Img, prediction.ranking, prediction.color " +
                "FROM ArticuloSync as a " +
                "LEFT JOIN CategoriaSync ca ON ca.IdCt = a.IdCt " +
                "LEFT JOIN InventarioSync i ON i.IdArt = a.IdArt " +
                "LEFT JOIN PrecioSync p ON p.IdArt = a.IdArt " +
                "INNER JOIN prediction ON prediction.idArticles = a.IdArt " +
                "WHERE p.IdLp=$idLp " +
                "AND i.Agc=${usuario!!.idAgencia} " +
                "AND prediction.idCompany = $idCompany ${getCondition(otrosIds, "a.IdArt")} " +
                "ORDER BY prediction.ranking ASC"

        // Row layout: 0–5 article fields, 6–8 brand, category and line names, 9 Stk, 10 Pd, 11 UM,
        // 12 PV, 13 IdArt, 14 Tst, 15 Conv, 16 inventario, 17 Total, 18 Impuestos, 19 Car, 20 Img,
        // 21 ranking, 22 color.
        val cursorArt = db.readableDatabase.rawQuery(query, null)

        if (cursorArt != null && cursorArt.moveToFirst()){

            val result: ArrayList<ArticuloFacturaSync> = arrayListOf()

            do {
                val articulo = ArticuloFacturaSync()

                articulo.codArt = cursorArt.getString(0)
                articulo.art = cursorArt.getString(1)
                articulo.iva = cursorArt.getString(2)
                // Per-row discount choice: company Valor/100 when Valor > 0, otherwise the
                // article's Dsct from column 3.
                articulo.dsct = if(valor > 0) valor / 100 else cursorArt.getDouble(3)
                articulo.otImp = cursorArt.getString(4)
                articulo.emb = cursorArt.getString(5)
                articulo.mc = cursorArt.getString(6)
                articulo.ct = cursorArt.getString(7)
                articulo.ln = cursorArt.getString(8)
                articulo.stk = cursorArt.getDouble(9)
                articulo.pd = cursorArt.getDouble(10)
                articulo.um = cursorArt.getString(11)
                // The base price PV fills both subtotal fields.
                articulo.subtotal = cursorArt.getDouble(12)
                articulo.vrSubTotal = cursorArt.getDouble(12)
                articulo.idArt = cursorArt.getDouble(13)
                articulo.tst = cursorArt.getDouble(14)
                articulo.conv = cursorArt.getDouble(15)
                // Available stock is (Stk − Pd)/Conv from the query, e.g. Stk 50, Pd 10, Conv 4
                // gives 10.
                articulo.disp = cursorArt.getDouble(16)
                // The SQL Total fills both the unit value and its previous-value copy.
                articulo.vrUnitario = cursorArt.getDouble(17)
                articulo.vrUnitarioAnt = cursorArt.getDouble(17)
                articulo.impuestos = cursorArt.getDouble(18)
                articulo.car = cursorArt.getString(19)
                articulo.img = cursorArt.getString(20)
                // An Int's text is never blank or "null", so the branch is set by the zero test
                // alone: a ranking read as 0 becomes 999999 and a ranking of 7 stays 7.
                articulo.raking = if (cursorArt.getInt(21) != 0 && cursorArt.getInt(21).toString().trim() != "") { if(cursorArt.getInt(21).toString().lowercase(Locale.getDefault()) != "null"){  cursorArt.getInt(21)} else {999999}} else {999999}
                articulo.color = cursorArt.getString(22)

                result.add(articulo)
            } while (cursorArt.moveToNext())

            cursorArt.close()
            return result
        }
        cursorArt?.close()

        return null
    }

    /**
     * Same three-step flow as getArticlePrediction, without the prediction join: articles whose
     * Car equals the company id, ordered by CodArt. Car is filled with idEmpresa by
     * upsertArticuloAllApiMercaderias. Returns null when nothing matches.
     */
    fun getArticleMercaderista(idCompany: Int, idLp: Int): List<ArticuloFacturaSync>? {

        val usuario = UsuarioDTO().usuario
        val sqlValor = "SELECT Valor FROM AtributosEspecialesSync WHERE idTipo = 18 AND idEmp = $idCompany"

        val cursor = dbOld.readableDatabase.rawQuery(sqlValor, null)

        var valor = 0.0
        if (cursor.moveToFirst()){
            valor = cursor.getDouble(0)
        }

        val sqlFocalizado = "SELECT idArt FROM FocalizadoSync WHERE  IdEmp == $idCompany GROUP By idArt"
        val cursorFocalizado = db.readableDatabase.rawQuery(sqlFocalizado, null)
        val focalizadoIds = arrayListOf<Int>()

        if (cursorFocalizado.moveToFirst()){
            do {
                focalizadoIds.add(cursorFocalizado.getInt(0))
            }while (cursorFocalizado.moveToNext())
        }

        val sqlOtros = "SELECT idArt FROM FocalizadoSync WHERE  IdEmp != $idCompany ${getCondition(focalizadoIds, "IdArt")} GROUP By idArt"
        val cursorOtros = db.readableDatabase.rawQuery(sqlOtros, null)
        val otrosIds = arrayListOf<Int>()

        if (cursorOtros.moveToFirst()){
            do {
                otrosIds.add(cursorOtros.getInt(0))
            }while (cursorOtros.moveToNext())
        }

        // The query has no ranking or color columns, so its last index is 20 (Img).
        val query = "SELECT DISTINCT a.CodArt,a.Art, a.IVA, a.Dsct, a.OtImp, a.Emb " +
                ",(SELECT mc.Mc FROM MarcaSync mc WHERE mc.IdMC = a.IdMc) as Marca" +
                ",ca.Ct AS Categoria" +
                ", (SELECT ln.Ln FROM LineaSync ln WHERE ln.IdLn = ca.IdLn) AS Linea" +
                ", i.Stk, i.Pd, p.UM, p.PV, a.IdArt,i.Tst, p.Conv " +
                ",(i.Stk-i.Pd)/conv as inventario" +
                ",((p.PV-(p.PV * a.Dsct))*(1 + a.IVA)+a.OtImp) as Total" +
                ",((p.PV * (1-a.Dsct) * a.IVA)+(a.OtImp * p.Conv)) as Impuestos,a.Car, a.Img " +
                "FROM ArticuloSync as a " +
                "LEFT JOIN CategoriaSync ca ON ca.IdCt = a.IdCt " +
                "LEFT JOIN InventarioSync i ON i.IdArt = a.IdArt " +
                "LEFT JOIN PrecioSync p ON p.IdArt = a.IdArt " +
                "WHERE p.IdLp=$idLp " +
                "AND i.Agc=${usuario!!.idAgencia} " +
                "AND a.Car = $idCompany ${getCondition(otrosIds, "a.IdArt")} " +
                "ORDER BY a.CodArt ASC"

        val cursorArt = db.readableDatabase.rawQuery(query, null)

        if (cursorArt != null && cursorArt.moveToFirst()){

            val result: ArrayList<ArticuloFacturaSync> = arrayListOf()

            do {
                val articulo = ArticuloFacturaSync()

                articulo.codArt = cursorArt.getString(0)
                articulo.art = cursorArt.getString(1)
                articulo.iva = cursorArt.getString(2)
                articulo.dsct = if(valor > 0) valor / 100 else cursorArt.getDouble(3)
                articulo.otImp = cursorArt.getString(4)
                articulo.emb = cursorArt.getString(5)
                articulo.mc = cursorArt.getString(6)
                articulo.ct = cursorArt.getString(7)
                articulo.ln = cursorArt.getString(8)
                articulo.stk = cursorArt.getDouble(9)
                articulo.pd = cursorArt.getDouble(10)
                articulo.um = cursorArt.getString(11)
                articulo.subtotal = cursorArt.getDouble(12)
                articulo.vrSubTotal = cursorArt.getDouble(12)
                articulo.idArt = cursorArt.getDouble(13)
                articulo.tst = cursorArt.getDouble(14)
                articulo.conv = cursorArt.getDouble(15)
                articulo.disp = cursorArt.getDouble(16)
                articulo.vrUnitario = cursorArt.getDouble(17)
                articulo.vrUnitarioAnt = cursorArt.getDouble(17)
                articulo.impuestos = cursorArt.getDouble(18)
                articulo.car = cursorArt.getString(19)
                articulo.img = cursorArt.getString(20)
                // With no prediction data these rows get the same 999999 ranking and empty color
                // used elsewhere for unranked articles.
                articulo.raking = 999999
                articulo.color = ""

                result.add(articulo)
            } while (cursorArt.moveToNext())

            cursorArt.close()
            return result
        }
        cursorArt?.close()

        return null
    }

    /**
     * Returns one invoice line for idArt, or null when the article has no price in idLp, no
     * inventory row for the user's agency, or is focused only by other companies. An empty um adds
     * no unit filter, so the row that sorts first by Art is taken; a non-empty um is bound as a
     * parameter and picks that price unit.
     */
    fun getArticulo(idArt: Int, idLp: Int, um: String = "", idCompany: Int): ArticuloFacturaSync?{

        val usuario = UsuarioDTO().usuario
        val sqlValor = "SELECT Valor FROM AtributosEspecialesSync WHERE idTipo = 18 AND idEmp = $idCompany"

        val cursor = dbOld.readableDatabase.rawQuery(sqlValor, null)

        var valor = 0.0
        if (cursor.moveToFirst()){
            valor = cursor.getDouble(0)
        }

        val sqlFocalizado = "SELECT idArt FROM FocalizadoSync WHERE  IdEmp == $idCompany GROUP By idArt"
        val cursorFocalizado = db.readableDatabase.rawQuery(sqlFocalizado, null)
        val focalizadoIds = arrayListOf<Int>()

        if (cursorFocalizado.moveToFirst()){
            do {
                focalizadoIds.add(cursorFocalizado.getInt(0))
            }while (cursorFocalizado.moveToNext())
        }

        val sqlOtros = "SELECT idArt FROM FocalizadoSync WHERE  IdEmp != $idCompany ${getCondition(focalizadoIds, "IdArt")} GROUP By idArt"
        val cursorOtros = db.readableDatabase.rawQuery(sqlOtros, null)
        val otrosIds = arrayListOf<Int>()

        if (cursorOtros.moveToFirst()){
            do {
                otrosIds.add(cursorOtros.getInt(0))
            }while (cursorOtros.moveToNext())
        }

        val query = "SELECT DISTINCT a.CodArt,a.Art, a.IVA, a.Dsct, a.OtImp, a.Emb " +
                ",(SELECT mc.Mc FROM MarcaSync mc WHERE mc.IdMC = a.IdMc) as Marca" +
                ",ca.Ct AS Categoria" +
                ", (SELECT ln.Ln FROM LineaSync ln WHERE ln.IdLn = ca.IdLn) AS Linea" +
                ", i.Stk, i.Pd, p.UM, p.PV, a.IdArt,i.Tst, p.Conv " +
                ",(i.Stk-i.Pd)/conv as inventario" +
                ",((p.PV-(p.PV * a.Dsct))*(1 + a.IVA)+a.OtImp) as Total" +
                ",((p.PV * (1-a.Dsct) * a.IVA)+(a.OtImp * p.Conv)) as Impuestos,a.Car, a.Img , a.otImpPorc " +
                "FROM ArticuloSync as a " +
                "LEFT JOIN CategoriaSync ca ON ca.IdCt = a.IdCt " +
                "LEFT JOIN InventarioSync i ON i.IdArt = a.IdArt " +
                "LEFT JOIN PrecioSync p ON p.IdArt = a.IdArt " +
                "WHERE p.IdLp=$idLp " +
                "AND i.Agc=${usuario!!.idAgencia} " +
                "AND a.IdArt = $idArt ${if(um.length > 0) "AND p.UM = ?" else ""} ${getCondition(otrosIds, "a.IdArt")} ORDER BY a.Art"
        // The args array must match the "?" placeholders: one element only when the UM clause was
        // added, otherwise null.
        val args = if (um.length > 0) arrayOf(um) else null

        val cursorArt = db.readableDatabase.rawQuery(query, args)

        // Only the first row is read; with several price units and no um filter the rest are
        // ignored.
        if (cursorArt != null && cursorArt.moveToFirst()){

            val articulo = ArticuloFacturaSync()

                articulo.codArt = cursorArt.getString(0)
                articulo.art = cursorArt.getString(1)
                articulo.iva = cursorArt.getString(2)
                articulo.dsct = if(valor > 0) valor / 100 else cursorArt.getDouble(3)
                articulo.otImp = cursorArt.getString(4)
                articulo.emb = cursorArt.getString(5)
                articulo.mc = cursorArt.getString(6)
                articulo.ct = cursorArt.getString(7)
                articulo.ln = cursorArt.getString(8)
                articulo.stk = cursorArt.getDouble(9)
                articulo.pd = cursorArt.getDouble(10)
                articulo.um = cursorArt.getString(11)
                articulo.subtotal = cursorArt.getDouble(12)
                articulo.vrSubTotal = cursorArt.getDouble(12)
                articulo.idArt = cursorArt.getDouble(13)
                articulo.tst = cursorArt.getDouble(14)
                articulo.conv = cursorArt.getDouble(15)
                articulo.disp = cursorArt.getDouble(16)
                articulo.vrUnitario = cursorArt.getDouble(17)
                articulo.vrUnitarioAnt = cursorArt.getDouble(17)
                articulo.impuestos = cursorArt.getDouble(18)
                articulo.car = cursorArt.getString(19)
                articulo.img = cursorArt.getString(20)
                // otImpPorc sits at index 21 here because this query appends a.otImpPorc after
                // Img.
                articulo.otImpPorc = cursorArt.getDouble(21)

            cursorArt.close()
            return articulo
        }
        cursorArt?.close()

        return null
    }

    /**
     * Joins the Item row for this article and document so that the price list and discount come
     * from that item: p.IdLp must equal Item.lp, and Total and Impuestos use Item.desc in place of
     * a.Dsct. Column 3 still returns the article's own Dsct. The idItem argument is not used in
     * the query.
     */
    fun getArticuloByIdItem(idArt: Int, idDocument: Int, idItem: Int): ArticuloFacturaSync?{
        // Local val that shadows the field; it points to the same abakoHelper.
        val db = App.abakoHelper
        val query = "SELECT DISTINCT a.CodArt,a.Art, a.IVA, a.Dsct, a.OtImp, a.Emb " +
                ",(SELECT mc.Mc FROM MarcaSync mc WHERE mc.IdMC = a.IdMc) as Marca" +
                ",ca.Ct AS Categoria" +
                ", (SELECT ln.Ln FROM LineaSync ln WHERE ln.IdLn = ca.IdLn) AS Linea" +
                ", i.Stk, i.Pd, p.UM, p.PV, a.IdArt,i.Tst, p.Conv " +
                ",(i.Stk-i.Pd)/conv as inventario" +
                ", ((p.PV-(p.PV * item.desc))*(1 + a.IVA)+a.OtImp) as Total" +
                ",((p.PV * (1-item.desc) * a.IVA)+(a.OtImp * p.Conv)) as Impuestos,a.Car, a.Img" +
                " FROM ArticuloSync as a " +
                "LEFT JOIN Item ON Item.idArt = $idArt AND Item.idDocument = $idDocument " +
                "LEFT JOIN CategoriaSync ca ON ca.IdCt = a.IdCt " +
                "LEFT JOIN InventarioSync i ON i.IdArt = a.IdArt " +
                "LEFT JOIN PrecioSync p ON p.IdArt = a.IdArt " +
                "WHERE p.IdLp=Item.lp " +
                "AND i.Agc=${UsuarioDTO().usuario!!.idAgencia} " +
                "AND a.IdArt = $idArt " +
                "AND p.UM = 'item.um'" +
                "ORDER BY a.Art"

        val cursor = db.readableDatabase.rawQuery(query, null)

        if (cursor != null && cursor.moveToFirst()){

            val articulo = ArticuloFacturaSync()

            articulo.codArt = cursor.getString(0)
            articulo.art = cursor.getString(1)
            articulo.iva = cursor.getString(2)
            // No AtributosEspecialesSync override is applied on this path.
            articulo.dsct = cursor.getDouble(3)
            articulo.otImp = cursor.getString(4)
            articulo.emb = cursor.getString(5)
            articulo.mc = cursor.getString(6)
            articulo.ct = cursor.getString(7)
            articulo.ln = cursor.getString(8)
            articulo.stk = cursor.getDouble(9)
            articulo.pd = cursor.getDouble(10)
            articulo.um = cursor.getString(11)
            articulo.subtotal = cursor.getDouble(12)
            articulo.vrSubTotal = cursor.getDouble(12)
            articulo.idArt = cursor.getDouble(13)
            articulo.tst = cursor.getDouble(14)
            articulo.conv = cursor.getDouble(15)
            articulo.disp = cursor.getDouble(16)
            articulo.vrUnitario = cursor.getDouble(17)
            articulo.vrUnitarioAnt = cursor.getDouble(17)
            articulo.impuestos = cursor.getDouble(18)
            articulo.car = cursor.getString(19)
            articulo.img = cursor.getString(20)

            cursor.close()
            return articulo
        }
        cursor?.close()

        return null
    }

    /**
     * Reads from the second store and its own tables (Marcas, categorias, Lineas, PreciosSync),
     * with no inventory join, so stock fields stay at their defaults. Returns the first row for
     * this article and unit, or null.
     */
    fun getArticuloTaller(idArt: Int, um: String): ArticuloFacturaSync?{

        val db = App.myDbHelper
        // Column layout differs from the other invoice-line queries: 9 UM, 10 PV, 11 IdArt, 12
        // Conv, 13 Total, 14 Impuestos, 15 Car, 16 Img, 17 VrDesc = PV·Dsct (PV 100 with Dsct 0.1
        // gives 10).
        val query = "SELECT DISTINCT a.CodArt,a.Art, a.IVA, a.Dsct, a.OtImp, a.Emb" +
                ", (SELECT mc.Mc FROM Marcas mc WHERE mc.IdMC = a.IdMc) as Marca" +
                ",ca.Ct AS Categoria" +
                ", (SELECT ln.Ln FROM Lineas ln WHERE ln.IdLn = ca.IdLn) AS Linea" +
                ", p.UM, p.PV, a.IdArt, p.Conv" +
                ", ((p.PV-(p.PV * a.Dsct))*(1 + a.IVA)+a.OtImp) as Total" +
                ",((p.PV * (1-a.Dsct) * a.IVA)+(a.OtImp * p.Conv)) as Impuestos,a.Car, a.Img," +
                " p.PV * a.Dsct as VrDesc " +
                "FROM ArticuloSync as a " +
                "LEFT JOIN categorias ca ON ca.IdCt = a.IdCt " +
                "LEFT JOIN PreciosSync p ON p.IdArt = a.IdArt " +
                "WHERE a.IdArt = $idArt " +
                "AND p.UM = ? " +
                "ORDER BY a.Art"

        val cursor = db.readableDatabase.rawQuery(query, arrayOf(um))

        if (cursor != null && cursor.moveToFirst()){

            val articulo = ArticuloFacturaSync()

            articulo.codArt = cursor.getString(0)
            articulo.art = cursor.getString(1)
            articulo.iva = cursor.getString(2)
            articulo.dsct = cursor.getDouble(3)
            articulo.otImp = cursor.getString(4)
            articulo.emb = cursor.getString(5)
            articulo.mc = cursor.getString(6)
            articulo.ct = cursor.getString(7)
            articulo.ln = cursor.getString(8)
            // Indexes from here on are shifted down because Stk, Pd, Tst and inventario are not
            // selected.
            articulo.um = cursor.getString(9)
            articulo.subtotal = cursor.getDouble(10)
            articulo.vrSubTotal = cursor.getDouble(10)
            articulo.idArt = cursor.getDouble(11)
            articulo.conv = cursor.getDouble(12)
            articulo.vrUnitario = cursor.getDouble(13)
            articulo.vrUnitarioAnt = cursor.getDouble(13)
            articulo.impuestos = cursor.getDouble(14)
            articulo.car = cursor.getString(15)
            articulo.img = cursor.getString(16)
            articulo.vrDesc = cursor.getDouble(17)
            articulo.otImpPorc = 0.0 // ArticuloSync has no percent tax; calculatePedPdf reads it

            cursor.close()
            return articulo
        }
        cursor?.close()

        return null
    }

    fun upsertArticuloAll(articulosSync: MutableList<ArticuloSync2>): Boolean{
        var result = false
        if (articulosSync.isEmpty()) return true

        for (articuloSync in articulosSync){
            val articulo = ArticuloSync(
                articuloSync.idArt.toInt(),
                articuloSync.codArt,
                articuloSync.art,
                articuloSync.idMc.toInt(),
                articuloSync.idCt.toInt(),
                articuloSync.iva.toDouble(),
                articuloSync.dsct,
                articuloSync.otImp.toDouble(),
                articuloSync.emb.toDouble(),
                articuloSync.car,
                articuloSync.img,
                articuloSync.prcs
            )

            // Each iteration overwrites result, so only the last upsert decides what the method
            // returns.
            result = upsertArticulo(articulo)
        }
        return result
    }

    /**
     * Same loop for API models, which also carry ean and otImpPorc; Car is always written as an
     * empty string on this path.
     */
    fun upsertArticuloAllApi(articulosSync: MutableList<ArticleModel>): Boolean{
        var result = false
        if (articulosSync.isEmpty()) return true

        for (articuloSync in articulosSync){
            val articulo = ArticuloSync(
                articuloSync.idArt,
                articuloSync.codArt,
                articuloSync.art,
                articuloSync.idMc,
                articuloSync.idCt,
                articuloSync.iva,
                articuloSync.dsct,
                articuloSync.otImp,
                articuloSync.emb,
                "",
                articuloSync.img,
                articuloSync.prcs,
                articuloSync.ean,
                articuloSync.otImpPorc
            )

            result = upsertArticulo(articulo)
        }
        return result
    }

    /**
     * Like upsertArticuloAllApi but stores idEmpresa in Car, the column getArticleMercaderista
     * filters on; the default "" leaves Car empty.
     */
    fun upsertArticuloAllApiMercaderias(articulosSync: MutableList<ArticleModel>, idEmpresa: String = ""): Boolean{
        var result = false
        if (articulosSync.isEmpty()) return true

        for (articuloSync in articulosSync) {
            // Argument order must follow the ArticuloSync constructor; idEmpresa fills the Car
            // position.
            val articulo = ArticuloSync(
                articuloSync.idArt,
                articuloSync.codArt,
                articuloSync.art,
                articuloSync.idMc,
                articuloSync.idCt,
                articuloSync.iva,
                articuloSync.dsct,
                articuloSync.otImp,
                articuloSync.emb,
                idEmpresa,
                articuloSync.img,
                articuloSync.prcs,
                articuloSync.ean,
                articuloSync.otImpPorc
            )

            result = upsertArticulo(articulo)
        }
        return result
    }

    /**
     * Normalises the image path and then inserts or updates. Existence is checked by CodArt, while
     * updateArticulo writes the row whose IdArt matches, so a code stored under a different IdArt
     * updates no row and returns false.
     */
    fun upsertArticulo(articuloSync: ArticuloSync): Boolean{

        // A match with an empty Art counts as absent, and the article is inserted rather than
        // updated.
        val articulo = getArticulo(articuloSync.codArt)
        // Backslashes become forward slashes, e.g. "img\fotos\a.png" turns into "img/fotos/a.png";
        // null or empty paths are left alone.
        articuloSync.img?.let {
            if (it.isNotEmpty()) articuloSync.img = articuloSync.img!!.replace("\\", "/")
        }

        return if (articulo != null && articulo.art.length > 0) {
            updateArticulo(articuloSync)
        } else {
            insertArticulo(articuloSync)
        }
    }

    /**
     * Writes every column including IdArt. insertOrThrow throws an SQLException on a constraint
     * failure such as an existing IdArt, rather than returning −1.
     */
    fun insertArticulo(articuloSync: ArticuloSync): Boolean{

        val articulo = ContentValues()
        articulo.put("IdArt", articuloSync.idArt)
        articulo.put("CodArt", articuloSync.codArt)
        articulo.put("Art", articuloSync.art)
        articulo.put("IdMc", articuloSync.idMc)
        articulo.put("IdCt", articuloSync.idCt)
        articulo.put("Iva", articuloSync.iva)
        articulo.put("Dsct", articuloSync.dsct)
        articulo.put("OtImp", articuloSync.otImp)
        articulo.put("Emb", articuloSync.emb)
        articulo.put("Car", articuloSync.car)
        articulo.put("Prcs", articuloSync.prcs)
        articulo.put("Img", articuloSync.img)
        articulo.put("ean", articuloSync.ean)
        articulo.put("OnlyTaller", articuloSync.onlyTaller)
        articulo.put("otImpPorc", articuloSync.otImpPorc)

        // Returns true for a positive new row id.
        val newRowId = db.writableDatabase.insertOrThrow("ArticuloSync", null, articulo)

        return newRowId > 0
    }

    /**
     * Writes every column except IdArt, which is only used in the WHERE clause. Returns true when
     * at least one row changed.
     */
    fun updateArticulo(articuloSync: ArticuloSync): Boolean{

        val articulo = ContentValues()
        articulo.put("CodArt", articuloSync.codArt)
        articulo.put("Art", articuloSync.art)
        articulo.put("IdMc", articuloSync.idMc)
        articulo.put("IdCt", articuloSync.idCt)
        articulo.put("Iva", articuloSync.iva)
        articulo.put("Dsct", articuloSync.dsct)
        articulo.put("OtImp", articuloSync.otImp)
        articulo.put("Emb", articuloSync.emb)
        articulo.put("Car", articuloSync.car)
        articulo.put("Prcs", articuloSync.prcs)
        articulo.put("Img", articuloSync.img)
        articulo.put("ean", articuloSync.ean)
        articulo.put("OnlyTaller", articuloSync.onlyTaller)
        articulo.put("otImpPorc", articuloSync.otImpPorc)

        // The value named newRowId is the number of rows affected.
        val newRowId = db.writableDatabase.update("ArticuloSync", articulo, "IdArt = ${articuloSync.idArt}", null)

        return newRowId > 0
    }

    /**
     * Searches articles for an invoice screen and always returns a list, empty when nothing
     * matches, of at most 100 rows. Applies the same discount override and exclusion of other
     * companies' focused articles as getArticlePrediction, and adds pending quantities and
     * prediction color and ranking through LEFT JOINs, so articles with no pending item or no
     * prediction still appear.
     */
    fun getArticulosFact(idEmp: Int, idLp: Int, value : String, isChange: Boolean = false): MutableList<ArticuloFacturaSync>{

        val result: ArrayList<ArticuloFacturaSync> = arrayListOf()
        // Spaces become wildcards, so "arroz blanco" is matched as "%arroz%blanco%": both words,
        // in that order, with anything between them.
        val busqueda = value.replace(" ", "%")
        val usuario = UsuarioDTO().usuario
        val sqlValor = "SELECT Valor FROM AtributosEspecialesSync WHERE idTipo = 18 AND idEmp = $idEmp"

        val cursor = dbOld.readableDatabase.rawQuery(sqlValor, null)

        var valor = 0.0
        if (cursor.moveToFirst()){
            valor = cursor.getDouble(0)
        }
        // Unlike the other methods, every helper cursor in this method is closed after use.
        cursor.close()

        val sqlFocalizado = "SELECT idArt FROM FocalizadoSync WHERE  IdEmp == $idEmp GROUP By idArt"
        val cursorFocalizado = db.readableDatabase.rawQuery(sqlFocalizado, null)
        val focalizadoIds = arrayListOf<Int>()

        if (cursorFocalizado.moveToFirst()){
            do {
                focalizadoIds.add(cursorFocalizado.getInt(0))
            }while (cursorFocalizado.moveToNext())
        }
        cursorFocalizado.close()


        val sqlOtros = "SELECT idArt FROM FocalizadoSync WHERE  IdEmp != $idEmp ${getCondition(focalizadoIds, "IdArt")} GROUP By idArt"
        val cursorOtros = db.readableDatabase.rawQuery(sqlOtros, null)
        val otrosIds = arrayListOf<Int>()

        if (cursorOtros.moveToFirst()){
            do {
                otrosIds.add(cursorOtros.getInt(0))
            }while (cursorOtros.moveToNext())
        }
        cursorOtros.close()

        // Pd counts by its absolute value: Stk 50 with Pd −10 or 10 both give 40 before dividing
        // by conv. With isChange the pending-item join also requires IsChange = 1 and
        // isChageDocument = 0. In SQLite NULL sorts first in ascending order, so articles without
        // a prediction ranking come before ranked ones; fo.isFoc DESC then puts this company's
        // focused articles ahead of the rest, and Art breaks ties.
        val query = "SELECT DISTINCT a.CodArt,a.Art, a.IVA, a.Dsct, a.OtImp, a.Emb " +
                ",(SELECT mc.Mc FROM MarcaSync mc WHERE mc.IdMC = a.IdMc) as Marca" +
                ", ca.Ct AS Categoria" +
                ", (SELECT ln.Ln FROM LineaSync ln WHERE ln.IdLn = ca.IdLn) AS Linea" +
                ", i.Stk, i.Pd, p.UM, p.PV, a.IdArt,i.Tst, p.Conv " +
                ",(i.Stk-CASE WHEN i.Pd < 0 THEN -1 * i.Pd ELSE i.Pd END)/conv as inventario" +
                ", ((p.PV-(p.PV * a.Dsct))*(1 + a.IVA)+a.OtImp) as Total" +
                ", ((p.PV * (1-a.Dsct) * a.IVA)+( a.OtImp * p.Conv)) as Impuestos" +
                ", a.Car, a.Img, item.cant, predict.color, predict.ranking , a.otImpPorc " +
                "FROM articulosync as a " +
                "LEFT JOIN (SELECT IdArt, 1 as IsFoc FROM FocalizadoSync WHERE  IdEmp = $idEmp) fo " +
                "ON fo.IdArt = a.IdArt " +
                 "LEFT JOIN CategoriaSync ca ON ca.IdCt = a.IdCt " +
                "LEFT JOIN inventarioSync i ON i.IdArt = a.IdArt " +
                "LEFT JOIN PrecioSync p ON p.IdArt = a.IdArt " +
                "LEFT JOIN ItemPendiente item ON Item.IdEmpresa = $idEmp AND Item.lp = $idLp AND Item.IdArt = a.IdArt AND Item.UM = p.UM ${if (isChange) "And IsChange = 1 AND isChageDocument = 0 " else ""}" +
                " LEFT JOIN prediction predict ON predict.idCompany = $idEmp AND predict.idArticles = a.idArt " +
                "WHERE p.IdLp=$idLp " +
                "AND i.Agc= ${usuario!!.idAgencia} " +
                "AND ( Art like ? or CodArt like ? or Marca like ? or Categoria like ? or Linea like ?) ${getCondition(otrosIds, "a.IdArt")} " +
                "ORDER BY predict.ranking ASC, fo.isFoc DESC, a.art ASC LIMIT 100"
        // The same pattern is bound to all five "?" placeholders, matching Art, CodArt and the
        // Marca, Categoria and Linea aliases.
        val patron = "%$busqueda%"

        // Index layout matches getArticlePrediction up to 20, then 21 pending cant, 22 color, 23
        // ranking, 24 otImpPorc.
        val cursorArt = db.readableDatabase.rawQuery(query, arrayOf(patron, patron, patron, patron, patron))

        if (cursorArt != null && cursorArt.moveToFirst()){

            do {
                val articulo = ArticuloFacturaSync()

                articulo.codArt = cursorArt.getString(0)
                articulo.art = cursorArt.getString(1)
                articulo.iva = cursorArt.getString(2)
                // Same override rule: company Valor/100 when Valor > 0, else the article's own
                // Dsct.
                articulo.dsct = if(valor > 0) valor / 100 else cursorArt.getDouble(3)
                articulo.otImp = cursorArt.getString(4)
                articulo.emb = cursorArt.getString(5)
                articulo.mc = cursorArt.getString(6)
                articulo.ct = cursorArt.getString(7)
                articulo.ln = cursorArt.getString(8)
                articulo.stk = cursorArt.getDouble(9)
                articulo.pd = cursorArt.getDouble(10)
                articulo.um = cursorArt.getString(11)
                articulo.subtotal = cursorArt.getDouble(12)
                articulo.vrSubTotal = cursorArt.getDouble(12)
                articulo.idArt = cursorArt.getDouble(13)
                articulo.tst = cursorArt.getDouble(14)
                articulo.conv = cursorArt.getDouble(15)
                articulo.disp = cursorArt.getDouble(16)
                articulo.vrUnitario = cursorArt.getDouble(17)
                articulo.vrUnitarioAnt = cursorArt.getDouble(17)
                articulo.impuestos = cursorArt.getDouble(18)
                articulo.car = cursorArt.getString(19)
                articulo.img = cursorArt.getString(20)
                // Pending quantity for this company, list and unit; rows with no pending item read
                // as 0 through the LEFT JOIN.
                articulo.cant = cursorArt.getDouble(21)
                articulo.color = cursorArt.getString(22)
                // As in getArticlePrediction, the text checks on an Int never match, so a ranking
                // read as 0 becomes 999999 and any other value is kept.
                articulo.raking = if (cursorArt.getInt(23) != 0) { if(cursorArt.getInt(23).toString().lowercase() != "null" && cursorArt.getInt(23).toString() != ""){  cursorArt.getInt(23)} else {999999}} else {999999}
                articulo.otImpPorc = cursorArt.getDouble(24)

                result.add(articulo)
            } while (cursorArt.moveToNext())
            cursorArt.close()
        }
        cursorArt?.close()

        // Returns the list even when the cursor had no rows, so callers get an empty list rather
        // than null.
        return result
    }

    // Builds an "AND <field> NOT IN (...)" clause excluding the given ids, or "" when there are none
    fun getCondition(ids: List<Int>, field: String): String{
        // An empty list adds no clause, so the caller's query runs unfiltered.
        if(ids.isEmpty()) return ""

        // Example: ids [3, 7] with field "IdArt" build "AND IdArt NOT IN (3,7,", and the next step
        // removes the trailing comma and closes the parenthesis, giving "AND IdArt NOT IN (3,7)".
        var condicion = "AND $field NOT IN ("
        for (id in ids) {
            condicion += "$id,"
        }
        // Safe to drop one character only because ids is non-empty here, so the text always ends
        // with a comma.
        var sinComa = condicion.substring(0, condicion.length - 1)
        sinComa += ")"
        return sinComa
    }

    /**
     * Like getArticulosFact without a search term or isChange filter: the INNER JOIN on this
     * company's focused subquery limits the result to focused articles, still minus those in
     * otrosIds and capped at 100. Returns an empty list when none match.
     */
    fun getArticlesFocused(idEmp: Int, idLp: Int): MutableList<ArticuloFacturaSync>{

        val result: ArrayList<ArticuloFacturaSync> = arrayListOf()
        val usuario = UsuarioDTO().usuario
        val sqlValor = "SELECT Valor FROM AtributosEspecialesSync WHERE idTipo = 18 AND idEmp = $idEmp"

        val cursor = dbOld.readableDatabase.rawQuery(sqlValor, null)

        var valor = 0.0
        if (cursor.moveToFirst()){
            valor = cursor.getDouble(0)
        }

        val sqlFocalizado = "SELECT idArt FROM FocalizadoSync WHERE  IdEmp == $idEmp GROUP By idArt"
        val cursorFocalizado = db.readableDatabase.rawQuery(sqlFocalizado, null)
        val focalizadoIds = arrayListOf<Int>()

        if (cursorFocalizado.moveToFirst()){
            do {
                focalizadoIds.add(cursorFocalizado.getInt(0))
            }while (cursorFocalizado.moveToNext())
        }


        val sqlOtros = "SELECT idArt FROM FocalizadoSync WHERE  IdEmp != $idEmp ${getCondition(focalizadoIds, "IdArt")} GROUP By idArt"
        val cursorOtros = db.readableDatabase.rawQuery(sqlOtros, null)
        val otrosIds = arrayListOf<Int>()

        if (cursorOtros.moveToFirst()){
            do {
                otrosIds.add(cursorOtros.getInt(0))
            }while (cursorOtros.moveToNext())
        }

        // Column layout matches getArticulosFact up to index 23; there is no otImpPorc column
        // here.
        val query = "SELECT DISTINCT a.CodArt,a.Art, a.IVA, a.Dsct, a.OtImp, a.Emb " +
                ",(SELECT mc.Mc FROM MarcaSync mc WHERE mc.IdMC = a.IdMc) as Marca" +
                ", ca.Ct AS Categoria" +
                ", (SELECT ln.Ln FROM LineaSync ln WHERE ln.IdLn = ca.IdLn) AS Linea" +
                ", i.Stk, i.Pd, p.UM, p.PV, a.IdArt,i.Tst, p.Conv " +
                ",(i.Stk-CASE WHEN i.Pd < 0 THEN -1 * i.Pd ELSE i.Pd END)/conv as inventario" +
                ", ((p.PV-(p.PV * a.Dsct))*(1 + a.IVA)+a.OtImp) as Total" +
                ", ((p.PV * (1-a.Dsct) * a.IVA)+( a.OtImp * p.Conv)) as Impuestos" +
                ", a.Car, a.Img, item.cant, predict.color, predict.ranking " +
                "FROM articulosync as a " +
                "INNER JOIN (SELECT IdArt, 1 as IsFoc FROM FocalizadoSync WHERE  IdEmp = $idEmp) fo " +
                "ON fo.IdArt = a.IdArt " +
                "LEFT JOIN CategoriaSync ca ON ca.IdCt = a.IdCt " +
                "LEFT JOIN inventarioSync i ON i.IdArt = a.IdArt " +
                "LEFT JOIN PrecioSync p ON p.IdArt = a.IdArt " +
                "LEFT JOIN ItemPendiente item ON Item.IdEmpresa = $idEmp AND Item.lp = $idLp AND Item.IdArt = a.IdArt AND Item.UM = p.UM " +
                "LEFT JOIN prediction predict ON predict.idCompany = $idEmp AND predict.idArticles = a.idArt " +
                "WHERE p.IdLp=$idLp " +
                "AND i.Agc= ${usuario!!.idAgencia} " +
                "${getCondition(otrosIds, "a.IdArt")} " +
                "ORDER BY predict.ranking ASC, fo.isFoc DESC, a.art ASC LIMIT 100"

        val cursorArt = db.readableDatabase.rawQuery(query, null)

        if (cursorArt != null && cursorArt.moveToFirst()){

            do {
                val articulo = ArticuloFacturaSync()

                articulo.codArt = cursorArt.getString(0)
                articulo.art = cursorArt.getString(1)
                articulo.iva = cursorArt.getString(2)
                articulo.dsct = if(valor > 0) valor / 100 else cursorArt.getDouble(3)
                articulo.otImp = cursorArt.getString(4)
                articulo.emb = cursorArt.getString(5)
                articulo.mc = cursorArt.getString(6)
                articulo.ct = cursorArt.getString(7)
                articulo.ln = cursorArt.getString(8)
                articulo.stk = cursorArt.getDouble(9)
                articulo.pd = cursorArt.getDouble(10)
                articulo.um = cursorArt.getString(11)
                articulo.subtotal = cursorArt.getDouble(12)
                articulo.vrSubTotal = cursorArt.getDouble(12)
                articulo.idArt = cursorArt.getDouble(13)
                articulo.tst = cursorArt.getDouble(14)
                articulo.conv = cursorArt.getDouble(15)
                articulo.disp = cursorArt.getDouble(16)
                articulo.vrUnitario = cursorArt.getDouble(17)
                articulo.vrUnitarioAnt = cursorArt.getDouble(17)
                articulo.impuestos = cursorArt.getDouble(18)
                articulo.car = cursorArt.getString(19)
                articulo.img = cursorArt.getString(20)
                articulo.cant = cursorArt.getDouble(21)
                articulo.color = cursorArt.getString(22)
                articulo.raking = if (cursorArt.getInt(23) != 0) { if(cursorArt.getInt(23).toString().lowercase() != "null" && cursorArt.getInt(23).toString() != ""){  cursorArt.getInt(23)} else {999999}} else {999999}

                result.add(articulo)
            } while (cursorArt.moveToNext())
            cursorArt.close()
        }
        cursorArt?.close()

        return result
    }

    /**
     * Builds invoice lines from the service rows of one work order in the second store, each with
     * quantity 1. Rows whose article or unit has no price are skipped, and an order with no rows
     * returns an empty list.
     */
    fun getItemsTaller(idOrden: Int): MutableList<ArticuloFacturaSync>{

        val cursor = App.myDbHelper.readableDatabase.rawQuery("SELECT * From ServiciosOrden Where orden = $idOrden", null)

        if (cursor != null && cursor.moveToFirst()) {

            val list = arrayListOf<ArticuloFacturaSync>()

            do {
                // Column 2 (codigo) holds the article id, read as a double and truncated to Int. Column 7
                // holds the unit of measure, used both for the price lookup and as the item's um.
                val articulo = getArticuloTaller(cursor.getDouble(2).toInt(), cursor.getString(7))

                // Overrides the unit with the service row's own text after the lookup;
                // getArticuloTaller already filtered on that same unit.
                if (articulo != null){
                    articulo.cant = 1.0
                    articulo.um = cursor.getString(7)
                    list.add(articulo)
                }

            }while (cursor.moveToNext())

            cursor.close()

            return list
        }
        return arrayListOf()
    }

    /**
     * Lists articles of one category flagged OnlyTaller = 1, with Total computed as in the invoice
     * queries. Prices are not filtered by list or unit, so an article with several PrecioSync rows
     * can appear once per distinct Total.
     */
    fun getArticulosTaller(idCt: Int): MutableList<ArticuloSync>{

        val query = "SELECT DISTINCT A.IdArt, A.CodArt, A.Art, A.IVA, A.Dsct, A.OtImp, A.Img, ((p.PV-(p.PV * a.Dsct))*(1 + a.IVA)+a.OtImp) as Total " +
                "FROM ArticuloSync as A " +
                "LEFT JOIN PrecioSync p ON p.IdArt = A.IdArt " +
                "WHERE A.IdCt = $idCt " +
                "AND A.OnlyTaller = 1 " +
                "ORDER BY A.art ASC"

        val cursor = db.readableDatabase.rawQuery(query, null)

        if (cursor != null && cursor.moveToFirst()) {

            val list = arrayListOf<ArticuloSync>()

            do {
                // position records the index the article takes in the returned list: 0 for the
                // first row, 1 for the next, and so on.
                val articulo = ArticuloSync(
                    cursor.getInt(0),
                    cursor.getString(1),
                    cursor.getString(2),
                    iva = cursor.getDouble(3),
                    dsct = cursor.getDouble(4),
                    otImp = cursor.getDouble(5),
                    img = cursor.getString(6),
                    position = list.size,
                    price = cursor.getDouble(7)
                )
                list.add(articulo)

            }while (cursor.moveToNext())

            cursor.close()

            return list
        }
        cursor?.close()
        return arrayListOf()
    }

    /**
     * Searches articles by name, code, brand, category or line, up to 100 rows ordered by Art. The
     * agency filter sits in the inventory JOIN condition, not in the WHERE clause, so articles
     * without stock in the user's agency still appear, with a NULL inventario. op is passed into
     * each view object unchanged.
     */
    fun getInfoProduct(search: String, op: String?): List<PriceOrInventory>{
        // Row layout: 0 Art, 1 CodArt, 2 Emb, 3 img, 4 inventario as (Stk − |Pd|)/conv, 5 IdArt,
        // then Marca, Categoria and Linea used only for matching.
        val query = "SELECT DISTINCT a.Art, a.CodArt, a.Emb, a.img" +
                ", (i.Stk-CASE WHEN i.Pd < 0 THEN -1 * i.Pd ELSE i.Pd END)/conv as inventario" +
                ", a.IdArt, (SELECT mc.Mc FROM MarcaSync mc WHERE mc.IdMC = a.IdMc) as Marca" +
                ", ca.Ct AS Categoria, (SELECT ln.Ln FROM LineaSync ln WHERE ln.IdLn = ca.IdLn) AS Linea " +
                "FROM articulosync as a " +
                "LEFT JOIN CategoriaSync ca ON ca.IdCt = a.IdCt " +
                "LEFT JOIN PrecioSync p ON p.IdArt = a.IdArt " +
                "LEFT JOIN InventarioSync i ON i.idArt = a.IdArt " +
                "AND i.Agc= ${UsuarioDTO().usuario!!.idAgencia} " +
                "WHERE ( Art like ? or CodArt like ? or Marca like ? or Categoria like ? or Linea like ?) " +
                "ORDER BY a.art ASC LIMIT 100"
        val patron = "%$search%"
        val cursor = db.readableDatabase.rawQuery(query, arrayOf(patron, patron, patron, patron, patron))

        if (cursor != null && cursor.moveToFirst()) {

            val list = arrayListOf<PriceOrInventory>()

            do {
                val action = PriceOrInventory(
                    cursor.getString(0),
                    cursor.getString(1),
                    cursor.getDouble(2),
                    cursor.getString(3),
                    cursor.getDouble(4),
                    op
                )
                // With op TYPE_PRICE, each row runs one more query for its prices, keyed by the IdArt
                // at index 5.
                if(op == TYPE_PRICE){
                    action.priceDetail = PrecioSyncDTO().getPrecios(cursor.getInt(5))
                }

                list.add(action)
            }while (cursor.moveToNext())
            cursor.close()
            return list
        }
        cursor?.close()
        return arrayListOf()
    }

    /**
     * Same search as getInfoProduct, but inventory is the raw Stk without subtracting Pd or
     * dividing by conv, and the WHERE test i.Stk >= 1 keeps only articles holding at least one
     * unit in the user's agency.
     */
    fun getInfoProductInventory(search: String, op: String?): List<PriceOrInventory>{
        val query = "SELECT DISTINCT a.Art, a.CodArt, a.Emb, a.img, i.Stk as inventario" +
         ", a.IdArt, (SELECT mc.Mc FROM MarcaSync mc WHERE mc.IdMC = a.IdMc) as Marca" +
         ", ca.Ct AS Categoria, (SELECT ln.Ln FROM LineaSync ln WHERE ln.IdLn = ca.IdLn) AS Linea " +
         "FROM articulosync as a " +
         "LEFT JOIN CategoriaSync ca ON ca.IdCt = a.IdCt " +
         "LEFT JOIN PrecioSync p ON p.IdArt = a.IdArt " +
         "LEFT JOIN InventarioSync i ON i.idArt = a.IdArt " +
         "AND i.Agc= ${UsuarioDTO().usuario!!.idAgencia} " +
         "WHERE ( Art like ? or CodArt like ? or Marca like ? or Categoria like ? or Linea like ?) AND i.Stk >= 1 " +
        "ORDER BY a.art ASC LIMIT 100"
        val patron = "%$search%"
        val cursor = db.readableDatabase.rawQuery(query, arrayOf(patron, patron, patron, patron, patron))

        if (cursor != null && cursor.moveToFirst()) {

            val list = arrayListOf<PriceOrInventory>()

            do {
                val action = PriceOrInventory(
                        cursor.getString(0),
                        cursor.getString(1),
                        cursor.getDouble(2),
                        cursor.getString(3),
                        cursor.getDouble(4),
                        op
                )
                if(op == TYPE_PRICE){
                    action.priceDetail = PrecioSyncDTO().getPrecios(cursor.getInt(5))
                }

                list.add(action)
            }while (cursor.moveToNext())
            cursor.close()
            return list
        }
        cursor?.close()
        return arrayListOf()
    }

    /**
     * Returns every article with its stock in the user's agency, with no search filter or row
     * limit. The agency test is in the JOIN, so articles without an inventory row are kept with a
     * NULL inventario.
     */
    fun getInfoProductMove(): MutableList<MoveInventoryView> {
        // inventario here is Stk − |Pd| without the conv division: Stk 20 with Pd −5 gives 15.
        val query = "SELECT DISTINCT a.IdArt, a.Art, a.CodArt, a.img," +
                " i.Stk-CASE WHEN i.Pd < 0 THEN -1 * i.Pd ELSE i.Pd END as inventario, a.ean " +
                "FROM articulosync as a " +
                "LEFT JOIN InventarioSync i ON i.idArt = a.IdArt " +
                "AND i.Agc= ${UsuarioDTO().usuario!!.idAgencia} " +
                "ORDER BY a.art ASC"

        val cursor = db.readableDatabase.rawQuery(query, null)

        if (cursor != null && cursor.moveToFirst()) {

            val list = arrayListOf<MoveInventoryView>()

            do {
                    val item = MoveInventoryView(
                            cursor.getInt(0),
                            cursor.getString(1),
                            cursor.getString(2),
                            cursor.getString(3),
                            cursor.getDouble(4)
                    )

                    list.add(item)

            }while (cursor.moveToNext())
            cursor.close()
            return list
        }
        cursor?.close()
        return arrayListOf()
    }

    /**
     * Returns the article name, or null when no row has this IdArt.
     */
    fun getNameArt(idArt: Int): String? {

        val cursor = db.readableDatabase.rawQuery("SELECT Art From ArticuloSync WHERE IdArt = $idArt", null)

        if (cursor != null && cursor.moveToFirst()) {
            val art = cursor.getString(0)
            cursor.close()
            return art
        }
        cursor?.close()
        return null
    }

    /**
     * Removes one article by id; the price, inventory and other rows that refer to it are not
     * touched.
     */
    fun deleteArt(idArt: Int) =
        db.writableDatabase.execSQL("DELETE FROM ArticuloSync WHERE IdArt =$idArt")

    /**
     * Clears the whole ArticuloSync table.
     */
    fun deleteArt() =
        db.writableDatabase.execSQL("DELETE FROM ArticuloSync")
}
