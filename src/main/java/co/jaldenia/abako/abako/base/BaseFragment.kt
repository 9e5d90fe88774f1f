/*
 * Base fragment that serves both as a visual-interaction target and as a preferences store by
 * forwarding each call to a delegate built in onAttach. Visual calls go to VisualInteraction, and
 * preference calls go to PreferencesAbakoDito, each holding a weak reference to the context. Until
 * onAttach runs, both are null, so show, hide and store calls do nothing, getFlag returns null and
 * retrieveInt returns 0. segGpsManager builds its manager from this fragment on first read.
 */
package co.jaldenia.abako.abako.base

import android.app.Activity
import android.content.Context

import androidx.fragment.app.Fragment

import co.jaldenia.abako.abako.mvp.interactions.IVisualInteraction
import co.jaldenia.abako.abako.mvp.interactions.VisualInteraction
import co.jaldenia.abako.abako.retrofit.manager.SeguimientoGPSManager
import co.jaldenia.abako.abako.utils.FlagDito
import co.jaldenia.abako.abako.utils.IAlertDialogListener
import co.jaldenia.abako.abako.utils.PreferencesAbakoDito
import co.jaldenia.abako.abako.utils.PreferencesDito

import java.lang.ref.WeakReference

abstract class BaseFragment : Fragment(), IVisualInteraction, PreferencesDito{

    private var visualInteractionDelegate: IVisualInteraction? = null
    private var preferencesDito: PreferencesDito? = null

    //Delegate
    val segGpsManager: SeguimientoGPSManager by lazy {
        // Lazy: built once, on first access, and reused afterwards.
        SeguimientoGPSManager(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // requireContext succeeds here because super.onAttach has run. This class never clears
        // either delegate on detach.
        visualInteractionDelegate = VisualInteraction(WeakReference(requireContext()))
        preferencesDito = PreferencesAbakoDito(WeakReference(requireContext()))
    }

    override fun showProgressBar() {
        visualInteractionDelegate?.showProgressBar()
    }

    override fun hideProgressBar() {
        visualInteractionDelegate?.hideProgressBar()
    }

    /**
     * All eight arguments are passed through unchanged.
     */
    override fun showMessage(listener: IAlertDialogListener?, msg: String, title: String, opCancel: Boolean, btnPositive: Int, btnNegative: Int, isCancelable: Boolean, tipo: Int) {
        visualInteractionDelegate?.showMessage(
            listener,
            msg,
            title,
            opCancel,
            btnPositive,
            btnNegative,
            isCancelable,
            tipo
        )
    }

    override fun showInformeDocument(activity: Activity) {
        visualInteractionDelegate?.showInformeDocument(activity)
    }

    //PREFERENCES INTERACTION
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
        // With no delegate this falls back to 0, so callers cannot tell a stored 0 from a missing
        // delegate.
        return preferencesDito?.retrieveInt(key) ?: 0
    }

}
