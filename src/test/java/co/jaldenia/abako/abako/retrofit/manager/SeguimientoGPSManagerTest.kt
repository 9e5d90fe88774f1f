/*
 * Checks SeguimientoGPSManager against the test server. A saved ON point for 7001 makes
 * validCheckInOut true for ON and false for OUT. Saving the OUT point then uploads both points to
 * recorridoGps in order, and the local GpsDTO table ends empty.
 */
package co.jaldenia.abako.abako.retrofit.manager

import co.jaldenia.abako.abako.Sesion
import co.jaldenia.abako.abako.database.dto.GpsDTO
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The visit's check-in is kept locally (validCheckInOut sees it); the check-out uploads the day's points. */
@RunWith(RobolectricTestRunner::class)
class SeguimientoGPSManagerTest {
    companion object {
        @BeforeClass @JvmStatic fun servidor() { Sesion.servidor }
    }

    @Test
    fun checkInIsKeptAndCheckOutUploadsThePoints() {
        val server = Sesion.iniciar()
        Sesion.enLinea()
        val gps = SeguimientoGPSManager()

        gps.saveSegGps(-74.0817, 4.6097, "ON", 7001)
        assertEquals(true, gps.validCheckInOut(7001, "ON"))
        assertEquals(false, gps.validCheckInOut(7001, "OUT"))

        gps.saveSegGps(-74.0818, 4.6098, "OUT", 7001)
        // Waits for exactly two uploaded rows; on timeout, the error shows the last two requests
        // logged by the server.
        val sent = Sesion.esperar { server.store().filas("recorridoGps").takeIf { it.size == 2 } }
            ?: error("no subió los puntos: " + server.store().filas("peticiones").takeLast(2))
        assertEquals(listOf("ON", "OUT"), sent.map { it.get("Tp").asString })
        assertEquals("101", sent[0].get("_persona").asString)
        // The empty local table is awaited before it is asserted, because clearing may finish
        // after the rows reach the server.
        Sesion.esperar { GpsDTO().get().orEmpty().takeIf { it.isEmpty() } }
        assertEquals(emptyList<Any>(), GpsDTO().get().orEmpty())
    }
}
