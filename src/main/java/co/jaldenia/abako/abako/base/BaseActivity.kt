/*
 * Base for Hilt-injected screens that sends progress, message and report UI to a VisualInteraction
 * delegate and reads stored user, agency and update records. In onCreate it installs a crash
 * handler that stores each crash trace before passing it on. It also watches location provider
 * changes: a receiver registered in onStart and unregistered in onStop shows a non-cancelable GPS
 * dialog when location turns off and dismisses it when location returns. The shared flags
 * NOTIFY_DIALOG and NOTIFY_IN_DIALOG are global, and this class sets them at each lifecycle step.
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
import android.os.Bundle
import android.provider.Settings
import android.widget.Button
import androidx.annotation.CallSuper
import co.jaldenia.abako.abako.NOTIFY_DIALOG
import co.jaldenia.abako.abako.NOTIFY_IN_DIALOG
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.REQUEST_CODE_GPS
import co.jaldenia.abako.abako.abako.ui.view.splash.SplashAbakoActivity
import co.jaldenia.abako.abako.database.dto.ErrorAppDTO
import co.jaldenia.abako.abako.mvp.databases.dto.AgenciaDTOOld
import co.jaldenia.abako.abako.mvp.databases.dto.FUpdateDTO
import co.jaldenia.abako.abako.mvp.databases.dto.UsuarioOldDTO
import co.jaldenia.abako.abako.mvp.interactions.IVisualInteraction
import co.jaldenia.abako.abako.mvp.interactions.VisualInteraction
import co.jaldenia.abako.abako.mvp.models.configApp.AgenciaBody
import co.jaldenia.abako.abako.mvp.models.configApp.Usuario
import co.jaldenia.abako.abako.retrofit.manager.SeguimientoGPSManager
import co.jaldenia.abako.abako.utils.IAlertDialogListener
import co.jaldenia.abako.abako.utils.PreferencesAbakoDito
import co.jaldenia.abako.abako.utils.PreferencesDito
import co.jaldenia.abako.abako.utils.isEnableLocation
import co.jaldenia.abako.abako.utils.validException
import dagger.hilt.android.AndroidEntryPoint
import java.io.PrintWriter
import java.io.StringWriter
import java.lang.ref.WeakReference
import androidx.appcompat.app.AppCompatActivity

// Handler in place before any base activity installed its own. Every base activity reads it before
// installing, so it is never one of their handlers and a crash is stored once.
internal val defaultUncaughtHandler: Thread.UncaughtExceptionHandler? =
    Thread.getDefaultUncaughtExceptionHandler()

/**
 * Hilt generates Hilt_BaseActivity from the named AppCompatActivity base, so injection runs inside
 * super.onCreate.
 */
