/*
 * Holds one contact record as an immutable data class of ten values.
 */
package co.jaldenia.abako.delivery.data.model

/**
 * Only address may be null; every other field is required.
 */
data class ContactSync(
    val idContact : Int,
    val idCompany : Int,
    val firstLastNameClient : String,
    val address : String?,
    val idCityContact : Int,
    val idAddress : Int,
    val telephone : String,
    val mail : String,
    val predetermined : Int,
    val type : String
)
