/*
 * Builds a suspending block that fetches a report grid by report id and query id through the view
 * model's reportsUseCase.
 */
package co.jaldenia.abako.abako.mvvm.document

import co.jaldenia.abako.abako.data.entities.general.InformeGridResponse
import kotlinx.coroutines.CoroutineScope

internal fun DocumentVM.informeIdRequest(
    idInforme: Int,
    idConsulta: String
): suspend CoroutineScope.() -> InformeGridResponse = {
    reportsUseCase.getInformeID(idInforme, idConsulta)
}
