/*
 * Holds one client record as an immutable data class of twenty values; the date fields are plain
 * strings, not parsed date types.
 */
package co.jaldenia.abako.delivery.data.model

/**
 * No property is nullable, so every value must be given on construction, and equality or copy
 * covers all fields.
 */
data class ClientSync(
    val idCompany : Int,
    val businessName : String,
    val commonName : String,
    val identificationNumber : String,
    val clientCode : String,
    val idChannel : Int,
    val idFollowUp : Int,
    val idZone : Int,
    val idPriceList : Int,
    val longitude : Double,
    val latitude : Double,
    val paymentMethod : Int,
    val quota : Double,
    val dueDays : Int,
    val frequency : Int,
    val start : Int,
    val startDate : String,
    val lastSaleDate : String,
    val lastPaymentDate : String,
    val lastPayment : Double,
)
