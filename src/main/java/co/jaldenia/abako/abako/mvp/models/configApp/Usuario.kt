/*
 * User record Gson fills, nesting Mensaje, Notificaciones and Configuracion lists plus permission
 * strings.
 */
package co.jaldenia.abako.abako.mvp.models.configApp

import com.google.gson.annotations.SerializedName

class Usuario{
    var usuario: String? = null
    @SerializedName("IdPersona") var idPersona:Int = 0
    @SerializedName("Nombre") var nombre:String? = null
    @SerializedName("Mensajes") var mensajes:List<Mensaje>? = null
    @SerializedName("Notificaciones") var notificaciones:List<Notificaciones>? = null
    @SerializedName("Permisos") var permisos:List<String>? = null
    /**
     * Each agency is one JSON object kept as untyped string-to-string pairs.
     */
    @SerializedName("Agencias") var agencias:List<Map<String, String>>? = null
    var fecha:String? = null
    @SerializedName("Configuraciones") var configuraciones:List<Configuracion>? = null
    /**
     * Unannotated, so read from key idAgencia; stays 0 when absent.
     */
    var idAgencia:Int = 0


}
