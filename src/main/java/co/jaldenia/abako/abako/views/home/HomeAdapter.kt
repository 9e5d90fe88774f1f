/*
 * Binds each HomeData shortcut to the item_most_used layout and gives every row one shared
 * listener. HomeViewModel implements IOnClickListener<HomeData>, and its onClick sends the tapped
 * module through the module permission checks.
 */
package co.jaldenia.abako.abako.views.home

import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.base.BaseAdapter
import co.jaldenia.abako.abako.base.IOnClickListener
import co.jaldenia.abako.abako.databinding.ItemMostUsedBinding
import co.jaldenia.abako.abako.domain.model.HomeData

class HomeAdapter(private val listener: IOnClickListener<HomeData>) :
    BaseAdapter<ItemMostUsedBinding, HomeData>() {

    override fun bind(binding: ItemMostUsedBinding, item: HomeData) {
        binding.apply {
            this.homeData = item
            this.listener = this@HomeAdapter.listener
            executePendingBindings()
        }
    }

    override fun getLayoutId(): Int = R.layout.item_most_used

    override fun refreshItem(item: HomeData) {

    }

}
