/*
 * Wraps ArticleRepository.fetchInquest in a cold Flow. Nothing is requested until the Flow is
 * collected, each collection repeats the call and emits one InquestModelResponse, and a thrown
 * error reaches the collector.
 */
package co.jaldenia.abako.apijitpack.domain.article.usecase

import co.jaldenia.abako.apijitpack.data.model.request.InquestRequest
import co.jaldenia.abako.apijitpack.data.model.response.InquestModelResponse
import co.jaldenia.abako.apijitpack.domain.article.ArticleRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FetchInquestUseCase @Inject constructor(
    private val repository: ArticleRepository
) {
    operator fun invoke(request: InquestRequest): Flow<InquestModelResponse> = flow { emit(repository.fetchInquest(request)) }
}
