/*
 * Declares the article operations as suspend calls that return the response models directly, with
 * no BaseResult wrapper. ArticleRepositoryImp fulfils them through the mobile API, and the article
 * use cases wrap each one in a single-value Flow. All ids and dates pass as plain strings.
 */
package co.jaldenia.abako.apijitpack.domain.article

import co.jaldenia.abako.apijitpack.data.model.request.InquestRequest
import co.jaldenia.abako.apijitpack.data.model.request.MessageServiceResponse
import co.jaldenia.abako.apijitpack.data.model.request.ServiciosRequest
import co.jaldenia.abako.apijitpack.data.model.response.InquestModelResponse
import co.jaldenia.abako.apijitpack.data.model.response.novelty.NoveltyModelResponse
import co.jaldenia.abako.apijitpack.data.model.response.service.ProgrammingDetailResponse
import co.jaldenia.abako.apijitpack.data.model.response.service.ProgrammingResponse

interface ArticleRepository {
    suspend fun fetchInquest(request: InquestRequest): InquestModelResponse
    suspend fun fetchNovelty(fecha: String, esTodo: String): NoveltyModelResponse
    suspend fun fetchProgramacion(idPersona: String): ProgrammingResponse
    suspend fun fetchProgramacionDetail(id: String): ProgrammingDetailResponse
    suspend fun setServicios(request: ServiciosRequest): MessageServiceResponse
}
