/*
 * Defines the MVP pair for sending pending documents and novelties. The presenter loads each kind
 * and sends a chosen list. The view, which is also a VisualInteraction, receives the loaded lists
 * and per-item updates.
 */
package co.jaldenia.abako.abako.presentation.envioPedidoActivity

import co.jaldenia.abako.abako.VisualInteraction
import co.jaldenia.abako.abako.mvp.models.request.PedidoRequest
import co.jaldenia.abako.abako.presentation.envioPedidoActivity.data.NovedadData

/**
 * Contrato MVP de la pantalla de envio de documentos y novedades pendientes.
 */
interface EnvioPedidoContract {
    interface View : VisualInteraction {
        fun onLoadDocs(items: MutableList<PedidoRequest>)
        fun onLoadNovs(items: MutableList<NovedadData>)
        fun <T> updateAdapter(t: T)
        /**
         * The default of null lets views without a send type skip overriding this.
         */
        fun getTipoSend(): String? = null
    }

    interface Presenter {
        fun attachView(view: View)
        fun detachView()
        fun getPedidosPendientes(tipo: String)
        fun getNovedadesPendientes()
        fun sentPedidos(list: List<PedidoRequest>)
        fun sentNovedades(list: List<NovedadData>)
    }
}
