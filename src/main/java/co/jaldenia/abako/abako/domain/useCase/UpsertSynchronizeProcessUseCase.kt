/*
 * Records when a synchronization of kind tp happened: it looks the process up through
 * GetSynchronizeProcessUseCase, then either updates the stored date or inserts a new record.
 */
package co.jaldenia.abako.abako.domain.useCase

import co.jaldenia.abako.abako.data.dao.SynchronizeProcessDAO
import co.jaldenia.abako.abako.data.model.SynchronizeProcess
import java.util.Date
import javax.inject.Inject

class UpsertSynchronizeProcessUseCase @Inject constructor(
    private val synchronizeProcessDAO: SynchronizeProcessDAO,
    private val getSynchronizeProcessUseCase: GetSynchronizeProcessUseCase
) {
    suspend operator fun invoke(tp: String, fc: Date) {
        val exists = getSynchronizeProcessUseCase.invoke(tp)
        // Any non-null lookup result counts as existing, and only its date is changed, keyed by
        // tp.
        if (exists != null) {
            synchronizeProcessDAO.updateDate(tp, fc)
        } else {
            val item = SynchronizeProcess(
                tp = tp,
                fc = fc
            )
            synchronizeProcessDAO.insertSynchronizeProcess(item)
        }
    }
}
