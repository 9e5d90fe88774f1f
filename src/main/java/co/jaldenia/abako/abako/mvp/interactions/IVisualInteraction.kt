/*
 * Declares the visual feedback a presenter can ask for: typed messages, a blocking progress
 * indicator and the document report dialog.
 */
package co.jaldenia.abako.abako.mvp.interactions

import android.app.Activity

import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.utils.IAlertDialogListener

/**
 * Clase Padre para las interacciones visuales
 *
 */
interface IVisualInteraction {

    /**
     * The defaults leave tipo at -1, which VisualInteraction treats as showing nothing.
     */
    fun showMessage(listener: IAlertDialogListener? = null, msg: String, title: String = "", opCancel: Boolean = false, btnPositive: Int = R.string.aceptar, btnNegative: Int = R.string.cancelar, isCancelable: Boolean = false, tipo:Int = -1)

    fun showProgressBar()

    fun hideProgressBar()

    fun showInformeDocument(activity: Activity)
}
