/*
 * Request body with two required strings: the master type "tipoMaestro" and the search text
 * "busqueda".
 */
package co.jaldenia.abako.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class RecuperarBusquedaRequest (
	@SerializedName("tipoMaestro")
	val tipoMaestro:String,
	@SerializedName("busqueda")
	val busqueda:String
)
