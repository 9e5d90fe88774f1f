/*
 * Declares the messaging, progress and Volley error-reporting operations that both base fragments
 * forward to an implementation.
 */
package co.jaldenia.abako.abako

import com.android.volley.VolleyError

interface VisualInteraction {
    fun showMessage(message: String)
    fun showToast(data: String)
    fun showToast(messageId: Int)
    fun showAlertDialog(data: String)
    fun showAlertDialog(messageId: Int)
    fun showProgressBar()
    fun hideProgressBar()
    fun releaseProgressBar() { /* no-op by default */ }
    fun handlingError(error: VolleyError): String?
}
