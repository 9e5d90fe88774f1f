/*
 * Carries only the Id key of a sync record, read by Gson.
 */
package co.jaldenia.abako.abako.mvp.models.entities

import com.google.gson.annotations.SerializedName

data class BorradoSync (

        @SerializedName ( "Id" )
        var id: Int = 0
)
