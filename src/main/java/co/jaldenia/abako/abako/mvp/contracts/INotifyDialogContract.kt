/*
 * Pairs a message-dialog view with a presenter, typed to it through BasePresenter, that exposes
 * sendNotify.
 */
package co.jaldenia.abako.abako.mvp.contracts

import co.jaldenia.abako.abako.base.BasePresenter
import co.jaldenia.abako.abako.mvp.interactions.IVisualInteraction

interface INotifyDialogContract {

    interface View : IVisualInteraction {
        /**
         * Kotlin overrides inherit these defaults, so a caller passing only msg and tipo gets
         * title "Validación", cancel option and cancelable on, finish off.
         */
        fun msg(
            msg: String, tipo: Int, title: String = "Validación",
            opCancel: Boolean = true,
            isCancelable: Boolean = true,
            isFinish: Boolean = false
        )
    }

    interface Presenter : BasePresenter<View> {
        fun sendNotify()
    }
}
