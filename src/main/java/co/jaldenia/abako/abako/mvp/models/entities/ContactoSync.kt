/*
 * Holds one contact record that Gson fills from short JSON keys; each field starts at zero or an
 * empty string until a value is read.
 */
package co.jaldenia.abako.abako.mvp.models.entities

import com.google.gson.annotations.SerializedName

class ContactoSync {
    @SerializedName("IdCnto")
    var idCnto: Int = 0
    @SerializedName("IdEmp")
    var idEmp: Int = 0
    @SerializedName("Nmbr")
    var nmbr: String? = ""
    @SerializedName("Dir")
    var dir: String? = ""
    @SerializedName("IdCdd")
    var idCdd: Int? = 0
    @SerializedName("IdDir")
    var idDir: String? = ""
    @SerializedName("Tel")
    var tel: String? = ""
    /**
     * Unlike the other keys, this one is lowercase, so the JSON must spell it exactly as mail.
     */
    @SerializedName("mail")
    var mail: String? = ""
    @SerializedName("Pdt")
    var pdt: Int? = 0
    @SerializedName("Tipo")
    var tipo: String? = ""
    @SerializedName("Prcs")
    var prcs: String? = ""
}
