/*
 * Callback through which a caller receives an OrdenCompraCertificarResponse on success, or an
 * error text on failure.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel

import co.jaldenia.abako.abako.data.entities.bodega.OrdenCompraCertificarResponse

interface InterfaceOrdenCompraCertificarResponse {
    fun onSuccess(ordenCompraCertificarResponse: OrdenCompraCertificarResponse)
    fun onError(error:String)
}
