/*
 * Gson wrapper pairing a list of GeoCercaModel entries with the ApiStatus of the same response;
 * neither field has a default value.
 */
package co.jaldenia.abako.abako.abako.data.model.respose

import co.jaldenia.abako.abako.abako.data.model.ApiStatus
import co.jaldenia.abako.abako.abako.data.model.GeoCercaModel
import com.google.gson.annotations.SerializedName

data class GeoCercaModelResponse(
    @SerializedName("geoCercas")
    val geoCercas : List<GeoCercaModel>,
    @SerializedName("apiStatus")
    val apiStatus: ApiStatus
)
