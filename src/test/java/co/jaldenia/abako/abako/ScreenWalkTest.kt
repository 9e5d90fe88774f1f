/*
 * Robolectric walk that signs in through the real login screens, then taps each clickable module
 * label and each header button on the home screen. It checks every screen and dialog that this
 * reaches. revisar walks a window's view tree, writes a text dump of every visible view and
 * records controls that break the size, label or placement rules in fallas. It also draws the
 * window to a bitmap and records texts that land on a fully transparent pixel. tocar sends a real
 * down and up touch pair through the root view, so a control covered by another view gets no
 * click. The single test fails at the end, listing every collected problem at once.
 */
package co.jaldenia.abako.abako

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import co.jaldenia.abako.abako.abako.ui.view.splash.SplashAbakoActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The walk from the start by touch on a phone of 360 by 740 dp: the sign-ins, the home screen, each module it opens and
 * its dialogs. On each screen every control that shows must be larger than 0 px, on the screen (or reachable by
 * scrolling), with a word or an image, and its text drawn on something; each step is taken by a touch at the control's
 * place, so a covered control stops the walk.
 * Each screen is saved as a PNG with its views' sizes and places beside it under target/screens/walk/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class ScreenWalkTest {

    companion object {
        @JvmStatic @BeforeClass fun servidor() { Sesion.servidor }
    }

    /**
     * Problems from all screens are gathered here and asserted empty only at the end, so one run
     * reports every failure.
     */
    private val fallas = mutableListOf<String>()
    private val carpeta = File("target/screens/walk").apply { mkdirs() }

    /**
     * Each step advances the main looper's clock by 100 ms and sleeps 20 ms of real time so
     * background threads can post their results. The default of 10 steps gives one simulated
     * second.
     */
    private fun correr(veces: Int = 10) = repeat(veces) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }

    /** Checks and saves what [raiz] (an activity's or a dialog's window) shows. */
    private fun revisar(nombre: String, raiz: View) {
        // This lets pending layout and posted work finish before the tree is read.
        correr(3)
        val pantalla = Rect(0, 0, raiz.width, raiz.height)
        val lineas = StringBuilder()
        val textos = mutableListOf<Pair<String, IntArray>>()
        fun recorrer(v: View, nivel: Int) {
            // Views that are gone or invisible, along with all their children, are skipped and
            // left out of the dump.
            if (v.visibility != View.VISIBLE) return
            val lugar = IntArray(2).also { v.getLocationOnScreen(it) }
            // Views without an id get no name, and an id missing from resources falls back to its
            // number.
            val id = if (v.id > 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("${v.id}") else ""
            val texto = (v as? TextView)?.text?.toString()?.take(30) ?: ""
            lineas.append("  ".repeat(nivel)).append("${v.javaClass.simpleName} $id [${lugar[0]},${lugar[1]} ${v.width}x${v.height}] $texto\n")
            // Only shown controls that have an id are checked. The when records just the first
            // rule a view breaks.
            if (v.id > 0 && v.isShown && esControl(v)) {
                // A control counts as reachable if any ancestor can scroll, which excuses
                // off-screen and overflowing positions.
                val desplazable = generateSequence(v.parent as? View) { it.parent as? View }.any { desplaza(it) }
                // getGlobalVisibleRect returns false when no part is visible, and the rect must
                // also meet the window's bounds.
                val visible = Rect().let { r -> v.getGlobalVisibleRect(r) && Rect.intersects(r, pantalla) }
                // Window coordinates are kept because the bitmap is drawn from the window's root,
                // so they index its pixels directly.
                if (v is TextView && v.text.isNotBlank() && visible) textos += id to IntArray(2).also { v.getLocationInWindow(it) }
                when {
                    v.width == 0 || v.height == 0 -> fallas += "$nombre: $id mide ${v.width}x${v.height} px"
                    (v is Button && v.text.isBlank()) || (v is ImageButton && v.drawable == null) -> fallas += "$nombre: $id no tiene palabra ni imagen"
                    !visible && !desplazable -> fallas += "$nombre: $id queda fuera de la pantalla en ${lugar.toList()}"
                    // There is one pixel of slack. For example, in a window 1080 px wide, a right
                    // edge at 1081 passes and one at 1082 fails.
                    lugar[0] + v.width > pantalla.right + 1 && !desplazable -> fallas += "$nombre: $id se sale por la derecha"
                }
            }
            // Children are visited depth-first, indented one more level in the dump.
            if (v is ViewGroup) for (i in 0 until v.childCount) recorrer(v.getChildAt(i), nivel + 1)
        }
        recorrer(raiz, 0)
        File(carpeta, "$nombre.txt").writeText(lineas.toString())
        // The bitmap matches the window's size, at least 1x1. Below, the pixel one step right and
        // down from each kept text's corner is read, and a text too close to the right or bottom
        // edge is not tested.
        val imagen = Bitmap.createBitmap(maxOf(raiz.width, 1), maxOf(raiz.height, 1), Bitmap.Config.ARGB_8888)
        raiz.draw(Canvas(imagen))
        // A text drawn on a transparent window lies on whatever is behind it (the dimmed screen under a dialog).
        textos.filter { (_, p) -> p[0] + 1 < imagen.width && p[1] + 1 < imagen.height && android.graphics.Color.alpha(imagen.getPixel(p[0] + 1, p[1] + 1)) == 0 }
            .forEach { (id, _) -> fallas += "$nombre: $id no tiene fondo" }
        // A repeated screen name overwrites the earlier picture and dump.
        File(carpeta, "$nombre.png").outputStream().use { imagen.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Clickable views, inputs, spinners and checkable buttons count as controls, and so does any
     * text or image with content, so plain labels are checked too.
     */
    private fun esControl(v: View) = v.isClickable || v is EditText || v is Spinner || v is CompoundButton ||
        (v is TextView && v.text.isNotEmpty()) || (v is ImageView && v.drawable != null)

    /**
     * These containers can bring a child into view by scrolling.
     */
    private fun desplaza(v: View) = v is ScrollView || v is NestedScrollView || v is HorizontalScrollView ||
        v is RecyclerView || v is AbsListView || v is ViewPager

    /** A finger's tap at the middle of [v], given to the window that shows it, after scrolling it into view. */
    private fun tocar(v: View) {
        // Every scrolling parent is asked to bring the whole control on screen at once, and
        // scrolling settles before its place is read.
        v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
        correr(2)
        val lugar = IntArray(2).also { v.getLocationInWindow(it) }
        // The tap lands at the centre; for example, a 200x48 control at 80,300 is hit at 180,324.
        val x = lugar[0] + v.width / 2f
        val y = lugar[1] + v.height / 2f
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            // Both events go to the root of the control's own window, so whatever is topmost at
            // that point receives the tap. Down and up share one timestamp.
            v.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, it, x, y, 0).apply { source = android.view.InputDevice.SOURCE_TOUCHSCREEN })
        }
        correr(2)
    }

    private fun abrir(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val clase = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(clase, intent).setup().get().also { correr() }
    }

    private fun ingresar(pantalla: Activity, nombre: String, codigo: String, clave: String): Intent {
        revisar(nombre, pantalla.window.decorView)
        // The screen is checked before typing, and the button is pressed through tocar rather than
        // performClick.
        return Sesion.ingresar(pantalla, codigo, clave, ::tocar)
    }

    /** Checks the dialog that shows, if any, then closes it. */
    private fun dialogo(nombre: String) {
        // Nothing happens when no dialog is showing, including when the latest dialog was already
        // dismissed.
        val d: Dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } ?: return
        revisar(nombre, d.window!!.decorView)
        d.dismiss()
        correr(2)
    }

    @Test
    fun everyScreenWithinThreeTouchesOfTheStartShowsItsControls() {
        Sesion.dispositivoListo()
        val splash = Robolectric.buildActivity(SplashAbakoActivity::class.java).setup().get()
        revisar("splash", splash.window.decorView)
        // This waits, with a limit, for the splash to start the business login.
        val negocio = abrir(Sesion.esperar { shadowOf(splash).nextStartedActivity }!!)
        val usuario = abrir(ingresar(negocio, "login", "DEMO", "demo123"))
        val home = abrir(ingresar(usuario, "login_user", "asesor", "1234"))
        assertEquals("HomeActivity", home.javaClass.simpleName)
        revisar("home", home.window.decorView)
        // Any dialog home opens at start is checked and closed before the tutorial and the
        // modules.
        dialogo("home_dialogo")
        // The one-time tutorial over home hides at the first touch, as the user's first tap.
        generateSequence(listOf<View>(home.window.decorView)) { capa -> capa.filterIsInstance<ViewGroup>()
            .flatMap { g -> (0 until g.childCount).map { g.getChildAt(it) } }.takeIf { it.isNotEmpty() } }.flatten()
            .firstOrNull { it.javaClass.simpleName == "ShowcaseView" && it.isShown }?.let { tocar(it); correr(10) }

        // The modules are the clickable, shown TextViews that share btnEditUser's parent, taken in
        // layout order.
        val modulos = (home.findViewById<View>(R.id.btnEditUser).parent as ViewGroup).let { r ->
            (0 until r.childCount).map { r.getChildAt(it) }.filter { it is TextView && it.isClickable && it.isShown }
        }
        for (modulo in modulos.map { it as TextView }) {
            // The screen name comes from the label: NFD splits off the accents and everything
            // except a-z is dropped, so "Nota Crédito" gives home_notacredito.
            val nombre = "home_" + java.text.Normalizer.normalize(modulo.text, java.text.Normalizer.Form.NFD)
                .lowercase().replace(Regex("[^a-z]"), "")
            tocar(modulo)
            // Either a new activity or a showing dialog ends the wait; if neither appears, the
            // result is null.
            val intent = Sesion.esperar { shadowOf(home).nextStartedActivity ?: ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
            // An opened screen is checked along with its dialog, then finished so home is on top
            // for the next module. A dialog is checked and closed in place.
            when (intent) {
                is Intent -> abrir(intent).let { revisar(nombre, it.window.decorView); dialogo("${nombre}_dialogo"); it.finish() }
                null -> fallas += "home: ${modulo.text} no respondió al toque"
                else -> dialogo(nombre)
            }
        }
        // After each header button is tapped and whatever it opens is checked, home is checked
        // again to see that it still holds up.
        for (boton in listOf(R.id.btnMenu, R.id.btnFuente, R.id.btnFuentes, R.id.btnNotify, R.id.btnEditUser)) {
            val nombre = "home_" + home.resources.getResourceEntryName(boton)
            tocar(home.findViewById(boton))
            // Reading nextStartedActivity removes that intent, so a later button does not see this
            // one's.
            shadowOf(home).nextStartedActivity?.let { abrir(it).let { a -> revisar(nombre, a.window.decorView); a.finish() } }
                ?: dialogo(nombre)
            revisar(nombre + "_despues", home.window.decorView)
        }
        // Comparing against an empty string puts every problem in the failure message.
        assertEquals("", fallas.joinToString("\n"))
    }
}
