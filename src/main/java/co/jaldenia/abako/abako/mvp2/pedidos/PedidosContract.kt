/*
 * Pairs the orders view, which shows and hides progress, with a presenter that downloads catalogue
 * data and marks the tables it updates.
 */
package co.jaldenia.abako.abako.mvp2.pedidos

import co.jaldenia.abako.abako.VisualInteraction
import co.jaldenia.abako.abako.base.BasePresenter

interface PedidosContract {
    interface View: VisualInteraction {

        override fun showProgressBar()

        override fun hideProgressBar()

    }

    interface Presenter: BasePresenter<View> {

        fun downloadData()

        fun crearListActualizacion()

    }
}
