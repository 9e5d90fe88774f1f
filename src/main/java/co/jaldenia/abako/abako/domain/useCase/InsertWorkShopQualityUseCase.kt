/*
 * Saves one quality record for an order by handing it to the injected DAO, with no checks or
 * changes of its own.
 */
package co.jaldenia.abako.abako.domain.useCase

import co.jaldenia.abako.abako.data.dao.WorkShopQualityDAO
import co.jaldenia.abako.abako.data.model.WorkShopQualityOrder
import javax.inject.Inject

class InsertWorkShopQualityUseCase @Inject constructor(private val workShopQualityDAO: WorkShopQualityDAO) {
    suspend operator fun invoke(workShopQualityOrder: WorkShopQualityOrder) {
        workShopQualityDAO.insertWorkShopQualityOrder(workShopQualityOrder)
    }
}
