/*
 * Supplies the pages of a ViewPager2 for a delivery-or-return screen, choosing from the
 * constructor flags how many pages exist and which fragment sits at each position. The invoice
 * number, both ids, isAveria and isNotas are passed only to the return page.
 */
package co.jaldenia.abako.delivery.view.deliveryReturn

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import co.jaldenia.abako.delivery.view.deliveryReturn.deliveryReturn.ReturnFragment
import co.jaldenia.abako.delivery.view.deliveryReturn.informationClient.InformationClientFragment
import co.jaldenia.abako.delivery.view.deliveryReturn.showCreditNote.ShowCreditNoteFragment

class DeliveryOrReturnAdapter(
    fragmentActivity: FragmentActivity,
    private val isAveria: Boolean,
    private val isNotas: Boolean,
    private val numeroFactura:String,
    private val idExterno:Int,
    private val idPedido:Int,
    private val isService:Boolean
) :
    FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        // isNotas is checked first, so when both flags are true the pager still has just one page;
        // otherwise a service gets two pages and the default case three.
        return if(isNotas) 1 else if (isService) 2 else 3
    }

    /**
     * The branch order matches getItemCount. For example, the default layout maps 0 to client
     * info, 1 to the return page and 2 to the credit note.
     */
    override fun createFragment(position: Int): Fragment {
        return when {
            isNotas -> {
                when (position) {
                    0 -> ReturnFragment.newInstance(isAveria, isNotas,numeroFactura,idExterno,idPedido)
                    else -> ShowCreditNoteFragment.newInstance()
                }
            }
            // Service layout: position 0 is client information and 1 is the return page, with no
            // credit-note page.
            isService ->{
                when (position) {
                    1 -> ReturnFragment.newInstance(isAveria, isNotas,numeroFactura,idExterno,idPedido)
                    else -> InformationClientFragment.newInstance()
                }
            }
            else -> {
                when (position) {
                    1 -> ReturnFragment.newInstance(isAveria, isNotas,numeroFactura,idExterno,idPedido)
                    2 -> ShowCreditNoteFragment.newInstance()
                    else -> InformationClientFragment.newInstance()
                }
            }
        }
    }
}
