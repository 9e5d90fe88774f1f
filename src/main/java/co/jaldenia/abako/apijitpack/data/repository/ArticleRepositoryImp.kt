/*
 * Implements ArticleRepository by forwarding each call, with its arguments unchanged, to
 * ArticleMobileAPIService inside apiCall, and returns what the service gives with no mapping. The
 * return type of each expression body is inferred from the apiCall block, so it must stay
 * compatible with the type that ArticleRepository declares, or the override will not compile.
 */
package co.jaldenia.abako.apijitpack.data.repository

import co.jaldenia.abako.apijitpack.data.common.utils.apiCall
import co.jaldenia.abako.apijitpack.data.model.request.InquestRequest
import co.jaldenia.abako.apijitpack.data.model.request.ServiciosRequest
import co.jaldenia.abako.apijitpack.data.network.ArticleMobileAPIService
import co.jaldenia.abako.apijitpack.data.network.BannerShoppingCartAPIService
import co.jaldenia.abako.apijitpack.domain.article.ArticleRepository

class ArticleRepositoryImp(
    private val articleMobileAPIService: ArticleMobileAPIService,
    private val shoppingCartAPIService: BannerShoppingCartAPIService
) : ArticleRepository {

    override suspend fun fetchInquest(request: InquestRequest) =
        apiCall { articleMobileAPIService.fetchInquest(request) }

    /**
     * fecha and esTodo go to the service as plain strings, with no parsing or checking here.
     */
    override suspend fun fetchNovelty(fecha: String, esTodo: String) =
        apiCall { articleMobileAPIService.fetchNovelty(fecha, esTodo) }

    override suspend fun fetchProgramacion(idPersona: String) =
        apiCall { articleMobileAPIService.fetchProgramacion(idPersona) }

    override suspend fun fetchProgramacionDetail(id: String) =
        apiCall { articleMobileAPIService.fetchProgramacionDetail(id) }

    override suspend fun setServicios(request: ServiciosRequest) =
        apiCall { articleMobileAPIService.setServicios(request) }
}
