/*
 * Request on an existing person; defaults to a GET with no person data.
 */
package co.jaldenia.abako.abako.mvp.models.request

data class CRUDPersonaExistenteRequest (
    val idPersona:Int,
    val accion:String = "GET",
    val persona:PersonaRequest? = null
)
