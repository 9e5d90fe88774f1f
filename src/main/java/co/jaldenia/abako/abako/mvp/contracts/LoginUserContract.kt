/*
 * Defines the login screen's view and presenter pair: the presenter fetches the user and agencias
 * and performs loginUser. The view receives the results through getUser, showAgencias, login and
 * msgError.
 */
package co.jaldenia.abako.abako.mvp.contracts

import co.jaldenia.abako.abako.base.BasePresenter
import co.jaldenia.abako.abako.mvp.interactions.IVisualInteraction
import co.jaldenia.abako.abako.mvp.models.configApp.Config
import co.jaldenia.abako.abako.mvp.models.configApp.Usuario

interface LoginUserContract {
    interface View : IVisualInteraction {
        fun login()
        fun showAgencias()
        fun getUser(user: Usuario)
        /**
         * isCancelable defaults to true and isFinish to false, so callers only set them to change
         * that behaviour.
         */
        fun msgError(
            msg: String,
            tipo: Int,
            isCancelable: Boolean = true,
            isFinish: Boolean = false
        )
    }

    interface Presenter : BasePresenter<View> {
        fun getUser()
        fun getAgencias()
        fun loginUser(user: String, pass: String, agencia: String)
        /**
         * The return type is nullable, so callers must handle null as well as an empty list.
         */
        fun getIps(): List<Config>?
        fun deleteData()
    }
}
