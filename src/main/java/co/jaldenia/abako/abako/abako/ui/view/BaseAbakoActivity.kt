/*
 * Base for activities that must keep device location switched on. Between onStart and onStop, a
 * broadcast receiver watches location provider changes. When location goes off, it shows a
 * non-cancelable dialog that leads to system location settings, and it dismisses the dialog when
 * location returns. onCreate also installs a process-wide uncaught exception handler that logs
 * crashes before passing them on. The lifecycle methods set the shared NOTIFY_DIALOG flag true on
 * create, start and resume, and false on stop and destroy.
 */
package co.jaldenia.abako.abako.abako.ui.view

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import co.jaldenia.abako.abako.NOTIFY_DIALOG
import co.jaldenia.abako.abako.NOTIFY_IN_DIALOG
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.base.defaultUncaughtHandler
import co.jaldenia.abako.abako.database.dto.ErrorAppDTO
import co.jaldenia.abako.abako.mvp.interactions.IVisualInteraction
import co.jaldenia.abako.abako.mvp.interactions.VisualInteraction
import co.jaldenia.abako.abako.utils.PreferencesAbakoDito
import co.jaldenia.abako.abako.utils.PreferencesDito
import co.jaldenia.abako.abako.utils.isEnableLocation
import java.io.PrintWriter
import java.io.StringWriter
import java.lang.ref.WeakReference

abstract class BaseAbakoActivity : AppCompatActivity() {

    private var visualInteractionDelegate: IVisualInteraction? = null
    private var preferencesDito: PreferencesDito? = null
    /**
     * The single location dialog, built lazily by showLocation and reused by later calls.
     */
    private var dialog: Dialog? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        visualInteractionDelegate = VisualInteraction(WeakReference(this))
        preferencesDito = PreferencesAbakoDito(WeakReference<Context?>(this))
        // Stores the stack trace of any uncaught exception in the local error log
        val className = localClassName
        // The handler is process-wide, so the activity created last installs it, and its class
        // name is logged for any crash. The earlier handler is kept so that the crash still
        // reaches it after logging.
        val previousHandler = defaultUncaughtHandler
        Thread.setDefaultUncaughtExceptionHandler(Thread.UncaughtExceptionHandler { thread: Thread?, e: Throwable ->
            val sw: StringWriter = StringWriter()
            val pw: PrintWriter = PrintWriter(sw)
            e.printStackTrace(pw)
            ErrorAppDTO().insertError(sw.toString(), className)
            previousHandler?.uncaughtException(thread, e)
        })
        NOTIFY_DIALOG = true
    }

    private val receiverGPS: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action!!.matches(LocationManager.PROVIDERS_CHANGED_ACTION.toRegex())) {
                // When location turns off, the dialog comes up even if showLocation has never run
                // before.
                if (!isEnableLocation(this@BaseAbakoActivity)) {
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

    /**
     * Set by showLocation and cleared only when the receiver sees location back on; dismissals in
     * onStop, in onDestroy or by btnAceptar leave it true.
     */
    var isShow = false

    fun showLocation() {
        if (dialog != null) {
            dialog!!.show()
            return
        }
        dialog = Dialog(this)
        val inflater = this.layoutInflater
        val view = inflater!!.inflate(R.layout.dialog_gps, null)
        dialog!!.setContentView(view);
        // Back and outside taps cannot close it. Only btnAceptar or location returning dismisses it.
        dialog!!.setCancelable(false)
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.show()
        var btnSi: Button = view.findViewById(R.id.btnAceptar);
        btnSi.setOnClickListener(View.OnClickListener {
            dialog?.dismiss()
            // Example: the user taps btnAceptar, the dialog closes and settings open. If they come
            // back with location still off, isShow is still true, so onResume shows the dialog
            // again.
            startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 999)
        });
        isShow = true
    }

    override fun onStart() {
        super.onStart()
        val filter = IntentFilter()
        filter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION)
        // Registered here and unregistered in onStop, so the pair stays balanced across each
        // start/stop cycle.
        registerReceiver(receiverGPS, filter)
        NOTIFY_DIALOG = true
    }

    override fun onResume() {
        super.onResume()
        // isShow survives the dismissal in onStop, so a dialog showing when the activity left the
        // screen comes back while location is still off.
        if (isShow && !isEnableLocation(this)) dialog?.show()
        NOTIFY_DIALOG = true
    }

    override fun onStop() {
        super.onStop()
        unregisterReceiver(receiverGPS)
        NOTIFY_DIALOG = false
        dialog?.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        NOTIFY_DIALOG = false
        dialog?.dismiss()
    }

}
