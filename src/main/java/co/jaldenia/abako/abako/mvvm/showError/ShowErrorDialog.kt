/*
 * Shows a non-cancelable AlertDialog that lists error strings, one per row, with an accept button
 * that closes it. When idDocument is positive, the constructor loads the errors from DocumentDTO;
 * otherwise the list starts empty. Each call to onCreateView inflates, shows and wires a new
 * dialog.
 */
package co.jaldenia.abako.abako.mvvm.showError

import android.app.Activity
import android.app.AlertDialog
import android.content.res.Resources
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ListView
import android.widget.TextView

import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.mvp.databases.dto.DocumentDTO

class ShowErrorDialog(
    private val activity: Activity,
    private val idDocument: Int = 0,
    private val title: String = ""
) {

    /**
     * Public and mutable; the ArrayAdapter takes whatever list this holds when onCreateView runs.
     */
    var errors = arrayListOf<String>()

    init {
        if (idDocument > 0)
            errors = DocumentDTO().getErrors(idDocument)
    }

    fun onCreateView() {
        val view = activity.layoutInflater.inflate(R.layout.dialog_errors, null)

        val dialog = AlertDialog.Builder(activity)
            .setView(view)
            .setCancelable(false)
            .show()

        // A transparent window background lets the layout's own background show.
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)

        // The dialog is 90% of the system display width; a 1080 px display gives 972 px. The
        // attributes are copied first so the window's other settings are kept.
        val width = Resources.getSystem().displayMetrics.widthPixels
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog.window!!.attributes)
        layoutParams.width = (width * 0.9f).toInt()
        dialog.window!!.attributes = layoutParams

        // An empty title falls back to the pedido_ string formatted with idDocument, so idDocument
        // 0 shows "0".
        view.findViewById<TextView>(R.id.lblPedido).text = when {
            title.isEmpty() -> activity.getString(R.string.pedido_, idDocument.toString())
            else -> title
        }

        view.findViewById<ListView>(R.id.listError).adapter = ArrayAdapter(
            activity,
            android.R.layout.simple_list_item_1,
            errors
        )

        view.findViewById<Button>(R.id.btnAceptar).setOnClickListener {
            dialog.dismiss()
        }
    }
}
