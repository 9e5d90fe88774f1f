/*
 * Gson-mapped reply bundling a MessageModel, CampanaModel and EmpresasModel lists, and an
 * ApiStatus; defaults let a sparse body parse into empty lists.
 */
package co.jaldenia.abako.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class CampanaModelResponse (
    @SerializedName("mensaje")
    val mensaje: MessageModel = MessageModel(),
    @SerializedName("campanas")
    val campanas: List<CampanaModel> = emptyList(),
    @SerializedName("empresas")
    val empresas: List<EmpresasModel> = emptyList(),
    @SerializedName("apiStatus")
    val apiStatus: ApiStatus = ApiStatus()
)
