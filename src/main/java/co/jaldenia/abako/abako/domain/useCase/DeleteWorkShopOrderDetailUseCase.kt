/*
 * Removes the pending workshop order details of one order by passing its id straight to the DAO.
 */
package co.jaldenia.abako.abako.domain.useCase

import co.jaldenia.abako.abako.data.dao.WorkShopOrderDetailDAO

import javax.inject.Inject

class DeleteWorkShopOrderDetailUseCase @Inject constructor(
    private val workShopOrderDetailDAO: WorkShopOrderDetailDAO
) {

    suspend operator fun invoke(idOrder: Int) {
        workShopOrderDetailDAO.deleteOrderPending(idOrder)
    }
}
