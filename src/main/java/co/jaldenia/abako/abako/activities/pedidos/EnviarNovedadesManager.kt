/*
 * Stores one novelty locally for a company, tagged with an advisor id taken from preferences or
 * from the current employee. It throws when the database reports no row created.
 */
package co.jaldenia.abako.abako.activities.pedidos

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.VisualInteraction
import co.jaldenia.abako.abako.data.entities.general.Configuracion
import co.jaldenia.abako.abako.data.entities.pedidos.NovedadSync

class EnviarNovedadesManager(private val visualInteraction: VisualInteraction? = null) {
    @Throws(Exception::class)
    fun loadNovedad(idEmpresa: Int, novedad: NovedadSync) {
        // Use the stored advisor unless there is none or the configuration asks for the employee
        val idAsesorPrefs = App.prefs.getInt("idAsesor", 0)
        // Example: with idAsesor 15 in prefs and the setting off, 15 is used. With the setting on,
        // or with 0 or no value stored, the employee's id is used.
        val idAsesor = (if (idAsesorPrefs > 0)
            if (Configuracion.valid(Configuracion.ENVIAR_PEDIDO_NOMBRE_ASESOR, true))
                App.myDbHelper.recuperarInfoEmpleado().idEmpleado.toString()
            else
                idAsesorPrefs.toString()
        else
            App.myDbHelper.recuperarInfoEmpleado().idEmpleado.toString()).toInt()

        val result = App.myDbHelper.insertNovedadCreada(idEmpresa, arrayListOf(novedad), idAsesor)
        if (result <= 0) {
            throw Exception("Error al crear novedad")
        }
    }
}
