/*
 * Base activity that each screen can extend to get shared networking, messages, preferences, error
 * logging and a location-off warning. onCreate takes the shared Volley queue, builds the message
 * and preference delegates, and replaces the process-wide uncaught exception handler with one that
 * stores the stack trace and then calls the earlier handler. From onStart a broadcast receiver
 * follows location provider changes. When location is off it shows one reusable, non-cancelable
 * dialog whose button opens the location settings, and onActivityResult checks the setting again
 * on return. The VisualInteraction and PreferencesDito methods forward to the delegates and return
 * empty defaults once onDestroy has cleared the message delegate.
 */
package co.jaldenia.abako.abako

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
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import co.jaldenia.abako.abako.database.dto.ErrorAppDTO
import co.jaldenia.abako.abako.mvp.interactions.IVisualInteraction
import co.jaldenia.abako.abako.retrofit.manager.SeguimientoGPSManager
import co.jaldenia.abako.abako.utils.FlagDito
import co.jaldenia.abako.abako.utils.IAlertDialogListener
import co.jaldenia.abako.abako.utils.PreferencesAbakoDito
import co.jaldenia.abako.abako.utils.PreferencesDito
import co.jaldenia.abako.abako.utils.isEnableLocation
import co.jaldenia.abako.abako.base.defaultUncaughtHandler
import co.jaldenia.abako.abako.utils.networking.RequestManager
import com.android.volley.RequestQueue
import com.android.volley.VolleyError
import dagger.hilt.android.AndroidEntryPoint
import java.io.PrintWriter
import java.io.StringWriter
import java.lang.ref.WeakReference

@AndroidEntryPoint(AppCompatActivity::class)
open class BaseActivity : Hilt_BaseActivity(), VisualInteraction, PreferencesDito, IVisualInteraction {

    /**
     * Built lazily, so the manager exists only if something reads this property.
     */
    val segGpsManager: SeguimientoGPSManager by lazy {
        SeguimientoGPSManager(this)
    }

    /**
     * True once the dialog has been built and shown; onResume shows it again while this holds, and
     * it is cleared only when location is found enabled.
     */
    private var isShow = false

    /**
     * Created once by showAlertMsg and reused on every later call.
     */
    private var dialog: Dialog? = null

    /**
     * Assigned at the start of onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var requestQueue: RequestQueue

    /**
     * Set to null in onDestroy, after which every forwarded call does nothing.
     */
    private var visualInteractionDelegate : VisualInteraction ?= null

    private var preferencesDito : PreferencesDito ?= null

    private val receiverGPS = object: BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The !! throws NullPointerException for an intent with no action.
            if(intent.action?.matches(Regex(LocationManager.PROVIDERS_CHANGED_ACTION))!!) {
                if(!isEnableLocation(this@BaseActivity)) {
                    NOTIFY_IN_DIALOG = true
                    showAlertMsg()
                }
                else {
                    NOTIFY_IN_DIALOG = false
                    isShow = false
                    dialog?.dismiss()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Throws if RequestManager has no instance.
        requestQueue = RequestManager.getInstance()!!.requestQueue

        visualInteractionDelegate = VisualInteractionImpl(WeakReference(this))

        preferencesDito = PreferencesAbakoDito(WeakReference(this))

        super.onCreate(savedInstanceState)

        // Stores uncaught exceptions as application errors
        val className = localClassName
        // className and the previous handler are captured now. Each activity creation replaces the
        // handler process-wide, so errors are tagged with the most recently created activity.
        val previous = defaultUncaughtHandler
        Thread.setDefaultUncaughtExceptionHandler { t, e ->

            val errors = StringWriter()

            e.printStackTrace(PrintWriter(errors))

            val obj = ErrorAppDTO()

            obj.insertError(errors.toString(), className)

            // Chaining lets the earlier handler still run after the error is stored; when there is
            // none, nothing more happens.
            previous?.uncaughtException(t, e)
        }
    }

    override fun onStart() {
        super.onStart()

        val filter = IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)

        // Registered on each onStart.
        registerReceiver(receiverGPS, filter)

        NOTIFY_IN_DIALOG = true
    }

