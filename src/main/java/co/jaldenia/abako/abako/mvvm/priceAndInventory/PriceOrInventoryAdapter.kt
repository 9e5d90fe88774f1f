/*
 * Shows price or inventory search results in a RecyclerView that starts empty and is filled by the
 * caller through clear and onLoad, each change being reported to RecyclerView with a matching
 * notification. Each row shows description, code, emb and inventory figures, shows the price block
 * only for TYPE_PRICE entries, nests a PriceDetailAdapter for any non-empty price details, and
 * loads the product image with Glide when its URL passes validUrl. The type passed in picks the
 * zoom10 row layout when it is 6 and is forwarded to the nested adapters.
 */
package co.jaldenia.abako.abako.mvvm.priceAndInventory

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.mvp.models.views.PriceOrInventory
import co.jaldenia.abako.abako.mvp.models.views.TYPE_PRICE
import co.jaldenia.abako.abako.utils.firstToUpperCase
import co.jaldenia.abako.abako.utils.validUrl
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.util.Locale

class PriceOrInventoryAdapter(val type: Int = 1) :
    RecyclerView.Adapter<PriceOrInventoryAdapter.ViewHolder>() {

    /**
     * Owned by the adapter and changed only through clear and onLoad, so every change is paired
     * with a notification.
     */
    private val list: MutableList<PriceOrInventory> = mutableListOf()

    fun clear() {
        // The size is taken before clearing; read afterwards it would be 0 and RecyclerView would
        // be told nothing was removed.
        val size = list.size
        list.clear()
        notifyItemRangeRemoved(0, size)
    }

    fun onLoad(data: PriceOrInventory) {
        list.add(data)
        // The new item sits at the last index, e.g. the third added item is announced at position
        // 2.
        notifyItemInserted(list.size - 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = if (type == 6) {
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_price_or_inventory_zoom10, parent, false)
        } else {
            LayoutInflater.from(
                parent.context
            ).inflate(R.layout.item_price_or_inventory, parent, false)
        }
        return ViewHolder(view)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val inventory = list[position]

        holder.lblDescripcion.text = inventory.descripcion.toLowerCase(Locale.getDefault()).firstToUpperCase()
        holder.lblCodigo.text = holder.lblCodigo.context.getString(R.string.codigo__, inventory.codigo)
        holder.lblEmb.text =
            holder.lblEmb.context.getString(R.string.emb_, App.numberFormat.format(inventory.emb))
        holder.lblInventario.text = holder.lblInventario.context.getString(
            R.string.inventario__,
            App.numberFormat.format(inventory.inventory)
        )
        // Both branches assign visibility because holders are recycled and could otherwise keep
        // the state of an earlier row.
        holder.layoutPrice.visibility = if (inventory.type == TYPE_PRICE) {
            View.VISIBLE
        } else {
            View.GONE
        }

        if (inventory.priceDetail != null && inventory.priceDetail!!.isNotEmpty()) {
            holder.rcInfo.visibility = View.VISIBLE
            holder.rcInfo.layoutManager = LinearLayoutManager(
                holder.rcInfo.context,
                RecyclerView.VERTICAL,
                false
            )
            // A new nested adapter is built on every bind with this adapter's type, so type 6 also
            // enlarges the detail rows.
            holder.rcInfo.adapter = PriceDetailAdapter(inventory.priceDetail!!, type)
        } else {
            holder.rcInfo.visibility = View.GONE
        }

        if (inventory.img.validUrl()) {
            // The spinner shows and the image hides until one of the Glide callbacks below swaps
            // them.
            holder.progress.visibility = View.VISIBLE
            holder.imgProduct.visibility = View.GONE

            Glide.with(holder.imgProduct.context)
                .load(inventory.img)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        holder.progress.visibility = View.GONE
                        holder.imgProduct.visibility = View.GONE
                        // Returning false lets Glide go on with its default failure handling for
                        // the target.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        holder.progress.visibility = View.GONE
                        holder.imgProduct.visibility = View.VISIBLE
                        return false
                    }

                }).into(holder.imgProduct)

        } else {
            // Cancels any request left from an earlier bind of this recycled holder so its image
            // cannot land on this row.
            Glide.with(holder.imgProduct.context).clear(holder.imgProduct)
            holder.progress.visibility = View.GONE
            holder.imgProduct.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imgProduct: ImageView = view.findViewById(R.id.img_product)
        val progress: ProgressBar = view.findViewById(R.id.progress)
        val lblDescripcion: TextView = view.findViewById(R.id.lblDescripcion)
        val lblCodigo: TextView = view.findViewById(R.id.lblCodigo)
        val lblEmb: TextView = view.findViewById(R.id.lblEmb)
        val lblInventario: TextView =
            view.findViewById(R.id.lblInventario)
        val rcInfo: RecyclerView = view.findViewById(R.id.rcInfo)
        val layoutPrice: LinearLayout = view.findViewById(R.id.layoutPrice)
    }
}
