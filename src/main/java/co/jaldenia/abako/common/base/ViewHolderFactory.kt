/*
 * Creates view holders for each view type and maps items to their types.
 */
package co.jaldenia.abako.common.base

import android.view.ViewGroup

interface ViewHolderFactory<T> {
    fun create(parent: ViewGroup, viewType: Int): BaseViewHolder<T>
    fun type(t: T): Int
}
