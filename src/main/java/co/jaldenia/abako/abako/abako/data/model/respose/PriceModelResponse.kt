/*
 * Groups one reply's price data into four lists read through Gson (price lists, price details,
 * erased entries, metric units), plus an ApiStatus.
 */
package co.jaldenia.abako.abako.abako.data.model.respose

import co.jaldenia.abako.abako.abako.data.model.ApiStatus
import co.jaldenia.abako.abako.abako.data.model.MetricUnitModel
import co.jaldenia.abako.abako.abako.data.model.PriceDetailModel
import co.jaldenia.abako.abako.abako.data.model.PriceErasedModel
import co.jaldenia.abako.abako.abako.data.model.PriceModel
import com.google.gson.annotations.SerializedName

/**
 * The four lists default to empty, but apiStatus has no default, so Kotlin code that builds this
 * class must always pass it.
 */
data class PriceModelResponse(
    @SerializedName("listaPrecios")
    var listaPrecios: List<PriceModel> = listOf(),

    @SerializedName("detallePrecios")
    var detallePrecios: List<PriceDetailModel> = listOf(),

    @SerializedName("borrado")
    var borrado: List<PriceErasedModel> = listOf(),

    @SerializedName("unidadMetrica")
    var unidadMetrica: List<MetricUnitModel> = listOf(),

    @SerializedName("apiStatus")
    val apiStatus: ApiStatus
)
