/*
 * Standalone abstract base declaring five callbacks, btnPqr beyond the novelty four.
 */
package co.jaldenia.abako.abako.utils

abstract class IAlertDialogNoveltyPqr{
    abstract fun btnPositive()
    abstract fun btnNegative()
    abstract fun btnNeutral()
    abstract fun btnNovelty()
    abstract fun btnPqr()
}
