/*
 * Abstract fragment base that implements VisualInteraction by forwarding each call to a
 * VisualInteractionImpl created in onAttach with a weak reference to the context. Before
 * attachment the delegate is null, so the show and hide calls do nothing and handlingError returns
 * an empty string. Nothing in this class clears the delegate.
 */
package co.jaldenia.abako.abako.base

import android.content.Context

import androidx.fragment.app.Fragment

import co.jaldenia.abako.abako.VisualInteraction
import co.jaldenia.abako.abako.VisualInteractionImpl
import co.jaldenia.abako.abako.utils.PreferencesAbakoDito
import co.jaldenia.abako.abako.utils.PreferencesDito

import com.android.volley.VolleyError

import java.lang.ref.WeakReference

abstract class BaseFragmentOld : Fragment(), VisualInteraction {

    private var visualInteractionDelegate: VisualInteraction? = null
    private var preferencesDito: PreferencesDito? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        visualInteractionDelegate = VisualInteractionImpl(WeakReference(requireContext()))
        preferencesDito = PreferencesAbakoDito(WeakReference(requireContext()))
    }

    //VISUAL
    override fun showMessage(message: String) {
        visualInteractionDelegate?.showMessage(message)
    }

    override fun showToast(data: String) {
        visualInteractionDelegate?.showToast(data)
    }

    override fun showToast(messageId: Int) {
        visualInteractionDelegate?.showToast(messageId)
    }

    override fun showAlertDialog(data: String) {
        visualInteractionDelegate?.showAlertDialog(data)
    }

    override fun showAlertDialog(messageId: Int) {
        visualInteractionDelegate?.showAlertDialog(messageId)
    }

    override fun showProgressBar() {
        visualInteractionDelegate?.showProgressBar()
    }

    override fun hideProgressBar() {
        visualInteractionDelegate?.hideProgressBar()
    }

    override fun handlingError(error: VolleyError): String {
        // The empty-string fallback means callers always receive a non-null String.
        return visualInteractionDelegate?.handlingError(error) ?: ""
    }

}
