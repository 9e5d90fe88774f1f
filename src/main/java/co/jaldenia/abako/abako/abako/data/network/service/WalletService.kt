/*
 * Fetches wallet (cartera) data through the injected API client on the IO dispatcher and wraps the
 * HTTP reply in a WalletModelResponse. An ApiStatus records the status code, message and whether
 * the call succeeded.
 */
package co.jaldenia.abako.abako.abako.data.network.service

import co.jaldenia.abako.abako.abako.data.model.ApiStatus
import co.jaldenia.abako.abako.abako.data.model.WalletDefaultMastersModel
import co.jaldenia.abako.abako.abako.data.model.respose.WalletModelResponse
import co.jaldenia.abako.abako.abako.data.network.apiclient.WalletApiClient
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WalletService @Inject constructor(private  val apiClient: WalletApiClient) {

    /**
     * Only code 200 copies the body's cartera, defaultMasters, msgId and msgStr. Any other code
     * gives an empty list, a default WalletDefaultMastersModel, msgId -1 and an empty msgStr. Here
     * the url fills only the second URL slot of ApiStatus, and the first gets an empty string.
     */
    suspend fun getCartera(url: String): WalletModelResponse = withContext(Dispatchers.IO) {
        var response = apiClient.getCartera(url)
        var statusResponse: WalletModelResponse? = null

        if (response.code() == 200) {
            var apiStatus = ApiStatus(response.code(), response.message().toString(), true, "POST", "", url, "InventarioConteo")
            statusResponse = WalletModelResponse(response.body()!!.cartera, response.body()!!.defaultMasters, response.body()!!.msgId, response.body()!!.msgStr, apiStatus)
        } else {
            var apiStatus = ApiStatus(response.code(), response.message().toString(), false, "POST", "", url, "InventarioConteo")
            statusResponse = WalletModelResponse(emptyList(), WalletDefaultMastersModel(), -1, "", apiStatus)
        }

        statusResponse

    }

}
