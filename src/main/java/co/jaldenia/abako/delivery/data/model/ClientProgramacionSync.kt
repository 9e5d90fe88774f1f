package co.jaldenia.abako.delivery.data.model

/**
 * No field is nullable or defaulted, so every value must be supplied.
 */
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
