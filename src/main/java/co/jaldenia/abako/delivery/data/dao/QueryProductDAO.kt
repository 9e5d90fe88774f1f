package co.jaldenia.abako.delivery.data.dao

import androidx.room.Dao
import androidx.room.Query
import co.jaldenia.abako.delivery.domain.data.QueryProduct

/**
 * Read-only: results come from the view_product view.
 */
@Dao
interface QueryProductDAO {

    /**
     * Retorna la información detallada de los artículos de una venta desde la vista view_product.
     */
    @Query("SELECT * FROM view_product WHERE idVnt = :idVnt")
    suspend fun fetchProductsInvoices(idVnt: Int): List<QueryProduct>
}
