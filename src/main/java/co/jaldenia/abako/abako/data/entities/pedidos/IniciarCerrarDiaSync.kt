/*
 * Holds one IniciarCerrarDiaSync record with tipo, fecha and coordinates; the coordinates default
 * to 0.0.
 */
package co.jaldenia.abako.abako.data.entities.pedidos

import com.google.gson.annotations.SerializedName

data class IniciarCerrarDiaSync(
        @JvmField
        var id: Int = 0,

        @SerializedName("tipo")
        var tipo: String? = null,

        @SerializedName("fecha")
        var fecha: String? = null,

        @JvmField
        @SerializedName("latitud")
        var latitud: Double = 0.toDouble(),

        @JvmField
        @SerializedName("longitud")
        var longitud: Double = 0.toDouble()
)
