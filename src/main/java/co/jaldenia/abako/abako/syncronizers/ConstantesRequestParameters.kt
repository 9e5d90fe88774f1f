/*
 * Map keys for sync request bodies and short process codes; ClientesSyncronizer looks up the "CL"
 * code to decide between a full and an incremental client download.
 */
package co.jaldenia.abako.abako.syncronizers

/*
 * Common constants for request.
 */
// fields
const val USUARIO_KEY = "Usuario"
const val PASSWORD_KEY = "Password"
const val CLAVE_NOTIFICACION_KEY = "ClaveNotificacion"
const val ENTIDAD_KEY = "Entidad"
const val AGENCIA_KEY = "Agencia"
const val ID_AGENCIA_KEY = "IdAgencia"
const val FECHA_KEY = "Fecha"
const val ES_TODO_KEY = "EsTodo"
const val ID_GOOGLE_KEY = "IdGoogle"
const val ID_PERSONA_KEY = "IdPersona"

// Notifications keys
const val NOTIFICACION_CLIENTE_KEY = "CL"
const val NOTIFICACION_CONTACTO_KEY = "CT"
const val NOTIFICACION_RUTERO_KEY = "RU"
