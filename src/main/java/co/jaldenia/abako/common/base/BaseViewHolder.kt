package co.jaldenia.abako.common.base

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer

/**
 * containerView backs LayoutContainer, so synthetic view lookups resolve inside this item.
 */
abstract class BaseViewHolder<T>(final override val containerView: View) :
    RecyclerView.ViewHolder(containerView), LayoutContainer {
    /**
     * Bind model of the item in position.
     */
    abstract fun bind(model: T)
}
