/*
 * Callbacks through which the survey dialog hands photo and signature requests, single answer
 * selections and the final confirmation to its host. The dialog builds each FotoEncuestaServicos
 * or ConfirmarEncuestaView argument itself.
 */
package co.jaldenia.abako.delivery.view.dialogasesor

import co.jaldenia.abako.apijitpack.data.model.request.InquestDll
import co.jaldenia.abako.delivery.view.FotoEncuestaServicos

interface DialogEncuestaListener {
     fun onFotoModel(fotoEncuestaServicos: FotoEncuestaServicos)
     fun onBtnFirmaModelSelected(fotoEncuesta: FotoEncuestaServicos)
     fun onDetalleModelSelected(detalleModel: InquestDll)
     fun onConfirmarl(confirmarEncuestaView: ConfirmarEncuestaView)
}
