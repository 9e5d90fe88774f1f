package co.jaldenia.abako.abako.mvp.models.configApp

import com.google.gson.annotations.SerializedName

/**
    nombre de la agencia cuando lo carga
 */
data class AgenciaBody(
    @SerializedName("Key")
    val key: String?,
    @SerializedName("Value")
    val value: String?
){
    /**
     * Shows only the value text, and a null value gives an empty string.
     */
    override fun toString(): String {
        return this.value ?: ""
    }
}
