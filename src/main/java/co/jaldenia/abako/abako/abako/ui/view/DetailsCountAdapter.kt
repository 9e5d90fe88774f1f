/*
 * Lists the detail lines of an inventory count, one card per DetailsCount, and forwards user
 * actions to the IOnClickListener. Each bind fills the labels, picks a counted or pending icon
 * from contado, and loads the product image with Glide or falls back to a placeholder. Tapping the
 * card reports the item with TypeCount.CONUNT after storing its position on it, while any entry of
 * the overflow menu reports it with TypeCount.BYPASS. onLoad replaces and redraws everything;
 * updateDetailsCount swaps in a new list but redraws only one row.
 */
package co.jaldenia.abako.abako.abako.ui.view

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.PopupMenu
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.abako.domain.model.DetailsCount
import co.jaldenia.abako.abako.abako.domain.model.InventoryCountResponse
import co.jaldenia.abako.abako.mvp.interactions.IOnClickListener

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class DetailsCountAdapter(
    private val iOnClickListener: IOnClickListener
) :
    RecyclerView.Adapter<DetailsCountAdapter.ViewHolder>() {

    private var detalles: List<DetailsCount> = listOf()

    fun onLoad(detalles: List<DetailsCount>) {
        this.detalles = detalles
        notifyDataSetChanged()
    }

    /**
     * Replaces the whole list with the response's details yet notifies only position, so other
     * rows keep showing their old bound data until something rebinds them.
     */
    fun updateDetailsCount(inventoryCountResponse: InventoryCountResponse, position: Int) {
        detalles = inventoryCountResponse.detailsCountModel as MutableList<DetailsCount>
        notifyItemChanged(position)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val lblDescripcion: TextView = view.findViewById(R.id.lblDescripcion)
        val lblCodigo: TextView = view.findViewById(R.id.lblCodigo)
        val lblCantContada: TextView = view.findViewById(R.id.lblCantContada)
        val lblUbicacion: TextView = view.findViewById(R.id.lblUbicacion)
        val lblEan: TextView = view.findViewById(R.id.lblEan)
        val cardView: CardView = view.findViewById(R.id.cardView)
        val img: ImageView = view.findViewById(R.id.img)
        val imageProduct: ImageView = view.findViewById(R.id.image_product_count)
        val btnMore: ImageButton = view.findViewById(R.id.button_more)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_detalle_conteo, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = detalles[position]
        holder.lblDescripcion.text = item.descripcion
        holder.lblUbicacion.text =
            holder.lblUbicacion.context.getString(R.string.ubicacion, item.ubicacion)
        holder.lblCodigo.text = holder.lblCodigo.context.getString(R.string.codigo__, item.codigo)


        // A negative count such as -1 hides the quantity label, while zero is still shown.
        holder.lblCantContada.visibility =
            if (item.cantContada >= 0) View.VISIBLE else View.GONE
        holder.lblCantContada.text = holder.lblCantContada.context.getString(
            R.string.cant_contada_,
            item.cantContada.toString()
        )
        holder.lblEan.text = "Ean : ${item.ean}"

        // Listeners capture the bind-time position but index detalles when clicked, so they read
        // whatever list is current at that moment.
        holder.btnMore.setOnClickListener {
            val menu = PopupMenu(it.context, it)
            menu.menuInflater
                .inflate(R.menu.menu_count, menu.menu)

            // Every menu entry triggers the same bypass action, because the clicked menu item is
            // never inspected.
            menu.setOnMenuItemClickListener {
                iOnClickListener.onClick(detalles[position], TypeCount.BYPASS.value)
                true
            }
            menu.show()


        }

        if (item.contado) {
            holder.img.setImageResource(R.drawable.ic_success_send)
        } else {
            holder.img.setImageResource(R.drawable.ic_new_error)
        }

        holder.cardView.setOnClickListener {
            // The position is written onto the item before it is handed out, so the receiver gets
            // the row index along with the data.
            detalles[position].position = position
            iOnClickListener.onClick(detalles[position], TypeCount.CONUNT.value)
        }

        // imagen must be non-null, since !! throws otherwise; values of ten characters or fewer
        // are treated as having no image.
        if (detalles[position].imagen!!.length > 10) {
            holder.imageProduct.apply {
                Glide.with(context).load(detalles[position].imagen)
                    .centerCrop()
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // On failure the empty-product drawable is shown, and returning false
                            // lets Glide continue its own failure handling.
                            holder.imageProduct.setImageDrawable(
                                context.getDrawable(
                                    R.drawable.ic_image_product_empty
                                )
                            )
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning false also lets Glide deliver the resource to the target,
                            // so the drawable ends up set either way.
                            holder.imageProduct.setImageDrawable(resource)
                            return false
                        }

                    })
                    .into(this)
            }

        } else {
            // Clearing cancels any load still pending for this recycled view, so a late image from
            // an earlier row cannot replace the placeholder.
            Glide.with(holder.imageProduct.context).clear(holder.imageProduct)
            holder.imageProduct.setImageResource(R.drawable.ic_placeholder)
        }


    }

    override fun getItemCount(): Int = detalles.size
}
