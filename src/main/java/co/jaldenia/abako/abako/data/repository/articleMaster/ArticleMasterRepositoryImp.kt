/*
 * Fetches article master data through the injected WorkShopAPIService, passing the request's date,
 * person id, agency and isAll flag as separate arguments and wrapping the reply in a Response.
 */
package co.jaldenia.abako.abako.data.repository.articleMaster

import co.jaldenia.abako.abako.data.network.WorkShopAPIService
import co.jaldenia.abako.abako.data.network.request.ArticleMasterRequest
import co.jaldenia.abako.abako.data.network.response.ArticleMasterResponse
import co.jaldenia.abako.abako.data.repository.Response
import javax.inject.Inject

class ArticleMasterRepositoryImp @Inject constructor(private val workShopAPIService: WorkShopAPIService) :
    ArticleMasterRepository {
    override suspend fun fetchArticles(masterRequest: ArticleMasterRequest): Response<ArticleMasterResponse> =
        try {
            Response.Success(
                workShopAPIService.getArticlesMaster(
                    masterRequest.date,
                    masterRequest.idPerson,
                    masterRequest.agency,
                    masterRequest.isAll
                )
            )
        } catch (e: Throwable) {
            // Any Throwable from the call becomes an Error value, so callers branch on the result
            // instead of catching.
            Response.Error(e)
        }
}
