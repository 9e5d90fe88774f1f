/*
 * Binds each MessageData row to the item_message_whatsapp layout and gives every row the same
 * MessageListener, which receives the row's taps; MessageDialog passes its MessageVM as that
 * listener.
 */
package co.jaldenia.abako.abako.mvvm.dialogMessage

import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.base.BaseAdapterOld
import co.jaldenia.abako.abako.databinding.ItemMessageWhatsappBinding
import co.jaldenia.abako.abako.mvp.models.views.MessageData

class MessageAdapterOld(list: MutableList<MessageData>, private val listener: MessageListener) : BaseAdapterOld<ItemMessageWhatsappBinding, MessageData>(list) {
    override fun getLayoutId(): Int {
        return R.layout.item_message_whatsapp
    }

    override fun bind(binding: ItemMessageWhatsappBinding, item: MessageData) {
        binding.message = item
        binding.listener = listener
        // Applies the bindings at once, so a recycled row shows its new message immediately.
        binding.executePendingBindings()
    }
}
