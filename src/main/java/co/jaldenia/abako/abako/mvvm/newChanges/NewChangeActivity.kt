/*
 * Presents a swipeable tutorial of app changes: one greeting page followed by one page per entry
 * that getNewChanges returns for the last recorded version code. Back and Next move the pager.
 * Every page change rebuilds the dot indicator and button visibility. Finishing or skipping stores
 * the installed version code and closes the screen.
 */
package co.jaldenia.abako.abako.mvvm.newChanges

import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.viewpager.widget.ViewPager
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.base.BaseActivity
import co.jaldenia.abako.abako.mvp.models.views.getNewChanges
import co.jaldenia.abako.abako.utils.IAlertDialogListener
import android.widget.LinearLayout

class NewChangeActivity : BaseActivity() {

    /**
     * The list is computed once, on first use. When no version has been stored, the code passes 0
     * to getNewChanges.
     */
    private val listChanges by lazy {
        val versionCodeApp = App.prefs.getInt("versionCode", 0)
        getNewChanges(versionCodeApp)
    }

    /**
     * These getters run findViewById on every access rather than caching the view.
     */
    private val btnBack get() = findViewById<View>(R.id.btnBack)
    private val btnNext get() = findViewById<View>(R.id.btnNext)
    private val btnSkip get() = findViewById<View>(R.id.btnSkip)
    private val pager get() = findViewById<ViewPager>(R.id.pager)
    private val layoutIndicator get() = findViewById<LinearLayout>(R.id.layoutIndicator)

    override fun getLayout(): Int = R.layout.activity_new_change

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        btnBack.setOnClickListener {
            if (getPosition() > 0)
                pager.setCurrentItem(getPosition(-1), true)
        }
        // The pager has listChanges.size + 1 pages, so its last index equals listChanges.size. For
        // example, with 3 changes the pages are 0 to 3. Next advances from 0, 1 and 2, and calls
        // update() on page 3.
        btnNext.setOnClickListener {
            if (getPosition() < listChanges.size)
                pager.setCurrentItem(getPosition(+1), true)
            else update()
        }
        // Skip only ends the tutorial after the user confirms. The negative button does nothing.
        btnSkip.setOnClickListener {
            showMessage(
                object : IAlertDialogListener {

                    override fun btnPositive() {
                        update()
                    }

                    override fun btnNegative() {}

                }, "Desea salir del tutorial?", "Validación", true, tipo = 2

            )
        }

        pager.adapter = NewChangeAdapter(this, listChanges)
        pager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener{

            override fun onPageSelected(position: Int) {
                setUp(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

        })
        // Draws the indicator for page 0 once, because onPageSelected is not triggered for the
        // initial page.
        setUp()
    }

    /**
     * Recreates every dot on each call, one for each pager page, colours them all grey, then
     * highlights the dot at position.
     */
    private fun setUp(position: Int = 0) {
        val dots = arrayOfNulls<TextView>(listChanges.size + 1)
        layoutIndicator.removeAllViews()
        for (i in dots.indices) {
            dots[i] = TextView(this)
            dots[i]?.text = Html.fromHtml("&#8226")
            dots[i]?.textSize = 40f
            dots[i]?.setTextColor(ContextCompat.getColor(this, R.color.color_gris2))
            layoutIndicator.addView(dots[i])
        }
        dots[position]?.setTextColor(ContextCompat.getColor(this, R.color.colorPrimaryDark))
        // INVISIBLE keeps Back's space in the layout on the first page, while GONE removes Skip's
        // space entirely.
        btnBack.visibility = if (position > 0) View.VISIBLE else View.INVISIBLE
        btnSkip.visibility = if (position > 0) View.VISIBLE else View.GONE

    }

    private fun getPosition(i: Int = 0) = pager.currentItem + i

    /**
     * Saving the installed version code means the next launch asks getNewChanges only for changes
     * newer than this version.
     */
    fun update() {
        val versionCodeApp = this.packageManager.getPackageInfo(
            packageName,
            0,
        ).versionCode
        App.prefs.edit {
            putInt("versionCode", versionCodeApp)
        }
        finish()
    }

}
