/*
 * Declares suspend delivery operations in two kinds: fetch calls that return nothing, and get
 * calls that return DeliverySync lists or an InquestModelResponse. fetchEncuestas also takes an
 * InquestRequest and a sync flag.
 */
package co.jaldenia.abako.delivery.domain.repository

import co.jaldenia.abako.apijitpack.data.model.request.InquestRequest
import co.jaldenia.abako.apijitpack.data.model.response.InquestModelResponse
import co.jaldenia.abako.delivery.data.model.DeliverySync

interface DeliveryRepository {
    suspend fun fetchDeliveries()
    suspend fun getDeliveries(): List<DeliverySync>

    suspend fun fetchProgramcion()
    suspend fun fetchNovelty()

    suspend fun fetchEncuestas(inquestRequest: InquestRequest, isSync: Boolean)
    suspend fun getEncuestas(): InquestModelResponse
}
