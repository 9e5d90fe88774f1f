/*
 * Older base for screens using the Volley-era VisualInteraction interface. Each subclass supplies
 * a layout that onCreate sets directly. Toasts, alerts, progress and Volley error text go to
 * VisualInteractionImpl. It installs the same crash-storing handler and keeps a GPS dialog in sync
 * with location provider broadcasts, using only the NOTIFY_IN_DIALOG global.
 */
package co.jaldenia.abako.abako.base

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.provider.Settings
import android.widget.Button
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import co.jaldenia.abako.abako.NOTIFY_IN_DIALOG
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.REQUEST_CODE_GPS
import co.jaldenia.abako.abako.VisualInteraction
import co.jaldenia.abako.abako.VisualInteractionImpl
import co.jaldenia.abako.abako.database.dto.ErrorAppDTO
import co.jaldenia.abako.abako.utils.PreferencesAbakoDito
import co.jaldenia.abako.abako.utils.PreferencesDito
import co.jaldenia.abako.abako.utils.isEnableLocation
import com.android.volley.VolleyError
import java.io.PrintWriter
import java.io.StringWriter
import java.lang.ref.WeakReference

/**
 * Plain AppCompatActivity with no Hilt injection.
 */
abstract class BaseActivityOld : AppCompatActivity(), VisualInteraction {

    private var visualInteractionDelegate: VisualInteraction? = null
    private var preferencesDito: PreferencesDito? = null

    private var dialog: Dialog? = null
    var isShow = false

    /**
     * Passed straight to setContentView, so it must name a real layout resource.
     */
    abstract fun getLayout(): Int

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayout())
        // Weak references keep the helpers from holding the activity alive after destruction.
        visualInteractionDelegate = VisualInteractionImpl(WeakReference(this))
        preferencesDito = PreferencesAbakoDito(WeakReference(this))

        // Replaces the process-wide handler on each onCreate; the newest activity's class name is
        // logged and the platform's original handler is then called.
        val className = localClassName
        val previous = defaultUncaughtHandler
        Thread.setDefaultUncaughtExceptionHandler { t, e ->
            val stringWriter = StringWriter()
            e.printStackTrace(PrintWriter(stringWriter))
            ErrorAppDTO().insertError(stringWriter.toString(), className)
            previous?.uncaughtException(t, e)
        }
    }

    override fun showMessage(message: String) {
        visualInteractionDelegate?.showMessage(message)
    }

    override fun showToast(data: String) {
        visualInteractionDelegate?.showToast(data)
    }

    override fun showToast(messageId: Int) {
        visualInteractionDelegate?.showToast(messageId)
    }

    override fun showAlertDialog(data: String) {
        visualInteractionDelegate?.showAlertDialog(data)
    }

    override fun showAlertDialog(messageId: Int) {
        visualInteractionDelegate?.showAlertDialog(messageId)
    }

    override fun showProgressBar() {
        visualInteractionDelegate?.showProgressBar()
    }

    override fun hideProgressBar() {
        visualInteractionDelegate?.hideProgressBar()
    }

    /**
     * Runs the default body declared in VisualInteraction, not the delegate's.
     */
    override fun releaseProgressBar() {
        super.releaseProgressBar()
    }

    override fun handlingError(error: VolleyError): String {
        // Returns an empty string while the delegate is still null, that is, before onCreate.
        return visualInteractionDelegate?.handlingError(error) ?: ""
    }

    /**
     * The intent is captured by the button listener only when the dialog is first built; a later
     * call with a different intent just reshows the dialog, and the button still launches the
     * first intent.
     */
    fun showLocation(msg: String = "", intent: Intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)) {
        if (dialog != null) {
            dialog!!.show()
            return
        }
        dialog = Dialog(this)
        val view = layoutInflater.inflate(R.layout.dialog_gps, null)
        dialog!!.setContentView(view)
        // Not cancelable, so only the button or the receiver's location-on branch closes it.
        dialog!!.setCancelable(false)
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.show()

        view.findViewById<Button>(R.id.btnAceptar).setOnClickListener {
            dialog?.dismiss()
            // The outcome comes back through onActivityResult under REQUEST_CODE_GPS.
            startActivityForResult(intent, REQUEST_CODE_GPS)
        }
        isShow = true
    }

    private val receiverGPS = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (Regex("android.location.PROVIDERS_CHANGED").matches(intent.action!!)) {
                // With location off, raise the shared flag and show or reshow the dialog; with
                // location on, clear the flag and isShow and close the dialog.
                if (!isEnableLocation(this@BaseActivityOld)) {
                    NOTIFY_IN_DIALOG = true
                    showLocation()
                } else {
                    NOTIFY_IN_DIALOG = false
                    isShow = false
                    dialog?.dismiss()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val intentFilter = IntentFilter("android.location.PROVIDERS_CHANGED")
        registerReceiver(receiverGPS, intentFilter)
    }

    override fun onResume() {
        super.onResume()
        // The dialog was dismissed in onStop while isShow stayed true, so it is restored on
        // return.
        if (isShow)
            dialog?.show()
        val intentFilter = IntentFilter("android.location.PROVIDERS_CHANGED")
        registerReceiver(receiverGPS, intentFilter)
        this.validGps()
    }

    override fun onStop() {
        super.onStop()
        // Clears the global flag even when the dialog is meant to come back; onResume reshows it
        // without raising the flag again.
        NOTIFY_IN_DIALOG = false
        unregisterReceiver(receiverGPS)
        dialog?.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        NOTIFY_IN_DIALOG = false
    }

    private fun validGps() {
    }
}
