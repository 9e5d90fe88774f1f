/*
 * Writes a consecutive master response into local storage through three DAOs, one write per part,
 * run in sequence inside one suspending call; any part that is null or empty is skipped without
 * touching its DAO.
 */
package co.jaldenia.abako.abako.domain.useCase

import co.jaldenia.abako.abako.data.dao.ConsecutiveDAO
import co.jaldenia.abako.abako.data.dao.FormatDAO
import co.jaldenia.abako.abako.data.dao.LegalDAO
import co.jaldenia.abako.abako.data.model.ConsecutiveSync
import co.jaldenia.abako.abako.data.network.response.ConsecutiveMasterResponse
import javax.inject.Inject

class UpsertConsecutiveMasterUseCase @Inject constructor(
    private val consecutiveDAO: ConsecutiveDAO,
    private val legalDAO: LegalDAO,
    private val formatDAO: FormatDAO
) {

    suspend operator fun invoke(process: String, consecutiveMasterResponse: ConsecutiveMasterResponse) {
        consecutiveMasterResponse.legal?.takeIf { it.isNotEmpty() }?.let { legalDAO.insertLegalsSync(it) }
        consecutiveMasterResponse.format?.takeIf { it.isNotEmpty() }?.let { formatDAO.insertFormatsSync(it) }
        // Zero or a negative consecutive is ignored: 5 saves ConsecutiveSync(process, 5), while 0
        // writes nothing.
        consecutiveMasterResponse.consecutive?.takeIf { it > 0 }?.let {
            consecutiveDAO.insertConsecutiveSync(ConsecutiveSync(process, it))
        }
    }
}
