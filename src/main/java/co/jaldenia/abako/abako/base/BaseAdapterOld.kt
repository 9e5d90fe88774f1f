/*
 * Data-binding RecyclerView adapter whose items carry their own row position through
 * ListAdapterItem, so one changed item can be swapped in place. Subclasses supply the layout id
 * and fill each row in bind.
 */
package co.jaldenia.abako.abako.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapterOld<BINDING : ViewDataBinding, T : ListAdapterItem>(var data: MutableList<T>) : RecyclerView.Adapter<BaseViewHolderOld<BINDING>>() {

    /**
     * Copies the incoming list and redraws every row.
     */
    fun updateData(list: List<T>) {
        data = list.toMutableList()
        notifyDataSetChanged()
    }

    /**
     * t.position must lie in 0 until data.size, or set throws IndexOutOfBoundsException. An item
     * with position 2 replaces the third row, and only that row is redrawn.
     */
    fun updateItem(t: T) {
        data[t.position] = t
        notifyItemChanged(t.position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolderOld<BINDING> {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        val binding = DataBindingUtil.inflate<BINDING>(
                LayoutInflater.from(parent.context),
                getLayoutId(),
                parent,
                false
        )
        return BaseViewHolderOld(binding)
    }

    override fun onBindViewHolder(holderOld: BaseViewHolderOld<BINDING>, position: Int) {
        bind(holderOld.binder, data[position])
    }

    override fun getItemCount() = data.size

    abstract fun bind(binding: BINDING, item: T)
    abstract fun getLayoutId(): Int
}
