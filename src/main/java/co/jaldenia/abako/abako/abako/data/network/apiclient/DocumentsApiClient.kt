/*
 * Declares one Retrofit GET that checks a document type at a caller-built URL. It returns the raw
 * Response so both status and body can be inspected.
 */
package co.jaldenia.abako.abako.abako.data.network.apiclient

import co.jaldenia.abako.abako.abako.data.model.respose.VerifyDocumentTypeModelResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface DocumentsApiClient {

    @GET
    suspend fun verifyDocumentType(
        @Url url: String
    ): Response<VerifyDocumentTypeModelResponse>

}
