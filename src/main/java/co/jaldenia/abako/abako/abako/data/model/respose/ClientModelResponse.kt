/*
 * Groups the master data from one response: clients, channels, zones, special attributes and price
 * lists, plus default masters and an API status. Gson fills each property from the JSON key named
 * in its SerializedName annotation.
 */
package co.jaldenia.abako.abako.abako.data.model.respose

import co.jaldenia.abako.abako.abako.data.model.ApiStatus
import co.jaldenia.abako.abako.abako.data.model.CanalModel
import co.jaldenia.abako.abako.abako.data.model.ClientModel
import co.jaldenia.abako.abako.abako.data.model.DefaultMastersModel
import co.jaldenia.abako.abako.abako.data.model.PriceListModel
import co.jaldenia.abako.abako.abako.data.model.SpecialAttributeModel
import co.jaldenia.abako.abako.abako.data.model.ZoneModel

import com.google.gson.annotations.SerializedName

data class ClientModelResponse(
    @SerializedName("clientes")
    var clientes: List<ClientModel> = emptyList(),
    @SerializedName("canales")
    var canales: List<CanalModel> = emptyList(),
    @SerializedName("zonas")
    var zonas: List<ZoneModel> = emptyList(),
    @SerializedName("atributosEspeciales")
    var atributosEspeciales: List<SpecialAttributeModel> = emptyList(),
    @SerializedName("listaPrecios")
    var listaPrecios: List<PriceListModel> = emptyList(),
    @SerializedName("defaultMasters")
    var defaultMasters:DefaultMastersModel,
    @SerializedName("apiStatus")
    val apiStatus: ApiStatus
)
