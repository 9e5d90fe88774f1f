/*
 * Declares the message UI contract: toasts, modal messages with an accept button and an optional
 * cancel button, and progress dialogs that the caller closes later.
 */
package co.jaldenia.abako.common.utils.message

import android.app.Dialog
import android.content.Context
import android.widget.Toast
import co.jaldenia.abako.common.R

interface MessageBox {

    fun showToast(context: Context, text: String, duration: Int = Toast.LENGTH_SHORT)

    /**
     * Resolves both string resources with the context and forwards to the String overload, so
     * implementations only write that one.
     */
    fun showMessage(
        context: Context,
        text: Int,
        title: Int,
        icon: Int = R.drawable.ic_warning,
        isVisibleCancel: Boolean = false,
        listener: MessageBoxListener? = null
    ) {
        showMessage(
            context,
            context.getString(text),
            context.getString(title),
            icon,
            isVisibleCancel,
            listener
        )
    }

    fun showMessage(
        context: Context,
        text: String,
        title: String,
        icon: Int = R.drawable.ic_warning,
        isVisibleCancel: Boolean = false,
        listener: MessageBoxListener? = null
    )

    /**
     * Returns the dialog that is already shown; keep it and pass it to dismissDialog to close it.
     */
    fun showDialog(context: Context, text: String): Dialog

    fun dismissDialog(dialog: Dialog)
}
