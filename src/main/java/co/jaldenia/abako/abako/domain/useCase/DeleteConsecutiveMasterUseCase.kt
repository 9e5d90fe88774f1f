/*
 * Clears the consecutive, format and legal master data through three DAO delete calls made in
 * sequence from invoke; an exception from any call stops the deletes after it.
 */
package co.jaldenia.abako.abako.domain.useCase

import co.jaldenia.abako.abako.data.dao.ConsecutiveDAO
import co.jaldenia.abako.abako.data.dao.FormatDAO
import co.jaldenia.abako.abako.data.dao.LegalDAO
import co.jaldenia.abako.abako.utils.DitoException
import javax.inject.Inject

class DeleteConsecutiveMasterUseCase @Inject constructor(
    private val consecutiveDAO: ConsecutiveDAO,
    private val formatDAO: FormatDAO,
    private val legalDAO: LegalDAO
) {
    @Throws(DitoException::class)
    suspend operator fun invoke()
    {
        consecutiveDAO.deleteConsecutive()
        formatDAO.deleteFormat()
        legalDAO.deleteLegal()
    }

}
