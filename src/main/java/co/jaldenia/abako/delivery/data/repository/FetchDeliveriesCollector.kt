package co.jaldenia.abako.delivery.data.repository

import co.jaldenia.abako.apijitpack.data.model.response.delivery.DeliveryDetailResponse
import co.jaldenia.abako.delivery.utils.mapper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * Writes one DeliveryDetailResponse into local storage, one entity list per step, using idDelivery
 * to tie invoices to their delivery.
 */
internal class FetchDeliveriesCollector(
    private val idDelivery: Int,
    private val repository: DeliveryDetailRepositoryImp
) : FlowCollector<DeliveryDetailResponse> {
    override suspend fun emit(value: DeliveryDetailResponse) {
        // Steps run one after another, and emit returns only after all seven finish. If one insert
        // throws, the later lists are never written.
        withContext(Dispatchers.IO) {
            insertInvoices(
                repository,
                value.deliveryDetail.invoices.map {
                    // Invoices are the only list mapped with idDelivery; the other mappers take
                    // the item alone.
                    mapper(
                        it,
                        idDelivery
                    )
                }
            )
        }

        withContext(Dispatchers.IO) {
            insertClients(repository, value.deliveryDetail.clients.map { mapper(it) })
        }

        withContext(Dispatchers.IO) {
            insertContacts(repository, value.deliveryDetail.contacts.map { mapper(it) })
        }

        withContext(Dispatchers.IO) {
            repository.insertChannelUseCase(value.deliveryDetail.channels.map { mapper(it) })
        }

        withContext(Dispatchers.IO) {
            repository.insertZoneUseCase(value.deliveryDetail.zones.map { mapper(it) })
        }

        withContext(Dispatchers.IO) {
            repository.insertAdviserUseCase(value.deliveryDetail.advisers.map { mapper(it) })
        }
        withContext(Dispatchers.IO) {
            repository.insertArticleUseCase(value.deliveryDetail.articles.map { mapper(it) })
        }
    }
}
