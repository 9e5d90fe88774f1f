/*
 * Data-binding adapter that binds each NovedadSync to an item_novedad row. Every row gets the same
 * listener, so a tap on any row goes to that one handler.
 */
package co.jaldenia.abako.abako.mvvm.novedadesDialog

import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.base.BaseAdapterOld
import co.jaldenia.abako.abako.data.entities.pedidos.NovedadSync
import co.jaldenia.abako.abako.databinding.ItemNovedadBinding

class NovedadAdapterOld(
    list: MutableList<NovedadSync>,
    private val listener: NovedadListener,
    private val noveltyDialog: NovedadesDialog
) : BaseAdapterOld<ItemNovedadBinding, NovedadSync>(list) {



    override fun getLayoutId() = R.layout.item_novedad

    override fun bind(binding: ItemNovedadBinding, item: NovedadSync) {
        binding.novedad = item
        binding.listener = listener
        // Applies the bound values at once, so a recycled row shows the new item in the same frame
        // instead of on the next binding pass.
        binding.executePendingBindings()
    }

}
