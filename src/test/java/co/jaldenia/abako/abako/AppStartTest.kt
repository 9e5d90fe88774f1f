/*
 * Robolectric tests of which screen the launcher opens, depending on how the device and the stored
 * session are set up. launch builds SplashAbakoActivity, saves a picture of it and advances the
 * main looper so the splash's delayed routing can run. Each test then reads the intent the splash
 * started. The backend is started once per class before any test, and each test prepares the
 * device through Sesion first.
 */
package co.jaldenia.abako.abako

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.app.Activity
import android.view.View
import co.jaldenia.abako.abako.views.home.HomeActivity
import co.jaldenia.abako.abako.mvvm.login.LoginUserActivity
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import co.jaldenia.abako.abako.abako.ui.view.splash.SplashAbakoActivity
import co.jaldenia.abako.abako.mvvm.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The app's start as its users' host runs it here: App, then the launcher (SplashAbakoActivity) from the manifest.
 * README's start command runs this class; each screen that shows is saved as a PNG under target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    private fun launch(): Activity {
        val splash = Robolectric.buildActivity(SplashAbakoActivity::class.java).setup().get()
        save(splash, "splash")
        // Twenty steps of 200 ms give 4 s of simulated time. The short real sleep in each step
        // lets background threads post results for the looper to run.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
        }
        return splash
    }

    private fun save(activity: Activity, name: String) {
        val view = activity.window.decorView
        // A window that was never laid out has width 0, so it is measured and laid out at the
        // display size to avoid an empty picture.
        if (view.width == 0) {
            val size = activity.resources.displayMetrics
            view.measure(View.MeasureSpec.makeMeasureSpec(size.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(size.heightPixels, View.MeasureSpec.EXACTLY))
            view.layout(0, 0, size.widthPixels, size.heightPixels)
        }
        // maxOf(..., 1) keeps createBitmap from throwing on a zero-size view.
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val dir = File("target/screens").apply { mkdirs() }
        // The quality argument has no effect on lossless PNG, and the file is overwritten on each
        // run.
        FileOutputStream(File(dir, "$name.png")).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    companion object {
        /**
         * Reading the lazy property starts the backend once for the class, before App or any
         * activity reads its address.
         */
        @JvmStatic @BeforeClass fun servidor() { Sesion.servidor }
    }

    @Test
    fun freshInstallOpensBusinessLogin() {
        Sesion.dispositivoListo()
        // With no login stored, the splash must open the business login.
        val splash = launch()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component?.className)
        val login = Robolectric.buildActivity(LoginActivity::class.java, next).setup().get()
        save(login, "login")
    }

    @Test
    fun splashRoutesByWhatIsStored() {
        Sesion.dispositivoListo()
        Sesion.ingresar(Robolectric.buildActivity(LoginActivity::class.java).setup().get(), "DEMO", "demo123")
        // After only the business login, the splash must go to the user login.
        assertEquals(LoginUserActivity::class.java.name, shadowOf(launch()).nextStartedActivity.component?.className)

        // After the full sign-in, the same splash must route to home instead.
        Sesion.iniciar()
        val home = shadowOf(launch()).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component?.className)
        save(Robolectric.buildActivity(HomeActivity::class.java, home).setup().get(), "home")
    }

    @Test
    fun timeNotAutomaticShowsItsMessage() {
        Sesion.dispositivoListo()
        Sesion.iniciar()
        // Automatic time is turned off after signing in, so the splash must stay put and show this
        // message instead of routing.
        Sesion.dispositivoListo(autoTime = 0)
        val splash = launch()
        assertNull(shadowOf(splash).nextStartedActivity)
        assertEquals("La fecha y hora deben estar automáticas en la configuración del dispositivo.", Sesion.dialogo())
    }
}
