package co.jaldenia.abako.abako.syncronizers

import co.jaldenia.abako.abako.PROCESO_INICIO_CIERRE
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.data.entities.pedidos.IniciarCerrarDiaResponse

/**
 * If the insert fails, false is returned without marking the PROCESO_INICIO_CIERRE sync record;
 * otherwise the return value reflects the upsert of the PROCESO_INICIO_CIERRE sync record.
 */
fun validInicioCierre(response: IniciarCerrarDiaResponse): Boolean {
      App.myDbHelper!!.deleteData("", "cierre_inicio_dia");
    if (!App.myDbHelper!!.insertInicioCierreDia(response.iniciarCerrarDia)) return false

    return App.myDbHelper!!.upsertSincronizar(PROCESO_INICIO_CIERRE);
}
