package co.jaldenia.abako.delivery.data.repository

import co.jaldenia.abako.apijitpack.data.model.response.service.ProgrammingDetailResponse
import kotlinx.coroutines.flow.FlowCollector

class ProgramcionErrorHandler {
    /**
     * Nothing is emitted to the collector, so no value reaches downstream on error.
     */
    suspend operator fun invoke(
        collector: FlowCollector<ProgrammingDetailResponse>,
        cause: Throwable
    ) {
        // The error is swallowed; its message is read but not used.
        cause.message
    }
}
