/*
 * Supplies the tutorial pages to a ViewPager. Position 0 is a greeting page, and each later
 * position shows the change at position - 1. Each page's root view is the object the pager tracks,
 * and the code casts that object to LinearLayout when matching and removing pages.
 */
package co.jaldenia.abako.abako.mvvm.newChanges

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.mvp.models.views.DataChangeDito

class NewChangeAdapter(private val context: Context, private val changes: List<DataChangeDito>) :
    PagerAdapter() {

    /**
     * The extra page is the greeting at position 0.
     */
    override fun getCount(): Int = changes.size + 1

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object` as LinearLayout
    }

    /**
     * The greeting layout is inflated without filling any fields. For positions 1 and up, the
     * title, message and note are resource ids resolved through context.getText.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = layoutInflater.inflate(
            if (position == 0) R.layout.layout_hello_bina else R.layout.layout_new_change,
            container, false
        )
        if (position >= 1) {
            view.findViewById<TextView>(R.id.lblTitle).text =
                context.getText(changes[position - 1].title)
            view.findViewById<TextView>(R.id.lblMsg).text = context.getText(changes[position - 1].msg)
            view.findViewById<TextView>(R.id.lblNote).text = context.getText(changes[position - 1].note)
            // The image is set only when img is positive, so entries with 0 keep the layout's
            // default image.
            if (changes[position - 1].img > 0) view.findViewById<ImageView>(R.id.img).setImageResource(changes[position - 1].img)
        }
        // Returning the same view that was added makes isViewFromObject match it and lets
        // destroyItem remove it.
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as LinearLayout)
    }

}
