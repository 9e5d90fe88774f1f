/*
 * Purchase-order payload serialized by Gson. Its dll list holds OrdenCompraDetalle lines and
 * starts empty. agn defaults to "1", and the other fields start at zero or blank.
 */
package co.jaldenia.abako.abako.data.entities.taller

import com.google.gson.annotations.SerializedName

data class OrdenCompraRequest(

	@SerializedName("id")
	var id: Int = 0,

	@JvmField
	@SerializedName("idemp")
	var idemp: Double = 0.0,

	@SerializedName("obs")
	var obs: String = "",

	@SerializedName("fc")
	var fc: String = "",

	@SerializedName("usr")
	var usr: Int = 0,

	@SerializedName("agn")
	var agn: String = "1",

	@SerializedName("dll")
	var dll: List<OrdenCompraDetalle> = emptyList()
)
