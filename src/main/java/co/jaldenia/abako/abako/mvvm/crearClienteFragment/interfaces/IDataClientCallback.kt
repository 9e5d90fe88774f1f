/*
 * Lets a dialog report that it was cancelled, or return client data with a type code and text.
 */
package co.jaldenia.abako.abako.mvvm.crearClienteFragment.interfaces

import co.jaldenia.abako.abako.data.entities.pedidos.ClienteRequest

interface IDataClientCallback {

    fun cancelDialog()

    fun setData(clienteRequest: ClienteRequest, tipo: Int, dato: String = "")
}
