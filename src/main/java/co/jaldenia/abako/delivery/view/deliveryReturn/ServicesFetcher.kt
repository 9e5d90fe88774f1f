/*
 * Returns the ServiceView list that queryInvoiceDAO.getDetail gives for the supplied id.
 */
package co.jaldenia.abako.delivery.view.deliveryReturn

import co.jaldenia.abako.delivery.data.model.ServiceView

internal class ServicesFetcher(private val model: DeliveryOrReturnViewModel, private val id: Int) {
    suspend fun fetch(): List<ServiceView> {
        return model.queryInvoiceDAO.getDetail(id)
    }
}
