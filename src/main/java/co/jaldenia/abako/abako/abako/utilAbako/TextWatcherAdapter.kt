package co.jaldenia.abako.abako.abako.utilAbako

import android.text.Editable
import android.text.TextWatcher

/**
 * TextWatcher that hands the new text to onTextChanged once the field has changed.
 */
class TextWatcherAdapter(private val onTextChanged: (String) -> Unit) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        onTextChanged(s?.toString() ?: "")
    }
}
