/*
 * Declares the contract for looking up businesses: a suspending call that takes a BusinessRequest
 * and wraps the outcome in Response.
 */
package co.jaldenia.abako.abako.data.repository.business

import co.jaldenia.abako.abako.data.network.request.BusinessRequest
import co.jaldenia.abako.abako.data.network.response.BusinessResponse
import co.jaldenia.abako.abako.data.repository.Response

interface BusinessRepository {
    suspend fun fetchBusiness(businessRequest: BusinessRequest) : Response<BusinessResponse>
}
