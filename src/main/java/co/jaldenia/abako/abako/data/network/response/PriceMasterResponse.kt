/*
 * Price master payload decoded by Gson: price lists, price details, metric units and erased
 * records.
 */
package co.jaldenia.abako.abako.data.network.response

import co.jaldenia.abako.abako.data.model.PriceListSync
import co.jaldenia.abako.abako.data.model.PriceMetricUnitSync
import co.jaldenia.abako.abako.data.model.PriceSync

import com.google.gson.annotations.SerializedName

/**
 * ErasedSync comes from this package without an import, unlike the model types, so its location
 * matters here.
 */
data class PriceMasterResponse(
    @SerializedName("listaPrecios")
    val priceList: List<PriceListSync>,
    @SerializedName("detallePrecios")
    val price: List<PriceSync>,
    @SerializedName("borrado")
    val erased: List<ErasedSync>,
    @SerializedName("unidadMetrica")
    val metricUnits: List<PriceMetricUnitSync>
)
