/*
 * Holds one recorded position with time, altitude and speed for an employee and company.
 */
package co.jaldenia.abako.abako.data.mvp.Gps

import java.util.Date

class GpsTracking {
    var id: Int = 0
    var idEmpleado: Int = 0
    var idEmpresa: Int = 0
    var Fecha: Date? = null
    var Latitud: Double = 0.toDouble()
    var Longitud: Double = 0.toDouble()
    var Altitud: Double = 0.toDouble()
    var Velocidad: Float = 0.toFloat()
    var Tp: String = ""
    /**
     * Stored as an Int that starts at 0, not as a Boolean.
     */
    var isSent: Int = 0
}
