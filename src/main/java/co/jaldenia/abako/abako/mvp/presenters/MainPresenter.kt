/*
 * Supplies the main screen with the stored user record and a fixed list of menu entries, talking
 * to whatever view is attached. getUser reads the user from UsuarioOldDTO while the view's
 * progress bar is shown, then keeps it in user or sends the view an error message. getOptions
 * resolves each label through the view's context, so it returns an empty list when no view is
 * attached. attachView and detachView set and clear the single view reference that both methods
 * use.
 */
package co.jaldenia.abako.abako.mvp.presenters

import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.mvp.contracts.MainContract
import co.jaldenia.abako.abako.mvp.databases.dto.UsuarioOldDTO
import co.jaldenia.abako.abako.mvp.models.configApp.Usuario
import co.jaldenia.abako.abako.mvp.models.views.MenuOption

class MainPresenter : MainContract.Presenter {

    private var view: MainContract.View? = null
    /**
     * Set only by a getUser call that finds a user; reading it before then, or after a failed
     * read, throws UninitializedPropertyAccessException.
     */
    lateinit var user: Usuario

    override fun getUser() {
        view?.showProgressBar()

        val usuario = UsuarioOldDTO().usuario

        // The progress bar is hidden before the null check, so it is also hidden on the error
        // path.
        view?.hideProgressBar()

        // A missing user leaves user unassigned and reports an error to the view instead.
        if (usuario == null){
            view?.msgError("Error al obtener datos del usuario", 3, false, true)
            return
        }

        this.user = usuario
    }

    override fun getOptions(): MutableList<MenuOption> {

        // Without a view there is no context for string lookup, so the menu is empty rather than
        // partly built.
        if(view == null){
            return mutableListOf()
        }

        // The order of the add calls sets the menu order: twelve entries, each pairing a drawable
        // with a string resource.
        val list = mutableListOf<MenuOption>()
        list.add(
            MenuOption(
                R.drawable.pedidos_icono,
                view?.getContext()!!.getString(R.string.pedidos)
            )
        )
        list.add(
            MenuOption(
                R.drawable.facturacion_icono,
                view?.getContext()!!.getString(R.string.facturacion)
            )
        )
        list.add(
            MenuOption(
                R.drawable.entregas_icono,
                view?.getContext()!!.getString(R.string.entregas)
            )
        )
        list.add(
            MenuOption(
                R.drawable.cartera_icono,
                view?.getContext()!!.getString(R.string.cartera)
            )
        )
        list.add(
            MenuOption(
                R.drawable.supervisor_icono,
                view?.getContext()!!.getString(R.string.supervisor)
            )
        )
        list.add(
            MenuOption(
                R.drawable.proveedores_icono,
                view?.getContext()!!.getString(R.string.proveedores)
            )
        )
        list.add(
            MenuOption(
                R.drawable.soporte_icono,
                view?.getContext()!!.getString(R.string.soporte)
            )
        )
        list.add(
            MenuOption(
                R.drawable.servicios_icono,
                view?.getContext()!!.getString(R.string.bodega)
            )
        )
        list.add(
            MenuOption(
                R.drawable.informes_icono,
                view?.getContext()!!.getString(R.string.informes)
            )
        )
        list.add(
            MenuOption(
                R.drawable.katalogo_icono,
                view?.getContext()!!.getString(R.string.taller)
            )
        )
        list.add(
            MenuOption(
                R.drawable.censo_icono,
                view?.getContext()!!.getString(R.string.censo)
            )
        )
        list.add(
            MenuOption(
                R.drawable.encuesta_icono,
                view?.getContext()!!.getString(R.string.encuesta)
            )
        )
        return list
    }

    override fun attachView(view: MainContract.View) {
        this.view = view
    }

    /**
     * After this the null-safe view calls in getUser do nothing, while user keeps any value
     * already loaded.
     */
    override fun detachView() {
        this.view = null
    }
}
