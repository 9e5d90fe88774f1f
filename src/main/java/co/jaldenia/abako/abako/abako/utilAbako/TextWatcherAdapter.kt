package co.jaldenia.abako.abako.abako.utilAbako

import android.text.Editable
import android.text.TextWatcher

/**
 * TextWatcher that hands the text to the given function after each change.
 */
class TextWatcherAdapter(private val onChanged: (String) -> Unit) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) = onChanged(s?.toString() ?: "")
}
