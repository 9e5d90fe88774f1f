package co.jaldenia.abako.abako.data.mvp.Gps

class GpsDetalle {
    var Id: Int = 0
    var Lat: Double = 0.toDouble()
    var Lon: Double = 0.toDouble()
    var Fc: String? = null
    /**
     * Defaults to "RE", so a new detail carries this type unless reassigned.
     */
    var Tp: String = "RE"
    var IdEmp: Int = 0
}
