/*
 * Wraps fetchProgramacion for one idPersona in a cold Flow. Collecting it twice calls the
 * repository twice, and a failure propagates to the collector.
 */
package co.jaldenia.abako.apijitpack.domain.article.usecase

import co.jaldenia.abako.apijitpack.data.model.response.service.ProgrammingResponse
import co.jaldenia.abako.apijitpack.domain.article.ArticleRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FetchProgramacionUseCase @Inject constructor(
    private val repository: ArticleRepository
) {
    operator fun invoke(idPersona: String): Flow<ProgrammingResponse> = flow { emit(repository.fetchProgramacion(idPersona)) }
}
