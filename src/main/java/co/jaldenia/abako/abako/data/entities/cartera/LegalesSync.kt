/*
 * Nullable strings that Gson fills from JSON keys matching each property name, each exposed to
 * Java as a plain public field through @JvmField.
 */
package co.jaldenia.abako.abako.data.entities.cartera

import com.google.gson.annotations.SerializedName

data class LegalesSync(
  @SerializedName("razonSocial")
  @JvmField
  var razonSocial: String? = null,
  @SerializedName("direccion")
  @JvmField
  var direccion: String? = null,
  @SerializedName("telefono")
  @JvmField
  var telefono: String? = null,
  @SerializedName("correo")
  @JvmField
  var correo: String? = null,
  @SerializedName("nit")
  @JvmField
  var nit: String? = null
)
