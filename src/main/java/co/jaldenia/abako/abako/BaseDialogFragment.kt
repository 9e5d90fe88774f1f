/*
 * Gives dialog fragments a common base that forwards message, toast, alert, progress and
 * error-handling calls to a VisualInteractionImpl, and flag and value storage calls to a
 * PreferencesAbakoDito. onAttach builds both from the attached context. The shared request queue
 * is taken from the host only when it is a BaseActivity. Before onAttach and after onDetach the
 * visual delegate is null, so the display calls do nothing and handlingError returns an empty
 * string, while the preference delegate stays set after detach. showInformePedidos does nothing
 * unless a subclass overrides it.
 */
package co.jaldenia.abako.abako

import android.content.Context

import androidx.fragment.app.DialogFragment

import co.jaldenia.abako.abako.mvp2.pedidos.InformePedidos
import co.jaldenia.abako.abako.utils.FlagDito
import co.jaldenia.abako.abako.utils.PreferencesAbakoDito
import co.jaldenia.abako.abako.utils.PreferencesDito

import com.android.volley.RequestQueue
import com.android.volley.VolleyError

import java.lang.ref.WeakReference

open class BaseDialogFragment : DialogFragment(), VisualInteraction, PreferencesDito, InformePedidos {

    private var visualInteractionDelegate : VisualInteraction? = null
    private var preferencesDito : PreferencesDito? = null
    protected var requestQueue : RequestQueue? =  null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A weak reference lets the delegate use the context without holding it alive;
        // requireContext returns the context just passed to super.onAttach.
        visualInteractionDelegate = VisualInteractionImpl(WeakReference(requireContext()))
        preferencesDito = PreferencesAbakoDito(WeakReference(requireContext()))
        // Other hosts leave requestQueue null, so subclasses must null-check it before use.
        if (context is BaseActivity) {
            requestQueue = context.requestQueue
        }
    }

    override fun onDetach() {
        super.onDetach()
        requestQueue = null
        // Drops the delegate's progress dialog reference before the delegate itself is discarded.
        visualInteractionDelegate?.releaseProgressBar()
        visualInteractionDelegate = null
    }

    override fun showMessage(data: String) {
        visualInteractionDelegate?.showMessage(data)
    }

    override fun showToast(data: String) {
        visualInteractionDelegate?.showToast(data)
    }

    override fun showToast(messageId: Int) {
        // Resolved against the fragment's resources, and getString throws if the fragment is not
        // attached.
        val errorMessage = getString(messageId)
        visualInteractionDelegate?.showToast(errorMessage)
    }

    override fun showAlertDialog(data: String) {
        visualInteractionDelegate?.showAlertDialog(data)
    }

    override fun showAlertDialog(messageId: Int) {
        val errorMessage = getString(messageId)
        visualInteractionDelegate?.showAlertDialog(errorMessage)
    }

    override fun showProgressBar() {
        visualInteractionDelegate?.showProgressBar()
    }

    override fun hideProgressBar() {
        visualInteractionDelegate?.hideProgressBar()
    }

    override fun handlingError(error: VolleyError): String? {
        if(visualInteractionDelegate == null) return ""
        return visualInteractionDelegate?.handlingError(error)
    }

    override fun getFlag(key: String): FlagDito? {
        return preferencesDito?.getFlag(key)
    }

    override fun storeFlag(flag: FlagDito) {
        preferencesDito?.storeFlag(flag)
    }

    override fun store(key: String, value: Any?) {
        preferencesDito?.store(key, value)
    }

    override fun retrieveInt(key: String): Int {
        // A missing preference delegate reads as 0.
        return preferencesDito?.retrieveInt(key)?:0
    }

    override fun showInformePedidos() {
        // Default empty implementation
    }

}
