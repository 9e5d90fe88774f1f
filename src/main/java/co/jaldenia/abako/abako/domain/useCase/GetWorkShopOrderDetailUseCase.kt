/*
 * Offers several read paths over workshop order detail rows, each a direct pass-through to one
 * WorkShopOrderDetailDAO query. The two invoke overloads return detail rows either unfiltered or
 * for one order id, and the named methods return pending rows or request-shaped lists for one
 * order. GetWorkShopOrderUseCase calls the idOrder overload to fill each order's dll.
 */
package co.jaldenia.abako.abako.domain.useCase

import co.jaldenia.abako.abako.data.dao.WorkShopOrderDetailDAO
import co.jaldenia.abako.abako.data.model.WorkShopOrderDetail
import co.jaldenia.abako.abako.data.network.request.OrderDetailRequest
import co.jaldenia.abako.abako.data.network.request.WorkShopOrderDetailRequest
import co.jaldenia.abako.abako.utils.DitoException
import javax.inject.Inject
import kotlin.jvm.Throws

class GetWorkShopOrderDetailUseCase @Inject constructor(private val workShopOrderDetailDAO: WorkShopOrderDetailDAO) {

    @Throws(DitoException::class)
    suspend operator fun invoke(): List<WorkShopOrderDetail> {
        return workShopOrderDetailDAO.getWorkShopOrderDetail()
    }

    @Throws(DitoException::class)
    suspend operator fun invoke(idOrder: Int): List<WorkShopOrderDetail> {
        return workShopOrderDetailDAO.getWorkShopOrderIdOrder(idOrder)
    }

    @Throws(DitoException::class)
    suspend fun detailPending(): List<WorkShopOrderDetail> {
        return workShopOrderDetailDAO.getWorkShopOrderDetailPending()
    }

    /**
     * Only the two request queries map a null DAO result to an empty list; the other three return
     * the DAO result directly.
     */
    @Throws(DitoException::class)
    suspend fun getDetailRequest(idOrder: Int): List<WorkShopOrderDetailRequest> {
        return workShopOrderDetailDAO.getDetailRequest(idOrder) ?: emptyList()
    }

    @Throws(DitoException::class)
    suspend fun getDetailOrderRequest(idOrder: Int): List<OrderDetailRequest>{
        return workShopOrderDetailDAO.getDetailOrderRequest(idOrder) ?: emptyList()
    }
}
