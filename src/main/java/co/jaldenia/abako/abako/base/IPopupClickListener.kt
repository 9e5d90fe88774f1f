/*
 * Popup callback that receives an Int type code together with an item of type T.
 */
package co.jaldenia.abako.abako.base

interface IPopupClickListener<T>{
    fun onClick(
        type: Int, t: T
    )
}
