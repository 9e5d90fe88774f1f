/*
 * Dialog fragment base that forwards progress, message and report calls to a VisualInteraction
 * delegate, created in onAttach and dropped in onDetach. On every resume it sets its dialog window
 * to a fixed fraction of the full display width. It also offers a lazily built
 * SeguimientoGPSManager tied to this fragment.
 */
package co.jaldenia.abako.abako.base

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import androidx.fragment.app.DialogFragment
import co.jaldenia.abako.abako.mvp.interactions.IVisualInteraction
import co.jaldenia.abako.abako.mvp.interactions.VisualInteraction
import co.jaldenia.abako.abako.retrofit.manager.SeguimientoGPSManager
import co.jaldenia.abako.abako.utils.IAlertDialogListener
import co.jaldenia.abako.abako.utils.PreferencesAbakoDito
import co.jaldenia.abako.abako.utils.PreferencesDito
import java.lang.ref.WeakReference

open class BaseDialogFragment : DialogFragment(), IVisualInteraction {

    /**
     * Null before onAttach and after onDetach; the overrides below then return Unit and do
     * nothing.
     */
    private var visualInteraction: IVisualInteraction? = null
    private var preferencesDito: PreferencesDito? = null
    /**
     * Built from this fragment on first access.
     */
    val segGpsManager: SeguimientoGPSManager by lazy { SeguimientoGPSManager(this) }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the width is recomputed from the current display each time the
        // dialog comes back.
        setSize()
    }

    // Dialog takes 92% of the screen width
    private fun setSize() {
        // System display metrics give the whole screen width; 1080 px times 0.92 is 993.6, which
        // toInt truncates to 993.
        val metrics = Resources.getSystem().displayMetrics
        val width = (metrics.widthPixels * .92f)
        // If there is no dialog or window, every step below does nothing. Only the width is
        // changed, and the height keeps whatever the window already has.
        val window = dialog?.window
        val params = window?.attributes
        params?.width = width.toInt()
        window?.attributes = params
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        visualInteraction = VisualInteraction(WeakReference(context))
        preferencesDito = PreferencesAbakoDito(WeakReference(context))
    }

    override fun onDetach() {
        super.onDetach()
        // Clears any visible progress bar before the delegate is released.
        visualInteraction?.hideProgressBar()
        visualInteraction = null
    }

    override fun showMessage(
        listener: IAlertDialogListener?,
        msg: String,
        title: String,
        opCancel: Boolean,
        btnPositive: Int,
        btnNegative: Int,
        isCancelable: Boolean,
        tipo: Int
    ) =
        visualInteraction?.showMessage(
            listener,
            msg,
            title,
            opCancel,
            btnPositive,
            btnNegative,
            isCancelable,
            tipo
        ) ?: Unit

    override fun showProgressBar() = visualInteraction?.showProgressBar() ?: Unit

    override fun hideProgressBar() = visualInteraction?.hideProgressBar() ?: Unit

    override fun showInformeDocument(activity: Activity) = visualInteraction?.showInformeDocument(activity) ?: Unit
}
