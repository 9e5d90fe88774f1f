/*
 * Declares one Retrofit suspend call that POSTs an ArticleRequest as the body to a caller-supplied
 * URL.
 */
package co.jaldenia.abako.abako.abako.data.network.apiclient

import co.jaldenia.abako.abako.abako.data.model.request.ArticleRequest
import co.jaldenia.abako.abako.abako.data.model.respose.ArticleModelResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface ArticlesApiClient {
    @POST
    suspend fun getArticulos(
        @Url url: String,
        @Body articleRequest: ArticleRequest
    ): Response<ArticleModelResponse>

}
