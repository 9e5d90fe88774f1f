/*
 * RecyclerView holder keeping an ItemDocumentMoveInventoryBinding, whose root view becomes the
 * item view.
 */
package co.jaldenia.abako.abako.abako.ui.view

import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.abako.databinding.ItemDocumentMoveInventoryBinding

class MoveDetailInventoryViewHolder(val binding: ItemDocumentMoveInventoryBinding) :
    RecyclerView.ViewHolder(binding.root)
