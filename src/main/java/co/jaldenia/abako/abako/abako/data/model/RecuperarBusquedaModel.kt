/*
 * Search result with id, description and code; an instance built without arguments holds id -1 and
 * an error message in both text fields.
 */
package co.jaldenia.abako.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class RecuperarBusquedaModel(
    @SerializedName("id")
    val id: Int = -1,
    @SerializedName("descripcion")
    val descripcion: String = "Error al cunsumir servicio",
    @SerializedName("codigo")
    val codigo: String = "Error al cunsumir servicio"
)
