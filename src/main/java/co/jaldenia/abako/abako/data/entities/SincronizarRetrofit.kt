package co.jaldenia.abako.abako.data.entities

/**
 * Every field has a default, so an empty instance can be built; EsTodo starts as "S".
 */
data class SincronizarRetrofit (
    var IdPersona: Int = 0,
    var Fecha: String = "",
    var EsTodo: String = "S",
    var Entidad: String = "",
    var Agencia: String = "",
    var FechaUltimaSincronizacion: String = "",
    var IdMovimiento: String = ""
)
