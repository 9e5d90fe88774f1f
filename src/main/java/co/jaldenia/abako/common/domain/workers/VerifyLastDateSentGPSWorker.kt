/*
 * Succeeds when no GPS send date is stored or the last send was at least five minutes ago, and
 * fails otherwise.
 */
package co.jaldenia.abako.common.domain.workers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import co.jaldenia.abako.common.domain.usecase.GetLastDateSentGpsUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.Date
import javax.inject.Inject

@HiltWorker
class VerifyLastDateSentGPSWorker
    @AssistedInject
    constructor(
        @Assisted appContext: Context,
        @Assisted params: WorkerParameters,
    ) : CoroutineWorker(
            appContext,
            params,
        ) {
        @Inject
        lateinit var getLastDateSentGpsUseCase: GetLastDateSentGpsUseCase

        override suspend fun doWork(): Result =
            try {
                val lastDateSendDocument = getLastDateSentGpsUseCase()
                if (lastDateSendDocument == null) {
                    Result.success()
                } else {
                    val differenceMillis = Date().time - lastDateSendDocument.time
                    // Integer division truncates. For example, 299,999 ms gives 4 minutes and
                    // fails, while 300,000 ms gives 5 and succeeds. A stored date in the future
                    // gives a negative difference and fails.
                    val differenceMinutes = differenceMillis / (1000 * 60)

                    if (differenceMinutes >= 5) Result.success() else Result.failure()
                }
            } catch (e: Exception) {
                // An error while reading the stored date also counts as failure.
                Result.failure()
            }
    }
