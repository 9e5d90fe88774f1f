/*
 * Maps one attribute JSON record through Gson, tying an Id and an IdArt to a text value Vr.
 */
package co.jaldenia.abako.abako.mvp.models.entities

import com.google.gson.annotations.SerializedName

data class AtributosSync(

            @SerializedName ( "Id" )
            var id: Int = 0,

            @SerializedName ( "IdArt" )
            var idArt: Int = 0,

            @SerializedName ( "Vr" )
            var vr: String = ""
)
