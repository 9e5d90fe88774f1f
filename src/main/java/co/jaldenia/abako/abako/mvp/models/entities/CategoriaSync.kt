/*
 * Holds one category record that Gson maps from the JSON keys IdCt, Ct, IdLn and Img, and can
 * serve as a list adapter item.
 */
package co.jaldenia.abako.abako.mvp.models.entities

import co.jaldenia.abako.abako.base.ListAdapterItem

import com.google.gson.annotations.SerializedName

/**
 * onlyTaller and position have no SerializedName, so Gson matches them by their own names.
 */
data class CategoriaSync(
        @SerializedName("IdCt")
        var idCt: Int = 0,
        @SerializedName("Ct")
        var ct: String? = null,
        @SerializedName("IdLn")
        var idLn: Int = 0,
        @SerializedName("Img")
        var img: String? = null,
        var onlyTaller:Boolean = false,
        override var position: Int = 0
) : ListAdapterItem
