/*
 * Base dialog fragment that forwards message, toast, alert-dialog and progress-bar calls to a
 * VisualInteractionImpl built from the attaching context. That delegate exists only between
 * onAttach and onDetach, and outside that window each forwarding call finds it null and does
 * nothing. onResume resizes the dialog window each time the fragment resumes.
 */
package co.jaldenia.abako.abako.base

import android.content.Context
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import co.jaldenia.abako.abako.VisualInteraction
import co.jaldenia.abako.abako.VisualInteractionImpl
import co.jaldenia.abako.abako.utils.PreferencesAbakoDito
import co.jaldenia.abako.abako.utils.PreferencesDito

import com.android.volley.VolleyError

import java.lang.ref.WeakReference

open class BaseDialogFragmentOld : DialogFragment(), VisualInteraction {

    var visualInteraction: VisualInteraction? = null
    private var preferencesDito: PreferencesDito? = null

    override fun onResume() {
        super.onResume()
        // Running here reapplies the default size on every resume, after the dialog and its window
        // exist.
        setSize()
    }

    /**
     * With no arguments the dialog fills the width and wraps its content in height. The attributes
     * are read, changed and assigned back so the window takes the new layout. If the dialog or
     * window is null, nothing changes.
     */
    fun setSize(
        height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
        width: Int = ViewGroup.LayoutParams.MATCH_PARENT
    ) {
        val params = dialog?.window?.attributes
        params?.width = width
        params?.height = height
        dialog?.window?.attributes = params
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The weak reference keeps the delegate from holding the context strongly.
        visualInteraction = VisualInteractionImpl(WeakReference(context))
        preferencesDito = PreferencesAbakoDito(WeakReference(context))
    }

    override fun onDetach() {
        super.onDetach()
        // The progress bar is released before the delegate is dropped, since afterwards it can no
        // longer be reached.
        visualInteraction?.releaseProgressBar()
        visualInteraction = null
    }

    //VISUAL
    override fun showMessage(data: String) {
        visualInteraction?.showMessage(data)
    }

    override fun showToast(data: String) {
        visualInteraction?.showToast(data)
    }

    override fun showToast(messageId: Int) {
        visualInteraction?.showToast(messageId)
    }

    override fun showAlertDialog(data: String) {
        visualInteraction?.showAlertDialog(data)
    }

    override fun showAlertDialog(messageId: Int) {
        visualInteraction?.showAlertDialog(messageId)
    }

    override fun handlingError(error: VolleyError): String {
        TODO("Not yet implemented")
    }

    override fun showProgressBar() {
        visualInteraction?.showProgressBar()
    }

    override fun hideProgressBar() {
        visualInteraction?.hideProgressBar()
    }


}
