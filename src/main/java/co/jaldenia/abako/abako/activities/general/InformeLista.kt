/*
 * Callback for a report list request: either a parsed response or an error text.
 */
package co.jaldenia.abako.abako.activities.general

import co.jaldenia.abako.abako.data.entities.general.ListaInformesResponse

interface InformeLista {
    fun onSuccess(listaInformesResponse: ListaInformesResponse)
    fun onError(error: String)
}
