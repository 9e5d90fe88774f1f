/*
 * Mutable record that Gson fills from the JSON keys in each @SerializedName, starting from the
 * initializer values.
 */
package co.jaldenia.abako.abako.mvp.models.entities

import com.google.gson.annotations.SerializedName

class RuteroSync {
    @SerializedName("Id")
    var id: Int = 0
    @SerializedName("IdEmpresa")
    var idEmp: Int = 0
    /**
     * proceso, dia and orden are nullable, so a JSON null can reach them.
     */
    @SerializedName("Proceso")
    var proceso: String? = ""
    @SerializedName("Dia")
    var dia: Int? = 0
    @SerializedName("Orden")
    var orden: Double? = 0.0

}
