/*
 * Gson request body with a person's id, names, identification, contact details and login fields;
 * every field defaults to zero or empty.
 */
package co.jaldenia.abako.abako.abako.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * Only idPersona is var, so it alone can change after construction; contrasena is written to the
 * JSON as given.
 */
data class CodiSetTokenRequest (
    @SerializedName("idPersona")
    var idPersona: Int = 0,
    @SerializedName("nombres")
    val nombres: String = "",
    @SerializedName("apellidos")
    val apellidos: String = "",
    @SerializedName("identificacion")
    val identificacion: String = "",
    @SerializedName("correo")
    val correo: String = "",
    @SerializedName("telefono")
    val telefono: String = "",
    @SerializedName("usuario")
    val usuario: String = "",
    @SerializedName("contrasena")
    val contrasena: String = ""
)
