/*
 * Exposes fetchProgramacionDetail as a cold Flow that emits one ProgrammingDetailResponse each
 * time it is collected; invoke itself makes no network call.
 */
package co.jaldenia.abako.apijitpack.domain.article.usecase

import co.jaldenia.abako.apijitpack.data.model.response.service.ProgrammingDetailResponse
import co.jaldenia.abako.apijitpack.domain.article.ArticleRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FetchProgramacionDetailUseCase @Inject constructor(
    private val repository: ArticleRepository
) {
    operator fun invoke(id: String): Flow<ProgrammingDetailResponse> = flow { emit(repository.fetchProgramacionDetail(id)) }
}
