/*
 * Single POST that sends a GeneralRequest body to the url the caller passes, for example one built
 * from Location.MAESTROSLOCALIZACION, and returns the result wrapped in Response.
 */
package co.jaldenia.abako.abako.abako.data.network.apiclient

import co.jaldenia.abako.abako.abako.data.model.request.GeneralRequest
import co.jaldenia.abako.abako.abako.data.model.respose.LocationMasterModelResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface LocationMasterApiClient {
    @POST
    suspend fun getMaestroLocalizacion(@Url url: String, @Body generalRequest: GeneralRequest) : Response<LocationMasterModelResponse>
}
