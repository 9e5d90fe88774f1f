/*
 * Notification payload for Gson; idPersona maps to IdUsuario, asesor to NombreUsuario, and
 * tipoNotificacion defaults to USUARIOS.
 */
package co.jaldenia.abako.abako.mvp.models.configApp

import com.google.gson.annotations.SerializedName

class NotificationSend{
    @SerializedName ("IdUsuario") var idPersona:Int = 0
    @SerializedName ("TipoNotificacionMensaje") var tipoNotificacion: String  = "USUARIOS"
    @SerializedName ("Grupo") var grupo: String  = ""
    @SerializedName ("NombreUsuario") var asesor:String  = ""
    @SerializedName ("Titulo") var titulo:String  = ""
    @SerializedName ("Mensaje") var msg:String = ""
    /**
     * codigo and isShow carry no annotation, so Gson uses these field names as keys.
     */
    var codigo:String = ""
    var isShow:Boolean = false
}
