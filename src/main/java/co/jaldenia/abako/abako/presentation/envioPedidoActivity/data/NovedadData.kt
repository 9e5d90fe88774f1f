/*
 * Adds list-screen state to NovedadRequest: selection and processing flags, an error text, and
 * client and novelty display names.
 */
package co.jaldenia.abako.abako.presentation.envioPedidoActivity.data

import co.jaldenia.abako.abako.data.mvp.novedad.NovedadRequest

class NovedadData : NovedadRequest() {
    var isChecked: Boolean = false
    var isProcess: Boolean = false
    var errorRequest: String? = null
    var nombreCliente: String = ""
    var nombreNovedad: String = ""
}
