/*
 * Generic RecyclerView adapter over a mutable list. Subclasses give the layout id and fill each
 * data-binding row in bind, while this class inflates the binding, wraps it in a BaseViewHolder
 * and passes it the item at the bound position.
 */
package co.jaldenia.abako.abako.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter<BINDING : ViewDataBinding, T>(
    var data: MutableList<T> = mutableListOf()
) : RecyclerView.Adapter<BaseViewHolder<BINDING>>() {

    abstract fun refreshItem(item: T)

    /**
     * Copies the list so later changes to the caller's list do not reach the adapter, then redraws
     * every row.
     */
    fun loadData(list: List<T>){
        data = list.toMutableList()
        notifyDataSetChanged()
    }

    /**
     * A null item is ignored. Otherwise the item is appended and only the new last row is
     * announced; with 3 items, the insert is reported at position 3.
     */
    fun insertData(t: T?){
        t?: return
        data.add(t)
        notifyItemInserted(data.size - 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BINDING> {
        val binding = DataBindingUtil.inflate<BINDING>(
            LayoutInflater.from(parent.context),
            getLayoutId(),
            parent,
            false
        )
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<BINDING>, position: Int) {
        bind(holder.binder, data[position])
    }

    override fun getItemCount() = data.size

    abstract fun bind(binding: BINDING, item: T)
    abstract fun getLayoutId(): Int
}
