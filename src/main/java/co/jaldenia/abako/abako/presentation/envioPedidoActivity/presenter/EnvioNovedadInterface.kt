/*
 * Callback contract reporting either a NovedadRuteroResponse on success or an error string.
 */
package co.jaldenia.abako.abako.presentation.envioPedidoActivity.presenter

import co.jaldenia.abako.abako.data.entities.pedidos.NovedadRuteroResponse

interface EnvioNovedadInterface {
    fun onSuccess(novedadRuteroResponse: NovedadRuteroResponse)
    fun onError(error: String)
}
