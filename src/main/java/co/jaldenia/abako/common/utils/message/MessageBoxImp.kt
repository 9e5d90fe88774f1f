/*
 * Implements MessageBox with Android Toasts and Dialogs built from view-binding layouts.
 * showMessage builds a non-cancelable message dialog whose buttons close it and then call the
 * optional listener. showDialog shows a non-cancelable progress dialog and returns it for
 * dismissDialog.
 */
package co.jaldenia.abako.common.utils.message

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import co.jaldenia.abako.common.R
import co.jaldenia.abako.common.databinding.DialogCustomMessageBinding
import co.jaldenia.abako.common.databinding.DialogProgressBinding

class MessageBoxImp : MessageBox {
    override fun showToast(context: Context, text: String, duration: Int) {
        Toast.makeText(context, text, duration).show()
    }

    /**
     * Default arguments come from the interface, so callers get ic_warning, a hidden cancel button
     * and no listener unless they pass values.
     */
    override fun showMessage(
        context: Context,
        text: String,
        title: String,
        icon: Int,
        isVisibleCancel: Boolean,
        listener: MessageBoxListener?
    ) {
        val dialog = Dialog(context)
        val dialogBinding = DialogCustomMessageBinding.inflate(LayoutInflater.from(context))
        dialogBinding.imgIcon.setImageResource(icon)
        dialogBinding.lblTitle.text = title
        dialogBinding.lblMessage.text = text
        // Dismisses before notifying, so the listener runs with the dialog already closed.
        dialogBinding.btnAccept.setOnClickListener {
            dialog.dismiss()
            listener?.btnAccept()
        }
        // GONE removes the cancel button from the layout when it is not requested.
        dialogBinding.btnCancel.visibility =  if(isVisibleCancel) View.VISIBLE else View.GONE
        dialogBinding.btnCancel.setOnClickListener {
            dialog.dismiss()
            listener?.btnCancel()
        }
        dialog.setContentView(dialogBinding.root)
        // Back presses and outside taps are ignored, so only the buttons close the dialog.
        dialog.setCancelable(false)
        // A transparent window background leaves only the layout's own drawing visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    override fun showDialog(context: Context, text: String): Dialog {
        val dialog = Dialog(context, R.style.RoundedCornersDialog)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogBinding = DialogProgressBinding.inflate(inflater)
        dialogBinding.lblMessage.text = text
        dialog.setContentView(dialogBinding.root)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    override fun dismissDialog(dialog: Dialog) {
        dialog.dismiss()
    }
}
