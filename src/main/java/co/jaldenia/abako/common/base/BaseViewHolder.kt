package co.jaldenia.abako.common.base

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * containerView is the item's root view; the view holders bind their views from it.
 */
abstract class BaseViewHolder<T>(val containerView: View) :
    RecyclerView.ViewHolder(containerView) {
    /**
     * Bind model of the item in position.
     */
    abstract fun bind(model: T)
}
