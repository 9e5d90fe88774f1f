/*
 * Stores a client sync response in this order: clients, channels, zones, special attributes,
 * default masters and price lists. The PROCESO_CLIENTES sync record is upserted only after every
 * insert succeeds, and the upsert's result becomes the return value.
 */
package co.jaldenia.abako.abako.syncronizers

import co.jaldenia.abako.abako.PROCESO_CLIENTES
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.data.entities.cartera.ClientResponse

fun validResponseCli(
    clientResponse: ClientResponse
): Boolean {
    // && short-circuits, so the first failed insert skips the remaining inserts and the
    // PROCESO_CLIENTES sync record.
    return if (App.myDbHelper!!.insertClienteSync(clientResponse.clientes) &&
        App.myDbHelper!!.insertCanalSync(clientResponse.canales) &&
        App.myDbHelper!!.insertZonaSync(clientResponse.zonas) &&
        App.myDbHelper!!.insertAtributosEspecialesSync(clientResponse.atributos_especiales) &&
        App.myDbHelper!!.insertFormasPago(clientResponse.defaultMasters.formasPago) &&
        App.myDbHelper!!.insertFrecuencia(clientResponse.defaultMasters.frecuencia) &&
        App.myDbHelper!!.insertInicia(clientResponse.defaultMasters.inicia) &&
        App.myDbHelper!!.insertAtributosEspeciales(clientResponse.defaultMasters.atributosEspeciales)
        && App.myDbHelper!!.insertListaPrecio((clientResponse.listaPrecios))
    ) {
        // Returns false if this upsert fails, even though all of the inserts succeeded.
        App.myDbHelper!!.upsertSincronizar(PROCESO_CLIENTES);
    } else false
}
