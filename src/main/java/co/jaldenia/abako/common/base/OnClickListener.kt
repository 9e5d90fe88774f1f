/*
 * Click callback interface whose generic method accepts an item of any type.
 */
package co.jaldenia.abako.common.base

interface OnClickListener {
    fun <T> onClick(t: T)
}
