/*
 * Maps a JSON object holding four default lists (payment forms, frequencies, start options and
 * special attributes), each under its own key. A missing key leaves an empty list.
 */
package co.jaldenia.abako.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class DefaultMastersModel(
    @SerializedName("formasPago")
        val formasPago: List<WayPayModel> = emptyList(),
    @SerializedName("frecuencia")
        val frecuencia: List<FrequencyModel> = emptyList(),
    @SerializedName("inicia")
        val inicia: List<StartModel> = emptyList(),
    @SerializedName("atributosEspeciales")
        val atributosEspeciales: List<SpecialAttrinuteDMastersModel> = emptyList()
)
