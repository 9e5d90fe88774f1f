/*
 * State reducer that stores the product list with its quantity and total and sets isTotalsReady to
 * true in the same copy, so those fields always change together.
 */
package co.jaldenia.abako.delivery.view.deliveryReturn

import co.jaldenia.abako.delivery.domain.data.QueryProduct

class TotalsUpdate(
    private val queryProducts: MutableList<QueryProduct>,
    private val quantity: Double,
    private val total: Double
) :
    (DeliveryOrReturnState) -> DeliveryOrReturnState {
    override fun invoke(current: DeliveryOrReturnState): DeliveryOrReturnState {
        return current.copy(
            queryProducts = queryProducts,
            isTotalsReady = true,
            quantity = quantity,
            total = total
        )
    }
}
