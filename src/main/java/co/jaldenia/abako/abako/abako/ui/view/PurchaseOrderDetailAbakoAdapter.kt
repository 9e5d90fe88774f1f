/*
 * Binds Certificar lines of an order into rows, allowing their counts to be edited only when the
 * mode string given to updata equals "CE". updata must run before the first bind, since it sets
 * the list, context and mode and redraws every row; updataItems swaps the list but redraws a
 * single position. In "CE" mode the plus and minus buttons change the bound item's conteoOC in
 * place and publish that item through purchaseModel, while the delete icon publishes it through
 * removerModel. Observers of those LiveData decide what to save or remove. In any other mode rows
 * are read-only labels.
 */
package co.jaldenia.abako.abako.abako.ui.view

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.data.entities.bodega.Certificar

class PurchaseOrderDetailAbakoAdapter : RecyclerView.Adapter<PurchaseOrderDetailAbakoAdapter.ViewHolder>() {



    /**
     * Replaced whole by updata and updataItems; the items themselves are mutated in place by
     * binding and by clicks.
     */
    private var items = listOf<Certificar>()
    private lateinit var context: Context
    /**
     * Null until updata runs; any value other than "CE" gives read-only rows.
     */
    private var tipo: String? = null

    /**
     * Floor for the count: the minus button never takes it below this.
     */
    val DEFAULT = 0
    /**
     * Receives the item after each plus or minus click; postValue hands it to observers on the
     * main thread, and rapid posts may collapse into the latest.
     */
    var purchaseModel = MutableLiveData<Certificar>()
    /**
     * Receives the item whose delete icon was tapped.
     */
    var removerModel = MutableLiveData<Certificar>()

    fun updata(items: List<Certificar>, context: Context, tipo_: String) {
        this.items = items
        this.context = context
        this.tipo = tipo_
        notifyDataSetChanged()
    }

    /**
     * Only this position is rebound, so the new list must match the old one at every other
     * position.
     */
    fun updataItems(items: List<Certificar>, position: Int) {
        this.items = items
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_details_orden_abako, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = items[position]

        // Records the row index on the item itself, giving LiveData observers a position they can
        // pass to updataItems.
        item.position = position

        holder.codListConteo.text = "${item?.cod} - ${item?.desc}"

        holder.editConteoOC.text = item.conteoOC.toString()

        holder.tv_contOC.text = "Conteo ${item?.conteoOC}"
        holder.cantOC.text = "Cant ${item?.cantOC}"

        holder.posic.text = "$position"
        holder.embalaje.text = "Embalaje ${item.emb}"


        if (tipo == "CE"){

            holder.count_box.visibility = View.VISIBLE
            holder.tv_minusitem.visibility = View.VISIBLE
            holder.tv_plusitem.visibility = View.VISIBLE
            holder.imgDeleteProd.visibility = View.VISIBLE
            holder.tv_contOC.visibility = View.GONE

            // The tags carry the item bound to this row; the listeners below read it back from the
            // tag at click time.
            holder.editConteoOC.tag = item
            holder.imgDeleteProd.tag = item
            holder.imgDeleteProd.setOnClickListener { view ->
                val mItem = holder.editConteoOC.tag as Certificar
                // The item comes from editConteoOC's tag, which was set to the same item as the
                // delete icon's tag.
                removerModel.postValue(mItem)
            }


            holder.tv_minusitem.tag = item
            holder.tv_minusitem.setOnClickListener { view ->
                val mItem = view.tag as Certificar
                // Example: 3 becomes 2, 1 becomes DEFAULT (0), and 0 stays 0.
                mItem.conteoOC = if (mItem.conteoOC > 1) mItem.conteoOC - 1 else DEFAULT
                // Updates the shown count at once, without waiting for a rebind.
                holder.editConteoOC.text = mItem.conteoOC.toString()
                purchaseModel.postValue(mItem)
            }

            holder.tv_plusitem.tag = item
            holder.tv_plusitem.setOnClickListener { view ->
                val mItem = view.tag as Certificar
                // Counts of 0 or more rise by one, e.g. 0 to 1; a negative count resets to
                // DEFAULT.
                mItem.conteoOC = if (mItem.conteoOC > -1) mItem.conteoOC + 1 else DEFAULT
                holder.editConteoOC.text = mItem.conteoOC.toString()
                purchaseModel.postValue(mItem)
            }

        }else{

            // Alpha 00 makes the box background fully transparent.
            holder.count_box.setBackgroundColor(Color.parseColor("#00FFFFFF"))
            holder.imgDeleteProd.visibility = View.GONE
            holder.tv_plusitem.visibility = View.GONE
            holder.tv_minusitem.visibility = View.GONE
            // The editable count is hidden; tv_contOC shows the count as a label instead.
            holder.editConteoOC.visibility = View.GONE

            holder.tv_contOC.gravity = Gravity.LEFT
            holder.tv_contOC.visibility = View.VISIBLE
            // setPadding takes raw pixels, so the indent's physical size varies with screen
            // density.
            holder.tv_contOC.setPadding(34,5,0,0)
            holder.cantOC.setPadding(30,0,0,0)
            holder.cantOC.gravity = Gravity.LEFT

            holder.count_box.setBackgroundColor(Color.parseColor("#00FFFFFF"));
            // Replaces the shorter "Cant" text set earlier in this bind.
            holder.cantOC.text = "Cantidad ${item?.cantOC}"

        }

    }

    /**
     * Exposes the current list, including counts changed by clicks.
     */
    val list: List<Certificar>
        get() = items


    override fun getItemCount(): Int = items.size

    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        val position = holder.adapterPosition
    }

    /**
     * Looks up each row view once per holder; a cast throws if the layout lacks an id or holds a
     * different view type there.
     */
    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        val codListConteo  = v.findViewById(R.id.codListConteo) as TextView
        val editConteoOC  = v.findViewById(R.id.conteoOC) as TextView
        val cantOC  = v.findViewById(R.id.cantOC) as TextView
        val linearConteoEAN  = v.findViewById(R.id.linearConteoEAN) as LinearLayout
        val imgDeleteProd  = v.findViewById(R.id.img_delete_prod_EAN) as ImageView
        val posic  = v.findViewById(R.id.posi) as TextView
        val tv_minusitem  = v.findViewById(R.id.tv_minusitem) as TextView
        val tv_plusitem  = v.findViewById(R.id.tv_plusitem) as TextView
        val embalaje  = v.findViewById(R.id.tv_lbl_embalaje_prod_EAN) as TextView
        val count_box = v.findViewById(R.id.count_box) as LinearLayout
        val tv_contOC  = v.findViewById(R.id.contOC) as TextView



    }
}
