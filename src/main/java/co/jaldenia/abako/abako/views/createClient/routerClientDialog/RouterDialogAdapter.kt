/*
 * Binds each RouterData row of the item_route layout and gives every row the same click listener.
 * RouterDialogFragment passes RouterViewModel as that listener, and its onClick removes the given
 * day from the selection.
 */
package co.jaldenia.abako.abako.views.createClient.routerClientDialog

import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.base.BaseAdapter
import co.jaldenia.abako.abako.base.IOnClickListener
import co.jaldenia.abako.abako.databinding.ItemRouteBinding
import co.jaldenia.abako.abako.domain.model.RouterData

class RouterDialogAdapter(private val listener: IOnClickListener<RouterData>) :
    BaseAdapter<ItemRouteBinding, RouterData>() {

    override fun bind(binding: ItemRouteBinding, item: RouterData) {
        binding.apply {
            this.routerData = item
            this.listener = this@RouterDialogAdapter.listener
            // Applies the new variables now, so a recycled row never briefly shows the previous
            // item.
            executePendingBindings()
        }
    }

    override fun getLayoutId(): Int = R.layout.item_route

    override fun refreshItem(item: RouterData) {}
}
