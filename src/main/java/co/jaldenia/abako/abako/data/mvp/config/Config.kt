/*
 * Gson fills these settings from the JSON keys named in @SerializedName. Private setters stop
 * other code from changing them afterwards.
 */
package co.jaldenia.abako.abako.data.mvp.config

import com.google.gson.annotations.SerializedName

class Config {
    @SerializedName("grupo")
    var grupo: String? = null
        private set
    @SerializedName("variable")
    var variable: String? = null
        private set
    @SerializedName("valor")
    var valor: String? = null
        private set
    @SerializedName("codigo")
    var codigo: String? = null
        private set
}
