/*
 * State reducer that sets the product list, index, quantity and total in one copy, so these fields
 * always change together.
 */
package co.jaldenia.abako.delivery.view.deliveryReturn

import co.jaldenia.abako.delivery.domain.data.QueryProduct

class ReturnProductsUpdate(
    private val refreshOnlyReg: Boolean,
    private val queryProduct: QueryProduct?,
    private val queryProducts: MutableList<QueryProduct>,
    private val index: Int,
    private val quantity: Double,
    private val total: Double
) :
    (DeliveryOrReturnState) -> DeliveryOrReturnState {
    override fun invoke(current: DeliveryOrReturnState): DeliveryOrReturnState {
        return current.copy(
            queryProducts = queryProducts,
            queryProduct = if (refreshOnlyReg) queryProduct else null,
            index = index,
            quantity = quantity,
            total = total
        )
    }
}
