/*
 * Gson maps the short JSON keys tp, pfj, res and msj onto longer property names, each defaulting
 * to null.
 */
package co.jaldenia.abako.abako.data.entities.cartera

import com.google.gson.annotations.SerializedName

data class FormatoSync(
  @SerializedName("tp")
  @JvmField
  var tipo: String? = null,
  @SerializedName("pfj")
  @JvmField
  var prefijo: String? = null,
  @SerializedName("res")
  @JvmField
  var resolucion: String? = null,
  @SerializedName("msj")
  @JvmField
  var mensaje: String? = null
)
