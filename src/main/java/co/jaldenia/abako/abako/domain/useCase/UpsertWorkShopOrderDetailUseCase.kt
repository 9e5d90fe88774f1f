/*
 * Wraps the workshop order detail DAO in three invoke overloads: saving a list of details, saving
 * a single detail, or updating the order id stored on details.
 */
package co.jaldenia.abako.abako.domain.useCase

import co.jaldenia.abako.abako.data.dao.WorkShopOrderDetailDAO
import co.jaldenia.abako.abako.data.model.WorkShopOrderDetail
import javax.inject.Inject

class UpsertWorkShopOrderDetailUseCase @Inject constructor(
    private val workShopOrderDetailDAO: WorkShopOrderDetailDAO
) {
    suspend operator fun invoke(details: List<WorkShopOrderDetail>) {
        workShopOrderDetailDAO.insertWorkShopOrderDetails(details)
    }

    suspend operator fun invoke(detail: WorkShopOrderDetail) {
        workShopOrderDetailDAO.insertWorkShopOrderDetail(detail)
    }

    /**
     * Both ids are passed by name. The new id is a Long and the old one is an Int.
     */
    suspend operator fun invoke(idOrder: Long, idOrderOld: Int) {
        workShopOrderDetailDAO.updateOrderId(
            idOrder = idOrder,
            idOrderOld = idOrderOld
        )
    }

}
