/*
 * Single callback that receives the chosen item as a String.
 */
package co.jaldenia.abako.abako.utils

interface IAlertDialogListenerItem{
    fun onClick(item: String)
}
