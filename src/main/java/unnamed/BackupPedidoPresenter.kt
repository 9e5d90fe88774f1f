/*
 * Presenter for order backup that holds a nullable view between attachView and detachView.
 * sentPedidos shows the progress bar. Then, on the main dispatcher, it marks every request as
 * processing and unchecked and passes each one to the view's adapter.
 */
package unnamed

import co.jaldenia.abako.abako.VisualInteraction
import co.jaldenia.abako.abako.presentation.envioBackupActivity.BackupPedidoContract
import co.jaldenia.abako.abako.mvp.models.request.PedidoRequest
import co.jaldenia.abako.abako.utils.backup.IBackUpResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BackupPedidoPresenter(private val visualInteraction : VisualInteraction):BackupPedidoContract.Presenter, IBackUpResponse {

    private var view: BackupPedidoContract.View? = null
    override fun attachView(view: BackupPedidoContract.View) {
        this.view= view
    }

    override fun detachView() {
        this.view = null
    }

    override fun getPedidosPendientes(tipo: String) {
        view?.showProgressBar()

    }

    override fun sentPedidos(list: List<PedidoRequest>) {
        view?.showProgressBar()
        // The main dispatcher keeps the flag changes and adapter updates on the UI thread, and a
        // detached view only skips the adapter call.
        CoroutineScope(Dispatchers.Main).launch {
            for (i in list.indices) {
                list[i].isProcess = true
                list[i].isChecked = false
                if (view != null) {
                    view?.updateAdapter(list[i])
                }
            }
        }
    }

    override fun onSuccess() {

    }

    override fun onError(error: String) {

    }

}
