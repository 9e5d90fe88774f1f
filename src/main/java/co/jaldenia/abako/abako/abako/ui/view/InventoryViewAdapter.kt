/*
 * Supplies the two inventory pages of a ViewPager2. Positions are matched to TypeInventory type
 * values, and any other position falls back to the count page.
 */
package co.jaldenia.abako.abako.abako.ui.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder

class InventoryViewAdapter(fragment: FragmentActivity) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            TypeInventory.COUNT.type -> InventoryCountFragment()
            TypeInventory.RECOUNT.type -> InventoryReCountFragment()
            else->InventoryCountFragment()
        }
    }

    /**
     * Fixed at two pages, so createFragment only receives positions 0 and 1.
     */
    override fun getItemCount(): Int = 2

    override fun onBindViewHolder(holder: FragmentViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
    }
}
