/*
 * Declares one Retrofit GET whose reply, read from a caller-given URL, is a bare JSON array of
 * GeoCercaModel items.
 */
package co.jaldenia.abako.abako.abako.data.network.apiclient

import co.jaldenia.abako.abako.abako.data.model.GeoCercaModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface GeoApiClient {
    @GET
    suspend fun getGeoCerca(
        @Url url: String
    ): Response<ArrayList<GeoCercaModel>>

}
