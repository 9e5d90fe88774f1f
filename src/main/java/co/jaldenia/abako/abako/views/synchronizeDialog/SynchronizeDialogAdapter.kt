/*
 * Adapter that shows each SyncOption in the item_sync layout by setting it as the binding's sync
 * variable and applying the binding at once, so recycled rows never show a stale item.
 */
package co.jaldenia.abako.abako.views.synchronizeDialog

import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.base.BaseAdapter
import co.jaldenia.abako.abako.databinding.ItemSyncBinding
import co.jaldenia.abako.abako.domain.model.SyncOption

class SynchronizeDialogAdapter : BaseAdapter<ItemSyncBinding, SyncOption>() {

    override fun getLayoutId(): Int = R.layout.item_sync

    override fun bind(binding: ItemSyncBinding, item: SyncOption) {
        binding.sync = item
        binding.executePendingBindings()
    }

    override fun refreshItem(item: SyncOption) {
    }
}
