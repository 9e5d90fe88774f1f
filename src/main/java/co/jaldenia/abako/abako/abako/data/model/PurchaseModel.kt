/*
 * Pairs a Certificar with a quantity, serialized as "certificar" and "cantidad"; the quantity
 * defaults to 0.
 */
package co.jaldenia.abako.abako.abako.data.model

import co.jaldenia.abako.abako.data.entities.bodega.Certificar
import com.google.gson.annotations.SerializedName

data class PurchaseModel (
	@SerializedName("certificar")
	val certificar: Certificar,
	@SerializedName("cantidad")
    val cantidad:Int = 0)
