/*
 * Stores each fetched delivery-detail response locally: invoices, clients, contacts, channels,
 * zones, advisers and articles are each mapped and passed to the matching repository insert on the
 * IO dispatcher.
 */
package co.jaldenia.abako.delivery.data.repository

import co.jaldenia.abako.apijitpack.data.model.response.delivery.DeliveryDetailResponse
import co.jaldenia.abako.delivery.utils.mapper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class FetchDeliveriesCollector(
    private val idDelivery: Int,
    private val repository: DeliveryDetailRepositoryImp
) : FlowCollector<DeliveryDetailResponse> {
    override suspend fun emit(value: DeliveryDetailResponse) {
        // Each withContext suspends emit until its insert returns, so the seven inserts run
        // strictly in the order written.
        withContext(Dispatchers.IO) {
            repository.insertInvoices(
                value.deliveryDetail.invoices.map {
                    // Only invoices receive idDelivery in their mapping, which ties each stored
                    // invoice to the delivery that was fetched; the other lists map without it.
                    it.mapper(
                        idDelivery
                    )
                }
            )
        }

        withContext(Dispatchers.IO) {
            repository.insertClients(value.deliveryDetail.clients.map { it.mapper() })
        }

        withContext(Dispatchers.IO) {
            repository.insertContacts(value.deliveryDetail.contacts.map { it.mapper() })
        }

        withContext(Dispatchers.IO) {
            repository.insertChannelUseCase(value.deliveryDetail.channels.map { it.mapper() })
        }

        withContext(Dispatchers.IO) {
            repository.insertZoneUseCase(value.deliveryDetail.zones.map { it.mapper() })
        }

        withContext(Dispatchers.IO) {
            repository.insertAdviserUseCase(value.deliveryDetail.advisers.map { it.mapper() })
        }
        withContext(Dispatchers.IO) {
            repository.insertArticleUseCase(value.deliveryDetail.articles.map { it.mapper() })
        }
    }
}
