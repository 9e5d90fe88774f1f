/*
 * Stores each delivery detail response from a flow in local storage through the repository. Orders
 * become invoices tagged with the delivery id, followed by clients, contacts, channels, zones,
 * advisors and articles, in that order. Mapping runs in the collector's context, while each insert
 * switches to the IO dispatcher and finishes before the next list is mapped.
 */
package co.jaldenia.abako.delivery.data.repository

import co.jaldenia.abako.apijitpack.data.model.response.delivery.DeliveryDetailResponseApi
import co.jaldenia.abako.delivery.utils.mapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class FetchDeliveriesApiCollector(
    private val idDelivery: Int,
    private val repository: DeliveryDetailRepositoryImp
) : FlowCollector<DeliveryDetailResponseApi> {
    override suspend fun emit(value: DeliveryDetailResponseApi) {
        // Only orders receive idDelivery, which ties each invoice row to the delivery being
        // fetched.
        val entities = value.deliveryDetail.order.map { it.mapper(idDelivery) }
        // If any insert throws, emit stops there and the later lists of this response are not
        // written.
        withContext(Dispatchers.IO) {
            repository.insertInvoices(entities)
        }
        val client = value.deliveryDetail.client.map { it.mapper() }
        withContext(Dispatchers.IO) {
            repository.insertClients(client)
        }
        val contact = value.deliveryDetail.contact.map { it.mapper() }
        withContext(Dispatchers.IO) {
            repository.insertContacts(contact)
        }
        val chanel = value.deliveryDetail.chanel.map { it.mapper() }
        withContext(Dispatchers.IO) {
            repository.insertChannels(chanel)
        }
        val zone = value.deliveryDetail.zone.map { it.mapper() }
        withContext(Dispatchers.IO) {
            repository.insertZones(zone)
        }
        val advisor = value.deliveryDetail.advisor.map { it.mapper() }
        withContext(Dispatchers.IO) {
            repository.insertAdvisers(advisor)
        }
        val article = value.deliveryDetail.article.map { it.mapper() }
        withContext(Dispatchers.IO) {
            repository.insertArticles(article)
        }
    }
}
