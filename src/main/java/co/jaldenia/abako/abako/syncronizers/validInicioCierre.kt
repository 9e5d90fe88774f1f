package co.jaldenia.abako.abako.syncronizers

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.data.entities.pedidos.IniciarCerrarDiaResponse

/**
 * The insert result is ignored, so the return value reflects only the upsert of the 'IC' sync
 * record.
 */
fun validInicioCierre(response: IniciarCerrarDiaResponse): Boolean {
      App.myDbHelper!!.deleteData("", "cierre_inicio_dia");
    App.myDbHelper!!.insertInicioCierreDia(response.iniciarCerrarDia)

    return App.myDbHelper!!.upsertSincronizar("IC");
}
