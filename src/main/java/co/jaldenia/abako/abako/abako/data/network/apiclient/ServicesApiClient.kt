/*
 * Two GET calls with no body, so any identifier for the programming or its detail must already be
 * in the url string. Each result arrives wrapped in Response.
 */
package co.jaldenia.abako.abako.abako.data.network.apiclient

import co.jaldenia.abako.abako.abako.data.model.ProgrammingDetailResponse
import co.jaldenia.abako.abako.abako.data.model.ProgrammingResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface ServicesApiClient {
    @GET
    suspend fun getProgramming(@Url url: String): Response<ProgrammingResponse>

    @GET
    suspend fun getProgrammingDetail(@Url url: String): Response<ProgrammingDetailResponse>
}
