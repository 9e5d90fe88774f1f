/*
 * Fetches programming lists and programming details through the injected API client, switching to
 * the IO dispatcher, and turns each HTTP reply into a response object that carries an ApiStatus.
 * Both methods take the same path: call the client, treat only status 200 as success, record the
 * code, message and success flag in ApiStatus, then either copy the body's fields or fill in empty
 * fallback data.
 */
package co.jaldenia.abako.abako.abako.data.network.service

import co.jaldenia.abako.abako.abako.data.model.ApiStatus
import co.jaldenia.abako.abako.abako.data.model.DetailModel
import co.jaldenia.abako.abako.abako.data.model.ProgrammingDetailResponse
import co.jaldenia.abako.abako.abako.data.model.ProgrammingResponse
import co.jaldenia.abako.abako.abako.data.network.apiclient.ServicesApiClient
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ServicesService @Inject constructor(private  val apiClient: ServicesApiClient) {

    /**
     * Only code 200 counts as success. Any other code, 201 or 404 alike, returns an empty list,
     * msgId -100 and an empty msgStr, with the ApiStatus success flag false. The url fills both
     * URL slots of ApiStatus.
     */
    suspend fun getProgramming(url: String): ProgrammingResponse = withContext(Dispatchers.IO) {
        var response = apiClient.getProgramming(url)
        var statusResponse: ProgrammingResponse? = null


        if (response.code() == 200) {
            var apiStatus = ApiStatus(response.code(), response.message().toString(), true, "POST", url, url, "get_config_cliente")
            statusResponse = ProgrammingResponse(response.body()!!.programaciones, response.body()!!.msgId, response.body()!!.msgStr, apiStatus)
        } else {
            var apiStatus = ApiStatus(response.code(), response.message().toString(), false, "POST", url, url, "get_config_cliente")
            statusResponse = ProgrammingResponse(emptyList(), -100, "", apiStatus)
        }

        statusResponse

    }


    /**
     * This follows the same flow as getProgramming, but on failure it returns a default
     * DetailModel() in place of an empty list.
     */
    suspend fun getProgrammingDetail(url: String): ProgrammingDetailResponse = withContext(Dispatchers.IO) {
        var response = apiClient.getProgrammingDetail(url)
        var statusResponse: ProgrammingDetailResponse? = null


        if (response.code() == 200) {
            var apiStatus = ApiStatus(response.code(), response.message().toString(), true, "POST", url, url, "get_config_cliente")
            statusResponse = ProgrammingDetailResponse(response.body()!!.detailModel, response.body()!!.msgId, response.body()!!.msgStr, apiStatus)
        } else {
            var apiStatus = ApiStatus(response.code(), response.message().toString(), false, "POST", url, url, "get_config_cliente")
            statusResponse = ProgrammingDetailResponse(DetailModel(), -100, "", apiStatus)
        }

        statusResponse

    }
}
