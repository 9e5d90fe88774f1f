/*
 * Lists the options of the main menu and reports taps to the IOnClickListener given at
 * construction. The caller passes the list to onLoad, which stores it and calls
 * notifyDataSetChanged so that every row is rebound. onBindViewHolder then sets each row's text
 * and image from its MenuOption and makes the row layout forward that option when tapped.
 */
package co.jaldenia.abako.abako.mvp.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.mvp.interactions.IOnClickListener
import co.jaldenia.abako.abako.mvp.models.views.MenuOption

/**
 * @Name: MainAdapter
 * @Description: Adaptador con los datos del menu de acceso a las funciones generales
 **/
class MainAdapter(private val iOnClickListener: IOnClickListener) :
    RecyclerView.Adapter<MainAdapter.MyViewHolder>() {

    /**
     * This list stays unset until onLoad runs, and reading it earlier throws, so onLoad must be
     * called before the RecyclerView asks for a count or a bind.
     */
    private lateinit var options: List<MenuOption>

    fun onLoad(options: List<MenuOption>) {
        this.options = options
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_option_main, parent, false)
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        with(holder){
            with(options[position])
            {
                lblOption.text = option
                imgOption.setImageResource(img)
                // The position is captured at bind time; after onLoad supplies a new list, the
                // full rebind refreshes it.
                layout.setOnClickListener { iOnClickListener.onClick(this@MainAdapter.options[position]) }
            }
        }
    }

    override fun getItemCount(): Int = options.size

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgOption: ImageView = itemView.findViewById(R.id.imgOption)
        val lblOption: TextView = itemView.findViewById(R.id.lblOption)
        val layout: LinearLayout = itemView.findViewById(co.jaldenia.abako.common.R.id.layout)
    }
}
