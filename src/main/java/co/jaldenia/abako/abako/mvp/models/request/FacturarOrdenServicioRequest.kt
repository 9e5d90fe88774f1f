/*
 * Request to invoice a service order for a person; the JSON names match the property names.
 */
package co.jaldenia.abako.abako.mvp.models.request

import com.google.gson.annotations.SerializedName

data class FacturarOrdenServicioRequest(
    @SerializedName("idOrdenServicio")
    val idOrdenServicio: Int,
    @SerializedName("idPersona")
    val idPersona: Int
)
