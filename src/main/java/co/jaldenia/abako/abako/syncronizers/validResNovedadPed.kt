/*
 * Calls deleteData on novedades, inserts the response's novedades, then upserts the PR sync
 * record. Returns true only if both the insert and the upsert succeed.
 */
package co.jaldenia.abako.abako.syncronizers

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.data.entities.pedidos.NovedadesResponse

fun validResNovedadPed(
    novedadResponse: NovedadesResponse
): Boolean {

      App.myDbHelper!!.deleteData("", "novedades");
    return if (App.myDbHelper!!.insertNovedades(novedadResponse.novedades)) {
        if (App.myDbHelper!!.upsertSincronizar("PR")) {
            true
        } else {
            false
        }
    } else false
}
