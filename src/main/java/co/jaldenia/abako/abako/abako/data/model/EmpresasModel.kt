/*
 * Gson-mapped pair of integer ids, read only through getters. Both stay 0 when their key is absent
 * from the JSON.
 */
package co.jaldenia.abako.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class EmpresasModel(

    @SerializedName("id")
    private val id: Int = 0,

    @SerializedName("idEmpresa")
    private val idEmpresa: Int = 0
) {
    fun getId(): Int {
        return id
    }

    fun getIdEmpresa(): Int {
        return idEmpresa
    }
}
