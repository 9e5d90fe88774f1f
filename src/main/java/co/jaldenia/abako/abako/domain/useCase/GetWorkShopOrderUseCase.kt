/*
 * Loads workshop orders, either for a from/until range or by id, and attaches detail rows from
 * GetWorkShopOrderDetailUseCase only in the range query.
 */
package co.jaldenia.abako.abako.domain.useCase

import co.jaldenia.abako.abako.data.dao.WorkShopOrderDAO
import co.jaldenia.abako.abako.data.model.WorkShopOrder
import co.jaldenia.abako.abako.utils.DitoException
import javax.inject.Inject
import kotlin.jvm.Throws

class GetWorkShopOrderUseCase @Inject constructor(private val workShopOrderDAO: WorkShopOrderDAO, private val workShopOrderDetailUseCase: GetWorkShopOrderDetailUseCase) {

    @Throws(DitoException::class)
    suspend operator fun invoke(from: String, until: String): List<WorkShopOrder> {
        val list = workShopOrderDAO.getWorkShopOrderByFc(from, until)

        // Each order's dll is replaced in place, one order at a time in list order, so the
        // returned list is the same one the DAO produced.
        list.forEach { order ->
            order.dll = workShopOrderDetailUseCase.invoke(order.id).toMutableList()
        }

        return list
    }

    /**
     * This overload leaves dll as the DAO returned it.
     */
    @Throws(DitoException::class)
    suspend operator fun invoke(id: Int): WorkShopOrder{
        return workShopOrderDAO.getWorkShopOrderId(id)
    }
}
