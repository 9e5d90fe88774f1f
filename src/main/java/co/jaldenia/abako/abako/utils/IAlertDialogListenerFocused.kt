/*
 * Abstract base requiring three callbacks: positive, negative and neutral.
 */
package co.jaldenia.abako.abako.utils

abstract class IAlertDialogListenerFocused{
    abstract fun btnPositive()
    abstract fun btnNegative()
    abstract fun btnNeutral()
}
