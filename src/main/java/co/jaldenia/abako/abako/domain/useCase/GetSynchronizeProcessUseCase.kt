/*
 * Looks up a single SynchronizeProcess record by its tp value through SynchronizeProcessDAO.
 */
package co.jaldenia.abako.abako.domain.useCase

import co.jaldenia.abako.abako.data.dao.SynchronizeProcessDAO
import co.jaldenia.abako.abako.data.model.SynchronizeProcess
import javax.inject.Inject

class GetSynchronizeProcessUseCase @Inject constructor(
    private val synchronizeProcessDAO: SynchronizeProcessDAO
){

    /**
     * Unlike the location use cases, a missing record comes back as null instead of being
     * replaced.
     */
    suspend operator fun invoke(tp: String?): SynchronizeProcess? {
        return synchronizeProcessDAO.getSynchronizeProcessTp(tp)
    }
}
