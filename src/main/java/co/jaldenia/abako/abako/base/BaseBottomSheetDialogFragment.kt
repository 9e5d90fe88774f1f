/*
 * Bottom sheet base that forwards progress and message calls to a VisualInteraction built on the
 * context it is attached to. The delegate exists only between onAttach and onDetach, so calls made
 * outside that window return Unit and show nothing.
 */
package co.jaldenia.abako.abako.base

import android.content.Context
import co.jaldenia.abako.abako.mvp.interactions.IVisualInteraction
import co.jaldenia.abako.abako.mvp.interactions.VisualInteraction
import co.jaldenia.abako.abako.utils.IAlertDialogListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.lang.ref.WeakReference

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment(), IVisualInteraction {

    private var visualInteraction: IVisualInteraction? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A new delegate is built on each attach, bound to the newly attached context.
        visualInteraction = VisualInteraction(WeakReference(context))
    }

    override fun onDetach() {
        super.onDetach()
        // Hides any progress bar still showing before the delegate is dropped, so it does not stay
        // on screen after detach.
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
        )
            ?: Unit

    override fun showProgressBar() = visualInteraction?.showProgressBar() ?: Unit

    override fun hideProgressBar() = visualInteraction?.hideProgressBar() ?: Unit

}
