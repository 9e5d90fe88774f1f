/*
 * Builds the pages for the inventory-move pager. A position equal to the MOVE type gets
 * MoveInventoryFragment, and every other position gets MoveHistoryInventoryFragment. The item
 * count fixes the pager at positions 0 and 1.
 */
package co.jaldenia.abako.abako.abako.ui.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder

class MoveInventoryViewAdapter(fragment: FragmentActivity) :
    FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {
        return if (position == TypeMoveInventory.MOVE.type) {
            MoveInventoryFragment()
        } else if (position == TypeMoveInventory.HISTORY.type) {
            MoveHistoryInventoryFragment()
        } else {
            MoveHistoryInventoryFragment()
        }
    }

    override fun onBindViewHolder(
        holder: FragmentViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(holder, position, payloads)
    }

    override fun getItemCount(): Int {
        // This count must agree with the tab titles set in MoveInventoryActivity; the mediator
        // creates one tab per item.
        return 2
    }


}
