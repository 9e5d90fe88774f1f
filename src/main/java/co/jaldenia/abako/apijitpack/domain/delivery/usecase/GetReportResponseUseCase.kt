/*
 * Wraps the document report fetch in a Flow that emits only the Resultado taken from resultado(),
 * never a null.
 */
package co.jaldenia.abako.apijitpack.domain.delivery.usecase

import co.jaldenia.abako.apijitpack.data.common.utils.BackEndException
import co.jaldenia.abako.apijitpack.data.model.request.report.DocumentReportRequest
import co.jaldenia.abako.apijitpack.data.model.response.report.Resultado
import co.jaldenia.abako.apijitpack.domain.delivery.DeliveryRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Quota report of a client (report 38): the first row of its header.
 */
class GetReportResponseUseCase @Inject constructor(
    private val repository: DeliveryRepository
) {
    operator fun invoke(request: DocumentReportRequest): Flow<Resultado> = flow {
        // A null from resultado() becomes a BackEndException thrown inside the flow, so collectors
        // see an error rather than an empty emission.
        emit(
            repository.fetchDocumentReport(request).resultado()
                ?: throw BackEndException("El informe no trae datos del cliente")
        )
    }
}
