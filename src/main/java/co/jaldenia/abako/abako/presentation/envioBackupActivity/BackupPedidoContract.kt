package co.jaldenia.abako.abako.presentation.envioBackupActivity

import co.jaldenia.abako.abako.mvp.models.request.PedidoRequest

/**
 * Backup screen (development): the view shows the backed-up documents, the presenter marks those
 * sent.
 */
interface BackupPedidoContract {
    interface View {
        fun showProgressBar()
        fun updateAdapter(pedido: PedidoRequest)
    }

    interface Presenter {
        fun attachView(view: View)
        fun detachView()
        fun getPedidosPendientes(tipo: String)
        fun sentPedidos(list: List<PedidoRequest>)
    }
}
