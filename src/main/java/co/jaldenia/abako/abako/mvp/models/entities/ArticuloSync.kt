/*
 * Holds one article record read from sync JSON by Gson, with each annotated property bound to the
 * JSON key it names. The unannotated properties (onlyTaller, position, price, isChecked) use their
 * own names as keys, and overriding position lets the record act as a ListAdapterItem.
 */
package co.jaldenia.abako.abako.mvp.models.entities

import co.jaldenia.abako.abako.base.ListAdapterItem
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson can use,
 * which leaves missing keys at their defaults. Car, Img, Prcs, ean and otImpPorc are nullable and
 * can still become null when the JSON holds null.
 */
data class ArticuloSync(
    @SerializedName("IdArt")
    var idArt: Int = 0,

    @SerializedName("CodArt")
    var codArt: String = "",

    @SerializedName("Art")
    var art: String = "",

    @SerializedName("IdMc")
    var idMc: Int = 0,

    @SerializedName("IdCt")
    var idCt: Int = 0,

    @SerializedName("IVA")
    var iva: Double = 0.0,

    @SerializedName("Dsct")
    var dsct: Double = 0.0,

    @SerializedName("OtImp")
    var otImp: Double = 0.0,

    @SerializedName("Emb")
    var emb: Double = 0.0,

    @SerializedName("Car")
    var car: String? = "",

    @SerializedName("Img")
    var img: String? = "",

    @SerializedName("Prcs")
    var prcs: String? = "",

    @SerializedName("ean")
    var ean: String? = "",

    @SerializedName("otImpPorc")
    var otImpPorc: Double? = 0.0,
    var onlyTaller: Boolean=false,
    override var position: Int = 0,

    var price: Double = 0.0,
    var isChecked: Boolean = false
) : ListAdapterItem
