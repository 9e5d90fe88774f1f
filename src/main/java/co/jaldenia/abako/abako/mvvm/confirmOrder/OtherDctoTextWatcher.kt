/*
 * Keeps the dialog's otherDcto in step with an edit field after every change, and calls showInfo
 * when the parsed value is negative.
 */
package co.jaldenia.abako.abako.mvvm.confirmOrder

import android.text.Editable
import android.text.TextWatcher

class OtherDctoTextWatcher(
    private val dialog: ConfirmOrderDialog
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

    override fun afterTextChanged(s: Editable?) {
        val value = s.toString()

        // Empty text, ".", or unparseable text all become 0.0, so "-5" gives -5.0 and triggers
        // showInfo, while "abc" gives 0.0.
        dialog.otherDcto = if(value.isNotEmpty() && value != ".") {
            value.toDoubleOrNull() ?: 0.0
        } else 0.0

        if(dialog.otherDcto < 0)
            dialog.showInfo()
    }
}
