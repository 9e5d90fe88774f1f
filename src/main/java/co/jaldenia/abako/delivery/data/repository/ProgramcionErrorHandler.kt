package co.jaldenia.abako.delivery.data.repository

import co.jaldenia.abako.apijitpack.data.model.response.service.ProgrammingDetailResponse
import kotlinx.coroutines.flow.FlowCollector

class ProgramcionErrorHandler {
    /**
     * Nothing is emitted to the collector; the failure is rethrown to the caller.
     */
    suspend operator fun invoke(
        collector: FlowCollector<ProgrammingDetailResponse>,
        cause: Throwable
    ) {
        throw cause
    }
}
