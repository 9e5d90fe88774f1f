/*
 * Submits a ServiciosRequest through ArticleRepository.setServicios and emits the single
 * MessageServiceResponse. Because the Flow is cold, each collection sends the request again, so
 * collect it once per submission.
 */
package co.jaldenia.abako.apijitpack.domain.article.usecase

import co.jaldenia.abako.apijitpack.data.model.request.MessageServiceResponse
import co.jaldenia.abako.apijitpack.data.model.request.ServiciosRequest
import co.jaldenia.abako.apijitpack.domain.article.ArticleRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FetchServiciosUseCase @Inject constructor(
    private val repository: ArticleRepository
) {
    operator fun invoke(request: ServiciosRequest): Flow<MessageServiceResponse> = flow { emit(repository.setServicios(request)) }
}
