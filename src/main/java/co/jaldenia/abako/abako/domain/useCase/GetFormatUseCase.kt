/*
 * Returns the format record from the DAO, or null when the DAO returns null, with no fallback
 * applied.
 */
package co.jaldenia.abako.abako.domain.useCase

import co.jaldenia.abako.abako.data.dao.FormatDAO
import co.jaldenia.abako.abako.data.model.FormatSync

import javax.inject.Inject

class GetFormatUseCase @Inject constructor(
        private val formatDAO: FormatDAO){

        suspend operator fun invoke(): FormatSync? = formatDAO.getFormatSync()
}
