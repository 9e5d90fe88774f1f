/*
 * Base activity that sends progress, message and report calls to a VisualInteraction delegate,
 * records uncaught crashes through ErrorAppDTO, and watches location providers while it is
 * visible. onCreate builds the delegate and installs the crash handler. onStart registers
 * receiverGPS and onStop unregisters it, so the receiver only reacts between those two calls. When
 * location turns off, the receiver calls showLocation, which builds one reusable dialog; onResume
 * shows it again, and onStop and onDestroy dismiss it. The global NOTIFY_DIALOG flag is set true
 * in onCreate, onStart and onResume, and false in onStop and onDestroy.
 */
package co.jaldenia.abako.abako.base

import android.app.Activity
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
import co.jaldenia.abako.abako.REQUEST_CODE_GPS
import co.jaldenia.abako.abako.database.dto.ErrorAppDTO
import co.jaldenia.abako.abako.mvp.interactions.IVisualInteraction
import co.jaldenia.abako.abako.mvp.interactions.VisualInteraction
import co.jaldenia.abako.abako.retrofit.manager.SeguimientoGPSManager
import co.jaldenia.abako.abako.utils.IAlertDialogListener
import co.jaldenia.abako.abako.utils.isEnableLocation
import java.io.PrintWriter
import java.io.StringWriter
import java.lang.ref.WeakReference

abstract class BaseActivityVM : AppCompatActivity(), IVisualInteraction {

    /**
     * Set in onCreate, so the overrides below return Unit and do nothing only if they are called
     * before that.
     */
    private var visualInteractionDelegate: IVisualInteraction? = null
    private var dialog: Dialog? = null
    /**
     * Becomes true when showLocation first builds the dialog, and false when the receiver sees
     * location come back on; onResume reads it to decide whether to show the dialog again.
     */
    var isShow = false
    /**
     * Built from this activity on first access, not during onCreate.
     */
    val segGpsManager: SeguimientoGPSManager by lazy { SeguimientoGPSManager(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // If the superclass onCreate throws, the activity is finished instead of crashing, but the
        // lines below still run.
        runCatching { super.onCreate(savedInstanceState) }.onFailure { finish() }
        visualInteractionDelegate = VisualInteraction(WeakReference(this))
        // Uncaught exceptions are stored as app errors with the activity name
        val className = localClassName
        val previous = defaultUncaughtHandler
        // The handler is process-wide, so each activity that runs onCreate replaces it, and the
        // recorded class name is that of the latest one. After storing the trace, it passes the
        // exception on to the previous handler, if there is one.
        Thread.setDefaultUncaughtExceptionHandler { thread, exception ->
            val writer = StringWriter()
            val printWriter = PrintWriter(writer)
            exception.printStackTrace(printWriter)
            ErrorAppDTO().insertError(writer.toString(), className)
            previous?.uncaughtException(thread, exception)
        }
        NOTIFY_DIALOG = true
    }

    // Shows the GPS dialog while location is off and hides it once it is on again
    private val receiverGPS = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            runCatching {
                // Any failure in this block is swallowed by runCatching, so a dialog or intent
                // error does not propagate out of onReceive.
                if (intent.action?.matches(Regex(LocationManager.PROVIDERS_CHANGED_ACTION)) == true){
                    if (!isEnableLocation()){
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
    }

    /**
     * The dialog is built once and reused. Later calls only show the existing instance and return
     * early, which leaves isShow unchanged.
     */
    fun showLocation() {
        dialog?.let {
            it.show()
            return
        } ?: run { dialog = Dialog(this) }
        val view = layoutInflater.inflate(R.layout.dialog_gps, null)
        dialog?.setContentView(view)
        dialog?.setCancelable(false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.show()
        view.findViewById<Button>(R.id.btnAceptar).setOnClickListener {
            dialog?.dismiss()
            // The non-cancelable dialog is dismissed before the location settings screen opens;
            // the result comes back with REQUEST_CODE_GPS.
            startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_CODE_GPS)
        }
        isShow = true
    }

    override fun onStart() {
        super.onStart()
        // Registration errors are swallowed, and because NOTIFY_DIALOG is set after
        // registerReceiver, it is left unchanged if registration throws.
        runCatching{
            IntentFilter().apply {
                addAction(LocationManager.PROVIDERS_CHANGED_ACTION)
                registerReceiver(receiverGPS, this)
                NOTIFY_DIALOG = true
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // onStop dismissed the dialog, so returning while location is still off shows it again.
        if (isShow && !isEnableLocation()) dialog?.show()
        NOTIFY_DIALOG = true
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the registration done in onStart.
        unregisterReceiver(receiverGPS)
        NOTIFY_DIALOG = false
        dialog?.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        NOTIFY_DIALOG = false
        dialog?.dismiss()
    }

    override fun showProgressBar() = visualInteractionDelegate?.showProgressBar() ?: Unit

    override fun hideProgressBar() = visualInteractionDelegate?.hideProgressBar() ?: Unit

    override fun showMessage(
        listener: IAlertDialogListener?,
        msg: String,
        title: String,
        opCancel: Boolean,
        btnPositive: Int,
        btnNegative: Int,
        isCancelable: Boolean,
        tipo: Int
    )
            = visualInteractionDelegate?.showMessage(
        listener,
        msg,
        title,
        opCancel,
        btnPositive,
        btnNegative,
        isCancelable,
        tipo
    ) ?: Unit

    override fun showInformeDocument(activity: Activity) = visualInteractionDelegate?.showInformeDocument(activity) ?: Unit
}
