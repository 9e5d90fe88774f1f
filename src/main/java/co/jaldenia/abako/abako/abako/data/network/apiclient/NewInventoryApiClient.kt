/*
 * Exposes only the inventory POST, with the same request and response types as
 * InventoryApiClient.getInventario, so code that needs just this call can depend on a narrower
 * interface.
 */
package co.jaldenia.abako.abako.abako.data.network.apiclient

import co.jaldenia.abako.abako.abako.data.model.request.InventoryRequest
import co.jaldenia.abako.abako.abako.data.model.respose.InventoryModelResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface NewInventoryApiClient {
    @POST
    suspend fun getInventario(@Url url: String, @Body inventoryRequest: InventoryRequest): Response<InventoryModelResponse>
}
