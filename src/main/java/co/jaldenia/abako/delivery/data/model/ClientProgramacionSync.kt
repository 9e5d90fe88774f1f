/*
 * Holds one client record and maps it into one invoice view and two contact views. Each mapper
 * builds a new view and fills anything the record does not supply with empty strings, null, false
 * or zero.
 */
package co.jaldenia.abako.delivery.data.model

import co.jaldenia.abako.delivery.domain.data.ContactInformationView
import co.jaldenia.abako.delivery.domain.data.ContactInformationViewType
import co.jaldenia.abako.delivery.domain.data.InvoiceInformationView

data class ClientProgramacionSync(
    val idEmp: Int,
    val rzScl: String,
    val nmbCmn: String,
    val idnt: String,
    val cod: String,
    val dir: String,
    val tel: String,
    val ultServ: String,
    val cnto: String,
    val mail: String,
    val idCnl:Int,
    val idSeg: Int,
    val idZn: Int,
    val lon: Double,
    val lat: Double,
    val servicio: Int,
)

/**
 * Only dir and ultServ come from the record; the last two arguments are always an empty string and
 * 0.0.
 */
fun ClientProgramacionSync.mapperToInvoiceInformation(): InvoiceInformationView =
    InvoiceInformationView(
        dir,
        ultServ,
        "",
        0.0
    )

/**
 * Reads no field of the receiver, so every client yields the same blank adviser view.
 */
fun ClientProgramacionSync.mapperAdviserToContactInformation(): ContactInformationView =
    ContactInformationView(
        "",
        null,
        "",
        "",
        false,
        ContactInformationViewType.ADVISER_TYPE
    )

/**
 * The fifth argument is true only when lat and lon are both nonzero; lat 4.6 with lon 0.0 gives
 * false.
 */
fun ClientProgramacionSync.mapperClientToContactInformation(): ContactInformationView =
    ContactInformationView(
        rzScl,
        dir,
        "",
        "",
        lat != 0.0 && lon != 0.0,
        ContactInformationViewType.CLIENT_TYPE
    )
