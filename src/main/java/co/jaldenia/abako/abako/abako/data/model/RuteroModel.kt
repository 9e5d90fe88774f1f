/*
 * Gson model of a route entry with a company id, a process and numeric day and order values.
 */
package co.jaldenia.abako.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class RuteroModel(
    @SerializedName("id")
    val id: Int = 0,

    @SerializedName("proceso")
    val proceso: String = "",

    @SerializedName("idEmpresa")
    val idEmpresa: Int = 0,

    @SerializedName("dia")
    val dia: Double = 0.0,

    @SerializedName("orden")
    val orden: Double = 0.0
)
