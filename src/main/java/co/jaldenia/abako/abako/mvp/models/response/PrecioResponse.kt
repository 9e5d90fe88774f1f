/*
 * Price-sync payload that Gson fills from its JSON keys, grouping price lists, price details,
 * deletions and units of measure.
 */
package co.jaldenia.abako.abako.mvp.models.response

import co.jaldenia.abako.abako.mvp.models.entities.BorradoSync
import co.jaldenia.abako.abako.mvp.models.entities.ListaPrecioSync
import co.jaldenia.abako.abako.mvp.models.entities.PrecioSync
import co.jaldenia.abako.abako.mvp.models.entities.UnidadMetricaSync
import com.google.gson.annotations.SerializedName

class PrecioResponse {
    /**
     * These two lists are nullable, so Gson stores null when the JSON sends null; callers must
     * check before use.
     */
    @SerializedName("ListaPrecios")
    var listaPrecios: MutableList<ListaPrecioSync>? = mutableListOf()
    @SerializedName("DetallePrecios")
    var detallePrecios: MutableList<PrecioSync>? = mutableListOf()
    @SerializedName("Borrado")
    var borrado: List<BorradoSync> = arrayListOf()
    @SerializedName("UnidadMetrica")
    var unidadesMetricas: List<UnidadMetricaSync> = arrayListOf()
}
