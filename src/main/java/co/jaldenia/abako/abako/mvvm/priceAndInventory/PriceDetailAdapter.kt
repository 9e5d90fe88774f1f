/*
 * Binds a fixed list of PriceDetail rows into item_price views, one row per entry, showing its lp
 * and um texts and its vr value through the app-wide currency format; when type is 6 all three
 * labels are set to 18sp.
 */
package co.jaldenia.abako.abako.mvvm.priceAndInventory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.mvp.models.views.PriceDetail
import co.jaldenia.abako.abako.utils.firstToUpperCase
import java.util.Locale

class PriceDetailAdapter(
    private val prices: List<PriceDetail>,
    val type: Int = 1
) : RecyclerView.Adapter<PriceDetailAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_price, parent, false)
        return ViewHolder(view)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val priceDetail = prices[position]
        // Lowercased with Locale.ROOT before firstToUpperCase is applied, so the result does not
        // depend on the device language.
        holder.lblLp.text = priceDetail.lp.toLowerCase(Locale.ROOT).firstToUpperCase()
        holder.lblUm.text = priceDetail.um
        holder.lblPrice.text = App.currencyFormat.format(priceDetail.vr)

        // Sizes are only set for type 6 and never reset here, so for other types the sizes come
        // from the layout.
        if (type == 6) {
            holder.lblLp.textSize = 18f
            holder.lblUm.textSize = 18f
            holder.lblPrice.textSize = 18f
        }
    }

    override fun getItemCount(): Int {
        return prices.size
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val lblLp: TextView = view.findViewById(R.id.lblLp)
        val lblUm: TextView = view.findViewById(R.id.lblUm)
        val lblPrice: TextView = view.findViewById(R.id.lblPrice)

    }
}
