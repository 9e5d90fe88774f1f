/*
 * One purchase-order line that Gson maps from the keys cod, idArtProv, idArt and cant.
 */
package co.jaldenia.abako.abako.data.entities.taller

import com.google.gson.annotations.SerializedName

data class OrdenCompraDetalle(

	@SerializedName("cod")
	var cod: String = "",

	@SerializedName("idArtProv")
	var idArtProv: Double = 0.0,

	@SerializedName("idArt")
	var idArt: Double = 0.0,

	@SerializedName("cant")
	var cant: Double = 0.0
)
