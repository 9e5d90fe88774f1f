/*
 * Uploads locally stored pending GPS points for the current user as one request. doWork reads the
 * pending points and the user id on the IO dispatcher. It marks the points as SEND, builds a
 * GpsTourRequest and runs the insert flow to completion. Only after that does it call
 * deleteGPSSentUseCase and store the current Date as the last send time. Any exception resets the
 * points to PENDING, and the run returns failure.
 */
package co.jaldenia.abako.common.domain.workers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import co.jaldenia.abako.apijitpack.data.model.request.general.GpsTourRequest
import co.jaldenia.abako.apijitpack.domain.general.usecase.InsertGpsTourUseCase
import co.jaldenia.abako.common.data.StateDocument
import co.jaldenia.abako.common.domain.usecase.DeleteGPSSentUseCase
import co.jaldenia.abako.common.domain.usecase.FetchGpsPendingUseCase
import co.jaldenia.abako.common.domain.usecase.GetUserIdUseCase
import co.jaldenia.abako.common.domain.usecase.UpdateLastDateSentLocationUseCase
import co.jaldenia.abako.common.domain.usecase.UpdateStateGpsUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext

@HiltWorker
class SendGPSTourWorker
    @AssistedInject
    constructor(
        @Assisted appContext: Context,
        @Assisted params: WorkerParameters,
    ) : CoroutineWorker(
            appContext,
            params,
        ) {
        // Injected by Hilt before doWork runs; reading any of these lateinit fields earlier throws
        // UninitializedPropertyAccessException.
        @Inject
        lateinit var fetchGpsPendingUseCase: FetchGpsPendingUseCase

        @Inject
        lateinit var getUserIdUseCase: GetUserIdUseCase

        @Inject
        lateinit var insertGpsTourUseCase: InsertGpsTourUseCase

        @Inject
        lateinit var updateStateGpsUseCase: UpdateStateGpsUseCase

        @Inject
        lateinit var updateLastDateSentLocationUseCase: UpdateLastDateSentLocationUseCase

        @Inject
        lateinit var deleteGPSSentUseCase: DeleteGPSSentUseCase

        override suspend fun doWork(): Result {
            return try {
                val pendingGps =
                    withContext(Dispatchers.IO) {
                        fetchGpsPendingUseCase()
                    }

                if (pendingGps.isNotEmpty()) {
                    val userId =
                        withContext(Dispatchers.IO) {
                            getUserIdUseCase()
                        }
                    // This returns before any state change, so a missing user id leaves the points
                    // in their current state.
                    if (userId == 0) return Result.failure()

                    // Marks the points read above as being sent. The catch block sets them back
                    // to PENDING if any later step throws.
                    updateStateGpsUseCase(StateDocument.SEND)

                    val request =
                        GpsTourRequest(
                            userId,
                            pendingGps,
                        )

                    // collect() with no action only drains the flow, discarding its emissions. If
                    // the flow throws, the exception reaches the catch block and skips the delete
                    // and date update.
                    insertGpsTourUseCase(request).collect()

                    deleteGPSSentUseCase()
                    updateLastDateSentLocationUseCase(Date())

                    Result.success()
                } else {
                    // An empty list still counts as failure, not success.
                    Result.failure()
                }
            } catch (e: Exception) {
                // Any failure puts the points back as pending so a later run retries them
                updateStateGpsUseCase(StateDocument.PENDING)
                // This is a failure rather than a retry, so WorkManager does not reschedule this
                // request itself.
                Result.failure()
            }
        }
    }
