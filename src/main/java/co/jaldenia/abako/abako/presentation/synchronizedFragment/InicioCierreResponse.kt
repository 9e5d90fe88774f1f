/*
 * Callback pair: onSuccess receives an IniciarCerrarDiaResponse, onError receives an error message
 * string.
 */
package co.jaldenia.abako.abako.presentation.synchronizedFragment

import co.jaldenia.abako.abako.data.entities.pedidos.IniciarCerrarDiaResponse

interface InicioCierreResponse {
    fun onSuccess(iniciarCerrarDiaResponse: IniciarCerrarDiaResponse)
    fun onError(msgError: String)
}
