/*
 * Describes one report entry that can be shown as a list adapter item.
 */
package co.jaldenia.abako.abako.data.entities.general

import co.jaldenia.abako.abako.base.ListAdapterItem

import com.google.gson.annotations.SerializedName

class Informe : ListAdapterItem{
    @SerializedName("idInforme")
    var idInforme = 0
    @SerializedName("nomInforme")
    var nomInforme:String? = null
    /**
     * Read from the short JSON key "ti".
     */
    @SerializedName("ti")
    var tipo:String? = null
    /**
     * Reads 0 whatever value is assigned.
     */
    override var position: Int
        get() = 0
        set(value) {}
}
