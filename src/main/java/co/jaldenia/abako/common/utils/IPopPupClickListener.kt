/*
 * Callback that receives the clicked element and the chosen menu item id.
 */
package co.jaldenia.abako.common.utils

interface IPopPupClickListener<T> {
    fun onClick(element: T, menuItemId: Int)
}
