/*
 * Single-method callback the adapter calls with the tapped item.
 */
package co.jaldenia.abako.delivery.view.dialogasesor

fun interface SetAdviserSyncListener<T> {

    fun setAdviserSyncListener(t: T)

}
