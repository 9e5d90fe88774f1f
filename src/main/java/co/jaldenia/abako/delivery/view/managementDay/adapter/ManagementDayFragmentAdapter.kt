/*
 * Shows a fixed list of management-day entries in a RecyclerView, letting a view-holder factory
 * pick each row's holder from the entry's type value.
 */
package co.jaldenia.abako.delivery.view.managementDay.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.common.base.BaseViewHolder
import co.jaldenia.abako.common.base.ViewHolderFactory
import co.jaldenia.abako.delivery.domain.data.ManagementDayView
import co.jaldenia.abako.delivery.view.managementDay.adapter.viewHolders.ManagementDayViewHolderFactoryImpl

class ManagementDayFragmentAdapter(
    private val items: List<ManagementDayView>,
) : RecyclerView.Adapter<BaseViewHolder<ManagementDayView>>() {

    private val viewHolderFactory: ViewHolderFactory<ManagementDayView> = ManagementDayViewHolderFactoryImpl()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder<ManagementDayView> {
        return viewHolderFactory.create(
            parent,
            viewType,
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ManagementDayView>, position: Int) {
        holder.bind(model = items[position])
    }

    /**
     * Each entry's type value becomes the viewType that onCreateViewHolder hands to the factory,
     * so every type value present in items must be one the factory can build.
     */
    override fun getItemViewType(position: Int) = items[position].type.value

    override fun getItemCount(): Int = items.count()
}
