/*
 * Mutable Gson holder for a user response: credentials, business and date, personal and contact
 * data, and nested lists of groups, messages, agencies, configurations and notifications, plus
 * company and legal objects. Properties without SerializedName use their own names as keys. Many
 * fields start with a non-null initial value, so a key absent from the JSON leaves that value in
 * place.
 */
package co.jaldenia.abako.common.data.old

import com.google.gson.annotations.SerializedName

class UsuarioResponse {
    var usuario: String? = null
    var password: String? = null
    var negocio: String? = null
    var fecha: String? = null

    @SerializedName("grupos")
    var grupos: List<GrupoRequest>? = null

    @SerializedName("idPersona")
    var idPersona: Int = 0

    @SerializedName("mensajes")
    var mensajes: List<MensajeResponse>? = null

    @SerializedName("nombre")
    var nombre: String? = ""

    @SerializedName("identificacion")
    var identificacion: String? = ""

    @SerializedName("direccion")
    var direccion: String? = ""

    @SerializedName("telefono")
    var telefono: String? = ""

    @SerializedName("logoUrl")
    var logoUrl: String? = ""

    @SerializedName("mail")
    var mail: String? = ""

    @SerializedName("superior")
    var superior: Int? = 0

    @SerializedName("idCodi")
    var idCodi: String? = ""

    /**
     * Kept as a string, not a Boolean, starting at "0" until the JSON supplies a value.
     */
    @SerializedName("soloConsulta")
    var soloConsulta: String? = "0"

    @SerializedName("contexto")
    var contexto: Int? = 0

    /**
     * Starts as an empty list, so a response without this key yields no agencies instead of null.
     */
    @SerializedName("agencias")
    var agencias: List<AgenciaResponse>? = ArrayList()

    var configuraciones: List<ConfiguracionResponse>? = null

    @SerializedName("notificaciones")
    var notificaciones: List<NotificacionResponse>? = null

    /**
     * Starts as a fresh EmpresaRequest, not null, as legales below does with LegalesRequest.
     */
    @SerializedName("empresa")
    var empresa: EmpresaRequest? = EmpresaRequest()

    @SerializedName("legales")
    var legales: LegalesRequest? = LegalesRequest()

    /**
     * Non-null Int with no SerializedName, so it stays 0 unless a key named idAgencia is present.
     */
    var idAgencia: Int = 0
}
