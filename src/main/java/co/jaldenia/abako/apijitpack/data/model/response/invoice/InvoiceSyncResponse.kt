/*
 * Invoice line of a sync answer under short names; fc, a date kept as text, is the only nullable
 * field.
 */
package co.jaldenia.abako.apijitpack.data.model.response.invoice

data class InvoiceSyncResponse(
    val idPed: Int,
    val idVnt: Int,
    val fctr: Int,
    val fc: String?,
    val idEmp: Int,
    val idAssr: Int,
    val fp: Int,
    val otrosValores: Double,
    val idArt: Int,
    val cant: Double,
    val price: Double,
    val subtotal: Double
)
