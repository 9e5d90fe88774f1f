/*
 * RecyclerView view holder that keeps a data-binding object and uses its root as the item view.
 */
package co.jaldenia.abako.abako.base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class BaseViewHolder<BINDING : ViewDataBinding>(val binder: BINDING) :
    RecyclerView.ViewHolder(binder.root)
