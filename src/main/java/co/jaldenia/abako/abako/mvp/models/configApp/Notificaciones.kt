/*
 * Notification entry Gson reads from capitalized JSON keys.
 */
package co.jaldenia.abako.abako.mvp.models.configApp

import com.google.gson.annotations.SerializedName

class Notificaciones{
    @SerializedName ("Estado") var estado:Boolean = false
    /**
     * Held as a Double, so an integer JSON number arrives as, say, 5.0.
     */
    @SerializedName ("Id") var id:Double = 0.0
    @SerializedName ("Fecha") var fecha:String = ""
    @SerializedName ("Titulo") var titulo:String = ""
    @SerializedName ("Mensaje") var mensaje:String = ""

}