@AndroidEntryPoint(AppCompatActivity::class)
abstract class BaseActivity : Hilt_BaseActivity(),
    IVisualInteraction {

    // Null until onCreate, so every forwarded UI call before then silently does nothing.
    private var visualInteractionDelegate: IVisualInteraction? = null
    private var preferencesDito: PreferencesDito? = null

    // One dialog serves both showLocation and showFakeLocation, so whichever builds it first fixes
    // its layout. After showFakeLocation, a later showLocation reshows the fake-GPS layout.
    private var dialog: Dialog? = null
    // Set once a GPS dialog is built and cleared when the receiver sees location back on; onResume
    // reads it to reshow the dialog.
    var isShow = false

    // Built on first access with this activity as its argument, not when the activity is
    // constructed.
    val segGpsManager by lazy { SeguimientoGPSManager(this) }

    /** 0 for screens that set their own content view (their bindings). */
    open fun getLayout(): Int = 0

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (getLayout() != 0) setContentView(getLayout())
        // Weak references keep the helpers from holding the activity alive after it is destroyed.
        visualInteractionDelegate = VisualInteraction(WeakReference(this))
        preferencesDito = PreferencesAbakoDito(WeakReference(this))

        // Replaces the process-wide handler on every onCreate, so the newest activity's class name
        // is logged; the trace is stored and then passed to the platform's original handler.
        val className = localClassName
        val previous = defaultUncaughtHandler
        Thread.setDefaultUncaughtExceptionHandler { t, e ->
            val stringWriter = StringWriter()
            e.printStackTrace(PrintWriter(stringWriter))
            ErrorAppDTO().insertError(stringWriter.toString(), className)
            previous?.uncaughtException(t, e)
        }
        // Raised here and in onStart and onResume, lowered in onStop and onDestroy; it is one
        // global shared by every screen built on this base.
        NOTIFY_DIALOG = true
    }

    // Returns null if called before onCreate has created the preferences helper.
    fun getFlagBase(key: String) = preferencesDito?.getFlag(key)

    // A thrown read is shown as a type-3 message and returns null, so null means either no user or
    // a failed read.
    fun getInfoUser(): Usuario? {
        return try {
            UsuarioOldDTO().usuario
        } catch (e: Exception) {
            visualInteractionDelegate?.showMessage(null, validException(e.message), tipo = 3)
            null
        }
    }

    // Same contract as getInfoUser, but looks up the agency stored under key.
    fun getAgencia(key: String): AgenciaBody? {
        return try {
            AgenciaDTOOld().getAgencias(key)
        } catch (e: Exception) {
            visualInteractionDelegate?.showMessage(null, validException(e.message), tipo = 3)
            null
        }
    }

    // Exceptions are not caught here and reach the caller.
    fun getFUpdate(proceso: String) = FUpdateDTO().getFUpdate(proceso)

    override fun showProgressBar() {
        visualInteractionDelegate?.showProgressBar()
    }

    override fun hideProgressBar() {
        visualInteractionDelegate?.hideProgressBar()
    }

    // Passes every argument unchanged; the shorter calls above rely on the defaults declared in
    // IVisualInteraction.
    override fun showMessage(
        listener: IAlertDialogListener?,
        msg: String,
        title: String,
        opCancel: Boolean,
        btnPositive: Int,
        btnNegative: Int,
        isCancelable: Boolean
        , tipo: Int
    ) {
        visualInteractionDelegate?.showMessage(
            listener,
            msg,
            title,
            opCancel,
            btnPositive,
            btnNegative,
            isCancelable,
            tipo
        )
    }

    fun showLocation() {
        // Reuses the dialog built earlier, so the button listener set below stays the one attached
        // at first build.
        if (dialog != null) {
            dialog!!.show()
            return
        }
        dialog = Dialog(this)
        val view = layoutInflater.inflate(R.layout.dialog_gps, null)
        dialog!!.setContentView(view)
        // Not cancelable, so only the button or the receiver's location-on branch closes it.
        dialog!!.setCancelable(false)
        // Transparent window background lets the inflated layout's own shape show.
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.show()

        view.findViewById<Button>(R.id.btnAceptar).setOnClickListener {
            dialog?.dismiss()
            // The outcome arrives in onActivityResult with request code REQUEST_CODE_GPS.
            startActivityForResult(
                Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                REQUEST_CODE_GPS
            )
        }
        isShow = true
    }

    fun showFakeLocation() {
        if (dialog != null) {
            dialog!!.show()
            return
        }
        dialog = Dialog(this)
        val view = layoutInflater.inflate(R.layout.dialog_fake_gps, null)
        dialog!!.setContentView(view)
        dialog!!.setCancelable(false)
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.show()

        // Retrying restarts the app flow from the splash screen rather than only rechecking.
        view.findViewById<Button>(R.id.btnRetry).setOnClickListener {
            dialog?.dismiss()
            retryGps()
        }
        isShow = true
    }

    fun retryGps() {
        // Finishing the whole task first means the splash starts with no screens of this app
        // beneath it.
        finishAffinity()
        startActivity(Intent(this, SplashAbakoActivity::class.java))
    }

    private val receiverGPS = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The receiver is registered only for this action, so for delivered broadcasts this
            // test passes.
            if (Regex("android.location.PROVIDERS_CHANGED").matches(intent.action!!)) {
                if (!isEnableLocation(this@BaseActivity)) {
                    // Tells code outside this class that a GPS dialog is up.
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
        // Failures while starting or registering the receiver are ignored
        runCatching {
            super.onStart()
            val intentFilter = IntentFilter("android.location.PROVIDERS_CHANGED")
            registerReceiver(receiverGPS, intentFilter)
            NOTIFY_DIALOG = true
        }.exceptionOrNull()
    }

    override fun onResume() {
        super.onResume()
        // onStop dismissed the dialog without clearing isShow, so returning here (for example from
        // location settings) brings it back.
        if (isShow)
            dialog?.show()
        NOTIFY_DIALOG = true
        this.validGps()
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the registration in onStart.
        unregisterReceiver(receiverGPS)
        NOTIFY_DIALOG = false
        dialog?.dismiss()
    }

    fun onConnect() {
    }

    override fun onDestroy() {
        super.onDestroy()
        NOTIFY_DIALOG = false
        dialog?.dismiss()
    }

    override fun showInformeDocument(activity: Activity) {
        visualInteractionDelegate?.showInformeDocument(activity)
    }

    private fun validGps() {
    }
}
