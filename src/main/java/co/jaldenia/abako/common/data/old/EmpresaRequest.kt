/*
 * Mutable company request body that Gson serializes field by field.
 */
package co.jaldenia.abako.common.data.old

import com.google.gson.annotations.SerializedName

class EmpresaRequest {
    @SerializedName("idEmpresa")
    var idEmpresa = 0

    @SerializedName("codigo")
    var codigo: String = ""

    @SerializedName("identificacion")
    var identificacion: String = ""

    /**
     * The keys razon_Social and nombre_Comun differ from the property names, so the annotations
     * set how they are spelled in the JSON.
     */
    @SerializedName("razon_Social")
    var razonSocial: String = ""

    @SerializedName("nombre_Comun")
    var nombreComun: String = ""
}
