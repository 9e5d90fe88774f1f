/*
 * Returns the legal record from the DAO as is, so callers must handle a null result.
 */
package co.jaldenia.abako.abako.domain.useCase

import co.jaldenia.abako.abako.data.dao.LegalDAO
import co.jaldenia.abako.abako.data.model.LegalSync

import javax.inject.Inject

class GetLegalUseCase @Inject constructor(
        private val legalDAO: LegalDAO){

        suspend operator fun invoke(): LegalSync? = legalDAO.getLegalSync()
}
