/*
 * Listener with two hooks, an alert and a total refresh, each handed a BigDecimal amount.
 */
package co.jaldenia.abako.abako.presentation.pagarFactDialog

import java.math.BigDecimal

interface PagarFactCallback {

    fun alertVrSuperado(vrActual: BigDecimal)
    fun refreshTotal(vrTotal: BigDecimal)

}
