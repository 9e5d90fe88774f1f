/*
 * Contact row of a sync answer, linked to its client by idEmp; only dir may be null.
 */
package co.jaldenia.abako.apijitpack.data.model.response.contact

data class ContactSyncResponse(
    val idCnto: Int,
    val idEmp: Int,
    val nmbr: String,
    val dir: String?,
    val idCdd: Int,
    val idDir: Int,
    val tel: String,
    val mail: String,
    val pdt: Int,
    val type: String
)
