/*
 * Client rows of a sync answer, read under short property names, plus the channel and zone lookup
 * rows referenced by idCnl and idZn.
 */
package co.jaldenia.abako.apijitpack.data.model.response.client

/**
 * fcIni, ultVt and fchltmpg are nullable text, so these dates arrive unparsed.
 */
data class ClientSyncResponse(
    val idEmp: Int,
    val rzScl: String,
    val nmbCmn: String,
    val idNt: String,
    val cod: String,
    val idCnl: Int,
    val idSeg: Int,
    val idZn: Int,
    val idLp: Int,
    val lon: Double,
    val lat: Double,
    val fp: Int,
    val cp: Double,
    val vncmnt: Int,
    val frc: Int,
    val fcIni: String?,
    val ini: Int,
    val ultVt: String?,
    val fchltmpg: String?,
    val ultmpg: Double
)

data class ChannelSyncResponse(val idCnl: Int, val cnl: String)

data class ZoneSyncResponse(val idZn: Int, val zn: String)
