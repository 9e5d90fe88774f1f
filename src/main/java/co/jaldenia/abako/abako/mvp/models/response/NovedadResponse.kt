/*
 * Gson-mapped novedad record with an Fc string and four numeric fields, all held as Double
 * defaulting to 0.0.
 */
package co.jaldenia.abako.abako.mvp.models.response

import com.google.gson.annotations.SerializedName

class NovedadResponse {
    @SerializedName("Fc")
    var fc: String? = null
        private set
    /**
     * Ids arrive as Double even when whole numbers, so Int use needs an explicit conversion.
     */
    @SerializedName("IdEmp")
    var idEmp: Double = 0.toDouble()
        private set
    @SerializedName("ID")
    var id: Double = 0.toDouble()
        private set
    @SerializedName("Usr")
    var usr: Double = 0.toDouble()
        private set
    @SerializedName("IdNov")
    var idNov: Double = 0.toDouble()
        private set
}
