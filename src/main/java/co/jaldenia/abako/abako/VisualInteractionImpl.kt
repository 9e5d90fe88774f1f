/*
 * Shows user feedback on a context held weakly: custom message dialogs inflated from
 * dialogo_mensaje, long toasts, and a single non-cancelable SpotsDialog spinner. The spinner is
 * created at construction and reused by showProgressBar and hideProgressBar. Message display,
 * alert display and error handling first dismiss the spinner, so it does not stay over the new
 * dialog. handlingError turns a VolleyError into a Spanish text, shows it in an alert and returns
 * it. After releaseProgressBar the spinner reference is null and the progress calls do nothing.
 */
package co.jaldenia.abako.abako

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import com.android.volley.AuthFailureError
import com.android.volley.NetworkError
import com.android.volley.NoConnectionError
import com.android.volley.ParseError
import com.android.volley.ServerError
import com.android.volley.TimeoutError
import com.android.volley.VolleyError

import dmax.dialog.SpotsDialog

import java.lang.ref.WeakReference

class VisualInteractionImpl(private val contextWeakReference: WeakReference<Context>) : VisualInteraction {

    private var alertDialog : AlertDialog? = null

    init {
        // Built once per instance, so repeated showProgressBar calls reuse the same dialog instead
        // of stacking new ones.
        alertDialog = SpotsDialog(contextWeakReference.get(), R.style.Custom)
        alertDialog?.setCancelable(false)

    }
    
    override fun showMessage(data: String) {
        hideProgressBar()
            // This local shadows the spinner field; dismiss in the listener closes only this
            // message dialog.
            val alertDialog = AlertDialog.Builder(contextWeakReference.get(), R.style.TransparentAlertDialog)
                .create()
            val inflater = contextWeakReference.get()?.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
            if (inflater == null) throw NullPointerException("null cannot be cast to non-null type android.view.LayoutInflater")
            val contents = (inflater as LayoutInflater).inflate(R.layout.dialogo_mensaje, null)
            val close = contents.findViewById(R.id.btnAceptar) as Button
            (contents.findViewById(R.id.data) as TextView).setText(data)
            close.setOnClickListener { alertDialog.dismiss() }
            alertDialog.setView(contents)
            alertDialog.show()
    }

    override fun showToast(data: String) {
        Toast.makeText(contextWeakReference.get(), data, Toast.LENGTH_LONG).show()
    }

    override fun showToast(messageId: Int) {
        // Does nothing if the context has been collected, since the chain stops at the first null.
        contextWeakReference.get()?.resources?.getString(messageId)?.let { showToast(it) }
    }

    @SuppressLint("InflateParams")
    override fun showAlertDialog(data: String) {
        hideProgressBar()
        try {
            val alertDialog = AlertDialog.Builder(contextWeakReference.get(), R.style.TransparentAlertDialog)
            val inflater = contextWeakReference.get()!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) ?: throw NullPointerException("null cannot be cast to non-null type android.view.LayoutInflater")
            val contents = (inflater as LayoutInflater).inflate(R.layout.dialogo_mensaje, null)
            val dialog = alertDialog.create()
            val close = contents.findViewById(R.id.btnAceptar) as Button
            close.setOnClickListener { dialog.dismiss() }
            (contents.findViewById(R.id.data) as TextView).setText(data)
            // Unlike showMessage, this alert cannot be dismissed with back or outside taps; only
            // the accept button closes it.
            dialog.setCancelable(false)
            dialog.setView(contents)
            dialog.show()
        } catch (e : Throwable) {
            val builder = AlertDialog.Builder(contextWeakReference.get())
            builder.setMessage(data)
                .setPositiveButton("OK") { dialogInterface, which -> } // do nothing
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show()
        }
    }

    override fun showAlertDialog(messageId: Int) {
        contextWeakReference.get()?.resources?.getString(messageId)?.let { showAlertDialog(it) }
    }

    override fun showProgressBar() {
        alertDialog?.let {
            // The isShowing check skips the show call when the spinner is already visible.
            if(!it.isShowing)
                it.show()
        }
    }

    override fun hideProgressBar() {
        alertDialog?.let {
            if(it.isShowing)
                it.dismiss()
        }
    }

    override fun releaseProgressBar() {
        alertDialog = null
    }

    override fun handlingError(error: VolleyError): String {
        hideProgressBar()
        var errorMessage = "Error generico"
        // Order matters: NoConnectionError is a NetworkError subclass, so testing it here gives it
        // the timeout text instead of the network one; unmatched types keep the generic text.
        if (error is TimeoutError || error is NoConnectionError) {
            errorMessage = "Error de tiempo de espera"
        } else if (error is AuthFailureError) {
            errorMessage = "Error Servidor"
        } else if (error is ServerError) {
            errorMessage = "No se obtuvo conexión con el servidor"
        } else if (error is NetworkError) {
            errorMessage = "Error de red"
        } else if (error is ParseError) {
            errorMessage = "Error al serializar los datos"
        }
        showAlertDialog(errorMessage)
        return errorMessage
    }
}
