/*
 * Declares a suspending fetch of article master data from an ArticleMasterRequest, reporting the
 * outcome as a Response Success or Error.
 */
package co.jaldenia.abako.abako.data.repository.articleMaster

import co.jaldenia.abako.abako.data.network.request.ArticleMasterRequest
import co.jaldenia.abako.abako.data.network.response.ArticleMasterResponse
import co.jaldenia.abako.abako.data.repository.Response

interface ArticleMasterRepository {

    suspend fun fetchArticles(masterRequest: ArticleMasterRequest): Response<ArticleMasterResponse>
}
