/*
 * Callback pair that receives either a suppliers response or an error string.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel

import co.jaldenia.abako.abako.data.entities.bodega.ProveedoresResponse

interface ListenerProveedores {
    fun onSuccess(proveedoresResponse: ProveedoresResponse)
    fun onError(e: String)
}