    private fun validGps() {
    }

    override fun onResume() {
        super.onResume()

        // onStop dismisses the dialog but keeps isShow, so coming back while location is still off
        // shows it again.
        if (isShow)
            dialog?.show()

        NOTIFY_IN_DIALOG = true

        validGps()
    }

    override fun onStop() {
        super.onStop()

        // Volley cancels only the requests whose tag matches the given one, here the empty string.
        requestQueue.cancelAll("")

        NOTIFY_IN_DIALOG = false

        dialog?.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Any Throwable is swallowed, including the IllegalArgumentException unregisterReceiver
        // throws for a receiver that is not registered.
        try {
            requestQueue.cancelAll("")

            visualInteractionDelegate?.releaseProgressBar()

            visualInteractionDelegate = null

            NOTIFY_IN_DIALOG = false

            unregisterReceiver(receiverGPS)

            dialog?.dismiss()
        }
        catch (ex: Throwable) { }
    }

    /**
     * The arguments are used only when the dialog is first built. For example, showAlertMsg("A")
     * followed by showAlertMsg("B") shows "A" again. An empty msg or title keeps the layout's own
     * text.
     */
    fun showAlertMsg(msg: String = "", resource: Int = R.drawable.ic_posicion_white_25dp, title: String = "") {
        if(dialog == null) {
            dialog = Dialog(this)

            val view = layoutInflater.inflate(R.layout.dialog_gps, null)

            view.findViewById<ImageView>(R.id.imgIcon).setImageResource(resource)

            if(title.isNotEmpty()) {
                view.findViewById<TextView>(R.id.lblTitle).text = title
            }

            if(msg.isNotEmpty()) {
                view.findViewById<TextView>(R.id.lblMsg).text = msg
            }

            dialog?.setContentView(view)
            // The dialog cannot be dismissed with back or an outside tap, so it closes through its
            // button or when location comes back on.
            dialog?.setCancelable(false)

            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            dialog?.show()

            view.findViewById<Button>(R.id.btnAceptar).setOnClickListener {
                dialog?.dismiss()

                // The result returns to onActivityResult under REQUEST_CODE_GPS.
                startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_CODE_GPS)
            }

            isShow = true
        }
        else dialog?.show()
    }

    /**
     * True for null, "" or whitespace only, such as "  ".
     */
    fun isEmpty(data: String?): Boolean {
        return (data == null || data.trim().isEmpty())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Checks the setting again with the same handling as the receiver, since the user may have
        // left settings without turning location on.
        if(requestCode == REQUEST_CODE_GPS) {
            if(!isEnableLocation(this)) {
                NOTIFY_IN_DIALOG = true
                showAlertMsg()
            }
            else {
                NOTIFY_IN_DIALOG = false
                isShow = false
                dialog?.dismiss()
            }
        }
    }

    //region implementacion VisualInteraction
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

    override fun handlingError(error: VolleyError): String {
        // Returns "" when the delegate is null.
        return visualInteractionDelegate?.handlingError(error).orEmpty()
    }

    //endRegion

    //region Implementacion PreferencesDito

    override fun getFlag(key: String): FlagDito? {
        return preferencesDito?.getFlag(key)
    }

    override fun storeFlag(flag: FlagDito) {
        preferencesDito?.storeFlag(flag)
    }

    override fun store(key: String, value: Any?) {
        preferencesDito?.store(key, value)
    }

    override fun retrieveInt(key: String): Int {
        // Falls back to 0 when there is no preferences delegate.
        return preferencesDito?.retrieveInt(key) ?: 0
    }
    //endRegion

   override fun showInformeDocument(activity: Activity) {
    }

    override fun showMessage(
        listener: IAlertDialogListener?,
        msg: String,
        title: String,
        opCancel: Boolean,
        btnPositive: Int,
        btnNegative: Int,
        isCancelable: Boolean,
        tipo: Int
    ) {
    }
}
