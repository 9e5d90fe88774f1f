package co.jaldenia.abako.abako.mvvm.document

import co.jaldenia.abako.abako.data.entities.general.InformeGridResponse
import kotlinx.coroutines.CoroutineScope

// Report 37 holds the suggested items for the company
internal fun DocumentVM.sugeridosRequest(): suspend CoroutineScope.() -> InformeGridResponse = {
    reportsUseCase.getInformeID(37, idEmp.toString())
}
