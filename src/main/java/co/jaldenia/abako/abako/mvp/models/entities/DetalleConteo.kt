/*
 * Holds one counted item for a count, with defaults on every field, so a no-argument constructor
 * exists for Gson.
 */
package co.jaldenia.abako.abako.mvp.models.entities

import com.google.gson.annotations.SerializedName

/**
 * Only idArticulo reads another JSON key, idArticulos; ean alone accepts null.
 */
data class DetalleConteo(
        var id: Int = 0,
        @field:SerializedName("idArticulos")
        var idArticulo: Int = 0,
        var codigo: String = "",
        var descripcion: String = "",
        var imagen: String = "",
        var ubicacion: String = "",
        var ean: String? = "",
        var marca: String = "",
        var linea: String = "",
        var categoria: String = "",
        var cantContada: Int = 0,
        var isValidate: Boolean = false,
        var contado: Boolean = false)
