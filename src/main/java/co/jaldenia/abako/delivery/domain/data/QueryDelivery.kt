/*
 * Holds one delivery's remote figures beside their local counterparts and derives combined values
 * by adding or subtracting the local amounts.
 */
package co.jaldenia.abako.delivery.domain.data

import java.util.Date

data class QueryDelivery(
    val idDelivery: Int,
    val payrollNumber: String,
    val observations: String,
    val deliveryDate: Date,
    val creationDate: Date,
    val invoiceNumber: Int,
    val cashInvoiceQuantity: Double,
    val creditInvoiceQuantity: Double,
    val remission: Double,
    val totalLoad: Double,
    val notes: Double,
    val notesLocal: Double,
    val otherCharges: Double,
    val totalSettlement: Double,
    val settlement: Double,
    val offsetDelivery: Double,
    val countDelivered: Int,
    val settlementLocal: Double,
    val otherChargesLocal: Double,
){
    fun mergeNoteRemoteAndLocal(): Double = notes + notesLocal
    fun fullValueSettlement(): Double = totalSettlement - notesLocal
    fun mergeSettlementRemoteAndLocal(): Double = settlement + settlementLocal
    fun mergeOtherChargesRemoteAndLocal(): Double = otherCharges + otherChargesLocal
    /**
     * Combined settlement plus the remote offset minus local notes, e.g. 50 + 20 + (30 − 10) = 90.
     */
    fun offSetDeliveryLocal(): Double = mergeSettlementRemoteAndLocal() + (offsetDelivery - notesLocal)
    /**
     * Returns a fraction rather than a percentage: (30 + 10) * 100 / 200 / 100 = 0.2; a zero
     * totalLoad yields Infinity or NaN.
     */
    fun percentageDelivered(): Double = (notes + notesLocal) * 100 / totalLoad / 100
}
