/*
 * Declares the contract for fetching consecutive master data: a suspending call taking a
 * ConsecutiveMasterRequest and returning its outcome wrapped in Response.
 */
package co.jaldenia.abako.abako.data.repository.consecutiveMaster

import co.jaldenia.abako.abako.data.network.request.ConsecutiveMasterRequest
import co.jaldenia.abako.abako.data.network.response.ConsecutiveMasterResponse
import co.jaldenia.abako.abako.data.repository.Response

interface ConsecutiveRepository {

    suspend fun fetchConsecutiveMaster(masterRequest: ConsecutiveMasterRequest) : Response<ConsecutiveMasterResponse>
}
