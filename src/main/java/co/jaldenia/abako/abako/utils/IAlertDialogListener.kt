/*
 * Two no-argument callbacks, btnPositive and btnNegative, for implementers.
 */
package co.jaldenia.abako.abako.utils

interface IAlertDialogListener{
    fun btnPositive()
    fun btnNegative()
}
