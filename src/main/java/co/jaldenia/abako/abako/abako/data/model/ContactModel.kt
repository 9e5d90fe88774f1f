/*
 * Holds one contact record as Gson reads it from JSON, each property bound to its own key. Every
 * parameter has a default of zero or an empty string, so Kotlin also builds a no-argument
 * constructor, and a key missing from the JSON keeps that default.
 */
package co.jaldenia.abako.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class ContactModel(
        @SerializedName("idCnto")
            val idCnto: Int = 0,
        @SerializedName("idEmp")
            val idEmp: Int = 0,
        @SerializedName("nmbr")
            val nmbr: String = "",
        @SerializedName("dir")
            val dir: String = "",
        @SerializedName("idCdd")
            val idCdd: Int = 0,
        @SerializedName("idDir")
            val idDir: Int = 0,
        @SerializedName("tel")
            val tel: String = "",
        @SerializedName("mail")
            val mail: String = "",
        @SerializedName("pdt")
            val pdt: Int = 0,
        @SerializedName("tipo")
            val tipo: String = "",
        @SerializedName("prcs")
            val prcs: String = ""
)
