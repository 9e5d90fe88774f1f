/*
 * Fetches return-delivery reasons for the signed-in user and stores each batch the use case emits.
 * fetchReasons builds the request from two preference stores, then collects the flow on the IO
 * dispatcher and writes each batch through the insert use case. Errors from the flow reach the
 * caller.
 */
package co.jaldenia.abako.delivery.data.repository

import co.jaldenia.abako.apijitpack.data.model.request.delivery.ReasonReturnDeliveryRequest
import co.jaldenia.abako.apijitpack.domain.delivery.usecase.GetReasonReturnDeliveryResponseUseCase
import co.jaldenia.abako.common.utils.AbakoSharePreferences
import co.jaldenia.abako.delivery.data.model.DeliverySync
import co.jaldenia.abako.delivery.domain.repository.ReasonRepository
import co.jaldenia.abako.delivery.domain.usecase.InsertReasonUseCase
import co.jaldenia.abako.delivery.utils.DeliverySharePreferences
import co.jaldenia.abako.delivery.utils.mapper
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class ReasonRepositoryImp @Inject constructor(
    private val abakoSharePreferences: AbakoSharePreferences,
    private val deliverySharePreferences: DeliverySharePreferences,
    private val getReasonReturnDeliveryResponseUseCase: GetReasonReturnDeliveryResponseUseCase,
    private val insertReasonUseCase: InsertReasonUseCase
) : ReasonRepository {
    override suspend fun fetchReasons() {
        val lastUpdate = deliverySharePreferences.getLastUpdateGeneral()
        // Without a previous sync date, request everything from now with the "S" flag
        val reasonReturnDeliveryRequest = ReasonReturnDeliveryRequest(
            abakoSharePreferences.getUser().idPersona,
            lastUpdate ?: Date(),
            if (lastUpdate == null) "S" else "N"
        )

        // flowOn moves only the upstream emission to IO, while collect runs in the caller's
        // context, so the insert below is wrapped in its own withContext.
        getReasonReturnDeliveryResponseUseCase(reasonReturnDeliveryRequest).flowOn(Dispatchers.IO)
            .catch {
                // Rethrowing ends collection at the first upstream failure and passes it to the
                // caller of fetchReasons.
                throw it
            }.collect {
                // Reasons map one-to-one, so an empty reasons list still reaches the insert as an
                // empty list.
                it.reasons.map { m ->
                    m.mapper()
                }.also { list ->
                    withContext(Dispatchers.IO) {
                        insertReasonUseCase(list)
                    }
                }
            }
    }

    override suspend fun getReasons(): List<DeliverySync> {
        // Always empty, whatever fetchReasons has stored.
        return emptyList()
    }
}
