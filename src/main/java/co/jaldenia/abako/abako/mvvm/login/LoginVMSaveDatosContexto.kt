/*
 * Adds a suspending LoginVM extension that hands context data to codiUseCase.
 */
package co.jaldenia.abako.abako.mvvm.login

import co.jaldenia.abako.abako.abako.data.model.request.DatosContexRequest

suspend fun LoginVM.setDatosContextoAction(request: DatosContexRequest){
    codiUseCase.setDatosContexto(request)
}
