/*
 * Maps a special-attribute JSON record through Gson, where Valor may be null. descripcion and
 * vrReten have no annotation and use their own names as keys.
 */
package co.jaldenia.abako.abako.mvp.models.entities

import com.google.gson.annotations.SerializedName

data class AtributoEspecialesSync (

        @SerializedName ( "IdEmp" )
    var idEmp: Int = 0,

        @SerializedName ( "IdTipo" )
    var idTipo: Int = 0,

        @SerializedName ( "Valor" )
    var valor: String? = "",

    var descripcion: String = "",
    var vrReten: Double = 0.0
    )
