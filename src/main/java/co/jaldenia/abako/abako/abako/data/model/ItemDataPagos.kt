/*
 * Pairs a SubTpRecibos entry with a quantity that defaults to zero.
 */
package co.jaldenia.abako.abako.abako.data.model

import co.jaldenia.abako.abako.data.entities.cartera.SubTpRecibos

data class ItemDataPagos (
    val childData: SubTpRecibos,
    val quantity: Int=0
)
