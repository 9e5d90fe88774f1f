/*
 * Supplies ViewPager2 pages, each an InformFragment built from its position plus the shared
 * condition type and document type.
 */
package co.jaldenia.abako.abako.mvvm.documentInit

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class DocumentInitAdapter(
    fragment: FragmentActivity,
    private val conditionType: String,
    private val typeDocument: Int = 1,
    private val isMercaderista: Boolean
) : FragmentStateAdapter(fragment) {

    /**
     * Only position 0 exists when isMercaderista is true; otherwise positions 0 through 2 are
     * created.
     */
    override fun getItemCount(): Int = if (isMercaderista) 1 else 3

    override fun createFragment(position: Int): Fragment {
        return InformFragment.newInstance(position, conditionType, typeDocument)
    }

}
