/*
 * Abstract base with four callbacks: btnNovelty added to positive, negative and neutral.
 */
package co.jaldenia.abako.abako.utils

abstract class IAlertDialogNovelty{
    abstract fun btnPositive()
    abstract fun btnNegative()
    abstract fun btnNeutral()
    abstract fun btnNovelty()
}
