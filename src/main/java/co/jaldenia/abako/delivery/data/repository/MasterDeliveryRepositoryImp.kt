/*
 * Downloads master delivery data for the current user and saves its other charges and settlement
 * types locally. The request is built from the stored last general update date and the user's
 * idPersona. The response flow is collected, and each response has both lists mapped and inserted,
 * other charges first. Any error from the flow reaches the caller of fetchMasterDelivery.
 */
package co.jaldenia.abako.delivery.data.repository

import co.jaldenia.abako.apijitpack.data.model.request.delivery.MasterDeliveryRequest
import co.jaldenia.abako.apijitpack.domain.delivery.usecase.GetMasterDeliveryResponseUseCase
import co.jaldenia.abako.common.utils.AbakoSharePreferences
import co.jaldenia.abako.delivery.data.model.DeliverySync
import co.jaldenia.abako.delivery.domain.repository.MasterDeliveryRepository
import co.jaldenia.abako.delivery.domain.usecase.InsertOtherChargesUseCase
import co.jaldenia.abako.delivery.domain.usecase.InsertSettlementTypeUseCase
import co.jaldenia.abako.delivery.utils.DeliverySharePreferences
import co.jaldenia.abako.delivery.utils.mapper
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class MasterDeliveryRepositoryImp @Inject constructor(
    private val abakoSharePreferences: AbakoSharePreferences,
    private val deliverySharePreferences: DeliverySharePreferences,
    private val getMasterDeliveryResponseUseCase: GetMasterDeliveryResponseUseCase,
    val insertOtherChargesUseCase: InsertOtherChargesUseCase,
    val insertSettlementTypeUseCase: InsertSettlementTypeUseCase
): MasterDeliveryRepository {

    override suspend fun getDeliveries(): List<DeliverySync> = listOf()

    override suspend fun fetchMasterDelivery() {
        // A null value here selects both the request date and the update type below.
        val lastUpdateGeneral = deliverySharePreferences.getLastUpdateGeneral()
        // Without a previous update the request is sent with the current date and "S"
        val masterDelivery = MasterDeliveryRequest(
            fechaMovil = lastUpdateGeneral ?: Date(),
            idPersona = abakoSharePreferences.getUser().idPersona,
            updateType = lastUpdateGeneral?.let { "N" }?:"S"
        )
        // flowOn moves only the upstream request to IO, while collect runs in the caller's
        // context. That is why each insert below switches to Dispatchers.IO itself.
        getMasterDeliveryResponseUseCase(masterDelivery).flowOn(Dispatchers.IO).catch {
            throw it
        }.collect {delivery->
            val otherCharges = delivery.otherCharges.map { it.mapper() }
            // Runs once per emitted response, so each emission inserts its own lists.
            withContext(Dispatchers.IO) { insertOtherChargesUseCase(otherCharges) }

            val settlementTypes = delivery.settlementTypes.map { it.mapper() }
            withContext(Dispatchers.IO) { insertSettlementTypeUseCase(settlementTypes) }
        }
    }

}
