/*
 * Supplies a two-page pager for one invoice article, building each page as a DetailProductFragment
 * from the same product and the page index, which picks its content.
 */
package co.jaldenia.abako.abako.mvvm.infoProduct.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import co.jaldenia.abako.abako.data.entities.entregas.ArticuloFacturaSync
import co.jaldenia.abako.abako.mvvm.infoProduct.fragment.DetailProductFragment

class InfoProductViewAdapter(
    private val product: ArticuloFacturaSync,
    fragment: FragmentActivity
) :
    FragmentStateAdapter(fragment) {
    /**
     * Fixed count: only indexes 0 and 1 exist.
     */
    override fun getItemCount(): Int = 2


    override fun createFragment(position: Int): Fragment {
        return DetailProductFragment.newInstance(product, position)
    }
}
