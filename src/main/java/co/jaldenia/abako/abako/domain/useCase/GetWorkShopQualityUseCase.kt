/*
 * Reads the quality records stored for one order and type by delegating the query to the injected
 * DAO.
 */
package co.jaldenia.abako.abako.domain.useCase

import co.jaldenia.abako.abako.data.dao.WorkShopQualityDAO
import co.jaldenia.abako.abako.data.model.WorkShopQualityOrder
import javax.inject.Inject

class GetWorkShopQualityUseCase @Inject constructor(
    private val workShopQualityDAO: WorkShopQualityDAO) {
    suspend operator fun invoke(idOrder: Int, type: String): List<WorkShopQualityOrder> {
        // A null result from the DAO becomes an empty list, so callers never receive null.
        return workShopQualityDAO.getWorkShopQualitiesOrderId(idOrder, type)?: listOf()
    }

}
