package co.jaldenia.abako.abako.data.mvp.Gps

import java.util.ArrayList

class GpsRequest {
    var Usr: Double = 0.toDouble()
    /**
     * Starts as an empty read-only list, so replace it rather than add to it.
     */
    var Dll: List<GpsDetalle> = ArrayList()
}
