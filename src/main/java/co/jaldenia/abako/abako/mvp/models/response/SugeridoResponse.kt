/*
 * Holds a promedio value for one idArt and idEmp pair.
 */
package co.jaldenia.abako.abako.mvp.models.response

data class SugeridoResponse(
        val idArt: Int,
        val idEmp: Int,
        val promedio: Double
)
