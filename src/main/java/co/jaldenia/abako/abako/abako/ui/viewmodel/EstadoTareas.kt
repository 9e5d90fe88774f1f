/*
 * Holds one integer count per task state, which Gson reads and writes under each SerializedName
 * key; every count starts at zero when built without arguments.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel

import com.google.gson.annotations.SerializedName

data class EstadoTareas(

    @SerializedName("exitosa")
    var exitosa: Int = 0,

    @SerializedName("novedad")
    var novedad: Int = 0,

    @SerializedName("parcial")
    var parcial: Int = 0,

    @SerializedName("repisar")
    var repisar: Int = 0,

    @SerializedName("pendiente")
    var pendiente: Int = 0
)
