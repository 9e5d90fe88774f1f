/*
 * Gives visual feedback on a Context held through a weak reference, so this object does not keep
 * the screen alive. MsgBoxOld shows each message in the form chosen by the tipo code. One
 * SpotsDialog, built at construction, serves as the progress indicator, and paired show and hide
 * calls open and close it. The report opens an InformeDialog unless the activity is finishing.
 */
package co.jaldenia.abako.abako.mvp.interactions

import android.app.Activity
import android.app.AlertDialog
import android.content.Context

import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.mvvm.document.InformeDialog
import co.jaldenia.abako.abako.utils.IAlertDialogListener
import co.jaldenia.abako.abako.utils.MsgBoxOld

import dmax.dialog.SpotsDialog

import java.lang.ref.WeakReference

/**
 *  Interacciones visuales sobre el contexto (fragment o activity) recibido como referencia débil
 *
 */
class VisualInteraction(private val contextWeakReference: WeakReference<Context>) : IVisualInteraction {

    /**
     * Built once; both progress methods reuse this instance and check isShowing, so a second show
     * or hide call does nothing.
     */
    private var alertDialog: AlertDialog? =
        SpotsDialog(contextWeakReference.get(), R.style.Custom) as AlertDialog

    /**
     * Mensajes genericos
     *
     * tipo: -1 ninguno, 1 toast, 2 diálogo personalizado, 3 alerta
     */

    override fun showMessage(
        listener: IAlertDialogListener?,
        msg: String,
        title: String,
        opCancel: Boolean,
        btnPositive: Int,
        btnNegative: Int,
        isCancelable: Boolean,
        tipo: Int
    ) {

        // With the default tipo of -1 the method returns before any MsgBoxOld is created.
        if (tipo == -1)
            return

        val msgBox = MsgBoxOld()

        when (tipo) {
            1 -> msgBox.toast(contextWeakReference.get(), msg)
            2 -> msgBox.alertDialogCustom(
                contextWeakReference.get(),
                listener,
                msg,
                title,
                opCancel,
                btnPositive,
                btnNegative,
                isCancelable
            )
            3 -> msgBox.alertMsg(contextWeakReference.get(), listener, msg, isCancelable)
        }
    }

    /**
     * Muesta progressDialog
     */
    override fun showProgressBar() {
        if (alertDialog != null && alertDialog?.isShowing != true) {
            // Not cancelable, so the user cannot close it; it stays up until hideProgressBar
            // dismisses it.
            alertDialog?.setCancelable(false)
            alertDialog?.show()
        }
    }

    /**
     * Oculta progressDialog
     */
    override fun hideProgressBar() {
        if (alertDialog != null && alertDialog?.isShowing == true) {
            alertDialog?.dismiss()
        }
    }

    override fun showInformeDocument(activity: Activity) {
        // Skips the dialog when the activity is finishing, because a window shown then has nowhere
        // to attach.
        if (activity.isFinishing)
            return

        InformeDialog(activity).onCreateView()
    }

}
