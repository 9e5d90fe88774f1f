/*
 * Connects the general module's view to an InteractorGeneral. init picks the start-up request by
 * menu resource, and the interactor, which receives this presenter as its listener, reports back
 * through the show, hide, message and fragment methods; each of these forwards to the attached
 * view. attachView must come before init, because the interactor is built with the view held at
 * that moment. dettachView cleans up the interactor and drops the view, after which every forward
 * does nothing.
 */
package co.jaldenia.abako.abako.activities.general

import androidx.fragment.app.FragmentManager

import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.abako.ui.viewmodel.PedidosFragmentViewModel
import co.jaldenia.abako.abako.syncronizers.ProcessingResponseListener

import com.android.volley.RequestQueue

/**
 * Presenter del modulo general: escoge por el menu recibido el camino de inicio del
 * InteractorGeneral y reenvia sus respuestas a la vista.
 */
class PresenterGeneral(
    private val requestQueue: RequestQueue,
    private val viewModel: PedidosFragmentViewModel
) : GeneralContract.Presenter, ProcessingResponseListener {

    private var view: GeneralContract.View? = null
    private var interactor: InteractorGeneral? = null

    override fun attachView(view: GeneralContract.View) {
        this.view = view
    }

    /**
     * Each call builds a new interactor. A menu not named below only hides the map menu item and
     * starts no request.
     */
    fun init(menuId: Int, fragmentManager: FragmentManager, menuPressed: MenuPressed) {
        interactor = InteractorGeneral(this, requestQueue, view, viewModel)
        view?.hideMapaMenuItemEntregas()
        when (menuId) {
            R.menu.menu_act_pedidos, R.menu.menu_act_mercaderista -> interactor?.updateMaestrosMenuPrincipal()
            R.menu.menu_act_cartera -> interactor?.checkCartera()
            R.menu.menu_act_supervisor -> {
                showProgress()
                interactor?.getInformeInicial()
            }
        }
    }

    override fun showProgress() {
        view?.showProgressBar()
    }

    override fun hideProgress() {
        view?.hideProgressBar()
    }

    override fun showMessage(message: String) {
        view?.showMessage(message)
    }

    override fun exitModuleWithMessage(message: String) {
        view?.exitModuleWithMessage(message)
    }

    override fun replaceMainFragment(id: Int, menuTitle: String, addToBackStack: Boolean) {
        view?.replaceMainFragment(id, menuTitle, addToBackStack)
    }

    override fun dettachView() {
        interactor?.cleanUp()
        view = null
    }
}
