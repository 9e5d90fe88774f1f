/*
 * Declares one Retrofit GET that fetches contacts from a full caller-given URL and returns the raw
 * Response.
 */
package co.jaldenia.abako.abako.abako.data.network.apiclient

import co.jaldenia.abako.abako.abako.data.model.respose.ContactModelResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface ContactsApiClient {

    @GET
    suspend fun getContactos(
        @Url url: String
    ): Response<ContactModelResponse>
}
