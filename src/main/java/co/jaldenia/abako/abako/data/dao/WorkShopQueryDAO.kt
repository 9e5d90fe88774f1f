/*
 * Read-only Room queries that join workshop order details with article and tax tables. Room maps
 * the result columns by name onto the WorkShopProduct and WorkShopValues domain types.
 */
package co.jaldenia.abako.abako.data.dao

import androidx.room.Dao
import androidx.room.Query
import co.jaldenia.abako.abako.domain.model.WorkShopProduct
import co.jaldenia.abako.abako.domain.model.WorkShopValues

@Dao
interface WorkShopQueryDAO {
    /**
     * Inner joins drop any detail line whose article, category or tax row is missing.
     */
    @Query("SELECT c.name AS name, d.valueTax AS tax, c.price AS price, c.priceMaster AS priceMaster , b.quantity AS quantity FROM Article AS c " +
            "INNER JOIN ArticleCategory AS a ON a.id = c.idCt " +
            "INNER JOIN WorkShopOrderDetail AS b ON b.idArticle = c.id " +
            "INNER JOIN Tax AS d ON c.idTax = d.id " +
            "WHERE c.idCt = :idCt AND b.idOrder = :idOrder AND type = 'Repuestos' AND state <> 3")
    suspend fun getProductsByIdCt(idCt: Int, idOrder: Int): List<WorkShopProduct>


    /**
     * The outer IFNULL wrappers turn empty sums into 0, so an order with no line in a state above
     * 0 other than 3 gets 0 for all three totals.
     */
    @Query("SELECT IFNULL(SUM(subQuantity), 0) AS totalHM, IFNULL(SUM(total), 0) AS totalMO, IFNULL(SUM(value_tax)," +
            " 0) AS totalTax FROM ( SELECT P.valueTax AS value_tax, IzProTbl.subQuantity AS subQuantity, IzProTbl.total AS " +
            "total FROM WorkShopOrderDetail " +
            "AS IzProTbl " +
            "INNER JOIN Tax AS P ON P.id = IzProTbl.idTax " +
            "WHERE IzProTbl.state > 0 AND IzProTbl.state <> 3  AND IzProTbl.idOrder = :idOrder " +
            "GROUP BY state, idTax) AS OutQ")
    suspend fun getValuesOrder(idOrder: Int): WorkShopValues

}
