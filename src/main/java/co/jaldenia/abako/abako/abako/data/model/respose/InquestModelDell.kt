/*
 * Describes one item read by Gson, giving defaults to every field except id.
 */
package co.jaldenia.abako.abako.abako.data.model.respose

import com.google.gson.annotations.SerializedName

/**
 * disponible has no SerializedName, so Gson matches it by property name; title, iraOpcion and
 * irAOrden are nullable, and title defaults to Foto.
 */
data class InquestModelDell(@SerializedName("id") val id: Int,
                        @SerializedName("etiqueta") val etiqueta: String = "",
                        @SerializedName("orden") val orden: Double = 0.0,
                        @SerializedName("metadato") val metadato: String = "",
                        @SerializedName("fuente") val fuente: String = "",
                        @SerializedName("title") var title: String? = "Foto",
                        @SerializedName("obligatoria") val obligatoria: Boolean = true,
                        @SerializedName("iraOpcion") val iraOpcion: String? = "",
                        @SerializedName("irAOrden") val irAOrden: String? = "",
                        var disponible: Boolean? = true)
