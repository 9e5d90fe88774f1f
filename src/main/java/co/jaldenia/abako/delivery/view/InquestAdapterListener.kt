package co.jaldenia.abako.delivery.view

import co.jaldenia.abako.apijitpack.data.model.request.InquestDll

/**
 * Photos and signatures share the FotoSeleccion type and differ only by which callback receives
 * them.
 */
interface InquestAdapterListener {
    fun onDetalleSelected(detalle: InquestDll)
    fun onFotoClicked(foto: FotoSeleccion)
    fun onFirmaClicked(firma: FotoSeleccion)
}
