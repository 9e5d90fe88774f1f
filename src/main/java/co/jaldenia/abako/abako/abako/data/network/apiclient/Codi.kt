/*
 * Holds configuration, campaign, search, token, notification, context, menu and usage-log endpoint
 * paths. SIGNBUSINESS alone is a bare name without an apimovil or apinegocio prefix.
 */
package co.jaldenia.abako.abako.abako.data.network.apiclient

enum class Codi (val endpoint: String) {

    SIGNBUSINESS ("get_config_cliente"),
    CAMPANAS ("apimovil/api/Campana/GetSetCampana"),
    RECUPERARCLIENTES ("apinegocio/api/Maestros/RecuperarBusqueda"),
    CODISETTOKEN("apinegocio/api/Codi/SetToken"),
    SETNOTIFICACIONLEIDA("apinegocio/api/Notificacion/SetNotificacionMensajeLeida"),
    SETDATOSCONTEXTO("apinegocio/api/Usuario/SetDatosContexto"),
    MENU("apinegocio/api/Menu"),
    SEGUIMIENTOFUNCIONALIDADES("apimovil/api/Configuracion/LogSegimientoFuncionalidades")
}
