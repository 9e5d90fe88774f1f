/*
 * Main screen contract: the presenter loads the user and menu options, and the view supplies a
 * Context and shows error messages.
 */
package co.jaldenia.abako.abako.mvp.contracts

import android.content.Context
import co.jaldenia.abako.abako.base.BasePresenter
import co.jaldenia.abako.abako.mvp.interactions.IVisualInteraction
import co.jaldenia.abako.abako.mvp.models.views.MenuOption

interface MainContract {
    interface View : IVisualInteraction {
        fun getContext(): Context
        /**
         * Unlike the other contracts' message methods, this one has no default values, so every
         * call passes all four arguments.
         */
        fun msgError(msg: String, tipo:Int, isCancelable: Boolean, isFinish: Boolean)
    }

    interface Presenter : BasePresenter<View> {
        fun getUser()
        fun getOptions(): MutableList<MenuOption>?
    }
}
