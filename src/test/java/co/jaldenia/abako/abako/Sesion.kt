package co.jaldenia.abako.abako

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.TextView
import backend.BackendServer
import co.jaldenia.abako.abako.mvvm.login.LoginActivity
import co.jaldenia.abako.abako.mvvm.login.LoginUserActivity
import com.google.android.material.textfield.TextInputEditText
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * The logged-in state the app's own logins leave, for the tests of the parts.
 * A test class that talks to the backend names [servidor] in its @BeforeClass, so that App, created before each test,
 * already reads the stand-in's address (system property abako.backend.url); then a test calls [iniciar].
 */
object Sesion {

    val servidor: BackendServer by lazy {
        BackendServer().start(0).also { System.setProperty("abako.backend.url", it.url()) }
    }

    /** Business login DEMO/demo123, then user login asesor/1234, through their screens; returns the stand-in. */
    fun iniciar(): BackendServer {
        ShadowChoreographer.setPaused(true)
        // A device with automatic time, as the user login requires.
        Settings.Global.putInt(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.AUTO_TIME, 1)
        val usuario = ingresar(Robolectric.buildActivity(LoginActivity::class.java).setup().get(), "DEMO", "demo123")
        val home = ingresar(Robolectric.buildActivity(LoginUserActivity::class.java, usuario).setup().get(), "asesor", "1234")
        check(home.component?.className?.endsWith("HomeActivity") == true) { "la sesión terminó en $home" }
        return servidor
    }

    /** What a device with the app's permissions granted, location on and automatic time looks like. */
    fun dispositivoListo(autoTime: Int = 1) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(
            android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.CALL_PHONE, android.Manifest.permission.CAMERA,
            android.Manifest.permission.BLUETOOTH_CONNECT, android.Manifest.permission.BLUETOOTH_SCAN, android.Manifest.permission.WAKE_LOCK
        )
        val locationManager = app.getSystemService(android.location.LocationManager::class.java)
        shadowOf(locationManager).setLocationEnabled(true)
        shadowOf(locationManager).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true)
        Settings.Global.putInt(app.contentResolver, Settings.Global.AUTO_TIME, autoTime)
        // The splash blinks without end: frames only run as the clock moves.
        ShadowChoreographer.setPaused(true)
    }

    /** A device whose network has internet: Robolectric's default network lacks the capability the app's OkHttp client checks. */
    fun enLinea() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET) })
    }

    /** A device with its location on, the location permissions given and a fix at [lat], [lon] (last known and live). */
    fun conGps(lat: Double, lon: Double) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        val gps = shadowOf(app.getSystemService(android.location.LocationManager::class.java))
        gps.setLocationEnabled(true)
        gps.setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true)
        val fix = android.location.Location(android.location.LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lon; time = System.currentTimeMillis() }
        gps.setLastKnownLocation(android.location.LocationManager.PASSIVE_PROVIDER, fix)
        gps.simulateLocation(fix)
    }

    /** Types the two fields, taps Ingresar ([pulsar]) and waits for the screen the app opens next. */
    fun ingresar(pantalla: Activity, codigo: String, clave: String, pulsar: (View) -> Unit = { it.performClick() }): Intent {
        pantalla.findViewById<TextInputEditText>(R.id.txtNegocio)?.setText(codigo)
        pantalla.findViewById<TextInputEditText>(R.id.txtUsuario)?.setText(codigo)
        pantalla.findViewById<TextInputEditText>(R.id.txtPassword).setText(clave)
        pulsar(pantalla.findViewById<Button>(R.id.btnIngresar))
        return esperar { shadowOf(pantalla).nextStartedActivity }
            ?: error("no abrió otra pantalla: " + dialogo())
    }

    /** Runs the main looper while the app's background work answers, until [hasta] gives a value (20 s at most, for a loaded machine). */
    fun <T> esperar(hasta: () -> T?): T? {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            hasta()?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    /** The orders host's start-up download (clients, novelties, contacts, route) shows the start page with each answer: waits for the last. */
    fun esperarDescargaInicial() = esperar { App.myDbHelper.getSincronizar("RU") }

    /** The text of the dialog on screen, if any. */
    fun dialogo(): String? = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.let { d ->
        listOf(R.id.tv_message, R.id.lblMsg, R.id.data).mapNotNull { d.findViewById<TextView>(it)?.text?.toString() }.firstOrNull()
    }
}
