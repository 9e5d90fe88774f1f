/*
 * Holds one delivery's figures for syncing: the payroll number, observations, the delivery and
 * creation dates, the invoice number and its monetary totals as doubles, with no logic of its own.
 */
package co.jaldenia.abako.delivery.data.model

import java.util.Date

data class DeliverySync(
    val idDelivery : Int ,
    val payrollNumber : String ,
    val observations : String ,
    val deliveryDate : Date ,
    val creationDate : Date ,
    val invoiceNumber : Int ,
    val cashInvoiceQuantity : Double ,
    val creditInvoiceQuantity : Double ,
    val remission : Double ,
    val totalLoad : Double ,
    val notes : Double ,
    val otherCharges : Double ,
    val totalSettlement : Double ,
    val settlement : Double ,
    val offsetDelivery : Double
)
