/*
 * Callback pair that receives either a supplier articles response or an error string.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel

import co.jaldenia.abako.abako.data.entities.bodega.ArticulosProveedorResponse

interface ListenerArticulosProveedores {
    fun onSuccess(proveedoresResponse: ArticulosProveedorResponse)
    fun onError(e: String)
}
