/*
 * Reads workshop products for an idCt, optionally narrowed by order, and the values for one order,
 * both straight from the injected DAO.
 */
package co.jaldenia.abako.abako.domain.useCase

import co.jaldenia.abako.abako.data.dao.WorkShopQueryDAO
import co.jaldenia.abako.abako.domain.model.WorkShopProduct
import co.jaldenia.abako.abako.domain.model.WorkShopValues
import co.jaldenia.abako.abako.utils.DitoException
import javax.inject.Inject

class GetWorkShopQueryUseCase @Inject constructor(private val workShopQueryDAO: WorkShopQueryDAO) {
    @Throws(DitoException::class)
    suspend operator fun invoke(idCt: Int, idOrder: Int = 0): List<WorkShopProduct> {
        // idOrder defaults to 0 when omitted, and a null DAO result becomes an empty list.
        return workShopQueryDAO.getProductsByIdCt(idCt, idOrder)?: listOf()
    }

    @Throws(DitoException::class)
    suspend fun getValuesByOrder(idOrder: Int): WorkShopValues {
        // The DAO result is returned as is, with no null fallback.
        return workShopQueryDAO.getValuesOrder(idOrder)
    }
}
