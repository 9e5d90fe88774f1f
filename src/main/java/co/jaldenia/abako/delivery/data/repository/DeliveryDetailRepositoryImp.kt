/*
 * Fetches delivery and programación data for one id and hands each result to separate collector
 * objects. Each method builds its request from stored preferences or the id, gets a Flow from a
 * use case, and suspends in collect until that flow finishes. The collectors and the API catch
 * handler are given this repository. Its internal insert use cases and DAOs can be called from
 * other classes in this module, as the SyncInsertion classes do.
 */
package co.jaldenia.abako.delivery.data.repository

import co.jaldenia.abako.apijitpack.data.model.request.delivery.DeliveryDetailRequest
import co.jaldenia.abako.apijitpack.domain.article.usecase.FetchProgramacionDetailUseCase
import co.jaldenia.abako.apijitpack.domain.delivery.usecase.GetDeliveryDetailResponseUseCase
import co.jaldenia.abako.apijitpack.domain.delivery.usecase.InsertCreditNoteRequestUseCase
import co.jaldenia.abako.common.utils.AbakoSharePreferences
import co.jaldenia.abako.delivery.data.dao.ClientProgramacionSyncDAO
import co.jaldenia.abako.delivery.data.dao.ServiceSyncDAO
import co.jaldenia.abako.delivery.data.dao.TypeServiceSyncDAO
import co.jaldenia.abako.delivery.domain.repository.DeliveryDetailRepository
import co.jaldenia.abako.delivery.domain.usecase.InsertAdviserUseCase
import co.jaldenia.abako.delivery.domain.usecase.InsertArticleUseCase
import co.jaldenia.abako.delivery.domain.usecase.InsertChannelUseCase
import co.jaldenia.abako.delivery.domain.usecase.InsertClientUseCase
import co.jaldenia.abako.delivery.domain.usecase.InsertContactUseCase
import co.jaldenia.abako.delivery.domain.usecase.InsertInvoiceUseCase
import co.jaldenia.abako.delivery.domain.usecase.InsertZoneUseCase
import co.jaldenia.abako.delivery.utils.DeliverySharePreferences
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.catch

class DeliveryDetailRepositoryImp @Inject constructor(
    private val abakoSharePreferences: AbakoSharePreferences,
    private val deliverySharePreferences: DeliverySharePreferences,
    private val getDeliveryDetailResponseUseCase: GetDeliveryDetailResponseUseCase,
    internal val insertInvoiceUseCase: InsertInvoiceUseCase,
    internal val insertClientUseCase: InsertClientUseCase,
    internal val insertContactUseCase: InsertContactUseCase,
    internal val insertChannelUseCase: InsertChannelUseCase,
    internal val insertZoneUseCase: InsertZoneUseCase,
    internal val insertAdviserUseCase: InsertAdviserUseCase,
    internal val insertArticleUseCase: InsertArticleUseCase,
    private val insertCreditNoteRequestUseCase: InsertCreditNoteRequestUseCase,
    private val fetchProgramacionDetailUseCase: FetchProgramacionDetailUseCase,
    internal val serviceSyncDAO: ServiceSyncDAO,
    internal val typeServiceSyncDAO: TypeServiceSyncDAO,
    internal val clientProgramacionSyncDAO: ClientProgramacionSyncDAO
) : DeliveryDetailRepository {

    override suspend fun fetchDeliveries(idDelivery: Int) {
        // This value can be null. In that case the request below sends the current time instead.
        val lastUpdate = deliverySharePreferences.getLastUpdateGeneral()
        val request = DeliveryDetailRequest(
            idDelivery = idDelivery,
            lastUpdate = lastUpdate ?: Date(),
            idPerson = abakoSharePreferences.getUser().idPersona
        )
        // Every response the flow emits goes to FetchDeliveriesCollector, which is given the
        // delivery id and this repository. Because collect suspends, the method returns only once
        // the flow completes.
        getDeliveryDetailResponseUseCase(request).collect(FetchDeliveriesCollector(idDelivery, this))
    }

    override suspend fun fetchDeliveriesApi(idDelivery: Int) {
        // The start date is the literal "2020-01-01" rather than the stored last update. Both ids
        // are sent as strings. Because catch comes before collect, FetchDeliveriesApiCatch handles
        // only exceptions thrown upstream, not ones thrown inside FetchDeliveriesApiCollector.
        insertCreditNoteRequestUseCase.getEntregaDetalle(
            "2020-01-01",
            "$idDelivery", "${abakoSharePreferences.getUser().idPersona}"
        )
            .catch(FetchDeliveriesApiCatch(this, idDelivery))
            .collect(FetchDeliveriesApiCollector(idDelivery, this))
    }

    /**
     * Upstream failures go to ProgramcionErrorHandler. The id is passed as a string.
     */
    override suspend fun fetchProgramcion(id: Int) {
        // Inside the catch lambda, this is the flow's FlowCollector, not the repository. So the
        // handler receives the collector, and a new ProgramcionErrorHandler is built for each
        // failure.
        fetchProgramacionDetailUseCase("$id")
            .catch { cause -> ProgramcionErrorHandler()(this, cause) }
            .collect(FetchProgramcionCollector<Unit>(this, id))
    }
}
