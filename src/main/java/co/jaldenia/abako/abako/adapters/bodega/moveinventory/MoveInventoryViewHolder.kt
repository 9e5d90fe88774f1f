/*
 * Holds an item_move_inventory binding so the adapter reaches the row's views directly.
 */
package co.jaldenia.abako.abako.adapters.bodega.moveinventory

import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.abako.databinding.ItemMoveInventoryBinding

class MoveInventoryViewHolder(val binding: ItemMoveInventoryBinding) :
    RecyclerView.ViewHolder(binding.root)
