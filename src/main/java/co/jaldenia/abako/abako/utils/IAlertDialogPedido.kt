/*
 * Standalone abstract base with six callbacks, btnPedido and btnCartera beyond the novelty four.
 */
package co.jaldenia.abako.abako.utils

abstract class IAlertDialogPedido{
    abstract fun btnPositive()
    abstract fun btnNegative()
    abstract fun btnNeutral()
    abstract fun btnNovelty()
    abstract fun btnPedido()
    abstract fun btnCartera()
}
