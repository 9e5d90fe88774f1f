/*
 * Backs a RecyclerView with a list of InformationView items. Each item's type comes from the
 * ViewHolderFactory, and the factory then builds the matching holder for that type. The isService
 * flag is stored here and handed to the factory only when a holder is created.
 */
package co.jaldenia.abako.delivery.view.deliveryReturn.informationClient.adapter.viewHolders

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.common.base.BaseViewHolder
import co.jaldenia.abako.common.utils.IOnClickListener
import co.jaldenia.abako.delivery.domain.data.InformationView

class InformationViewAdapter(
    private val listener: IOnClickListener<InformationView>
) : RecyclerView.Adapter<BaseViewHolder<InformationView>>() {

    private val items = mutableListOf<InformationView>()

    private val viewHolderFactory: ViewHolderFactory = ViewHolderFactoryImpl()

    /**
     * Each holder reads this only at construction. Holders built before a later onLoad keep the
     * old value.
     */
    private var isService = false

    /**
     * Replaces the whole list. The flag is set before any insert so that holders created for the
     * new rows get it. Each item is added and then announced at its own index, so loading three
     * items fires inserts at 0, 1 and 2.
     */
    fun onLoad(items: List<InformationView>, isService: Boolean) {
        this.items.clear()
        notifyDataSetChanged()
        this.isService = isService
        items.forEachIndexed { index, informationView ->
            this.items.add(informationView)
            notifyItemInserted(index)
        }
    }

    /**
     * The item's type method asks the same factory that onCreateViewHolder uses, so both sides
     * agree on the numbers.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].type(viewHolderFactory)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<InformationView> = viewHolderFactory.create(parent, viewType, listener, isService)

    override fun onBindViewHolder(holder: BaseViewHolder<InformationView>, position: Int) =
        holder.bind(items[position])

    override fun getItemCount(): Int = items.size
}
