/*
 * Collects inventory count data under field names with no SerializedName and turns it into the
 * Gson-annotated recount request through mapper.
 */
package co.jaldenia.abako.abako.mvp.models.request

import co.jaldenia.abako.abako.mvp.models.entities.DetalleContado
import co.jaldenia.abako.abako.mvp.models.entities.DetalleContadores

data class InventarioConteoRequest (
    var proceso: String = "GET",
    var id: Int = 0,
    var reCountId : Int = 0,
    var idPersona : Int = 0,
    var idAgencia : Int = 0,
    var detalleContado : MutableList<DetalleContado>? = mutableListOf(),
    var contadores: MutableList<DetalleContadores>? = mutableListOf()
) {
    /**
     * Maps id to the target's reCountId. reCountId, idAgencia and contadores are not carried over,
     * and the target's reCount stays at its default 0.
     */
    fun mapper() : InventoryReCountRequest {
        return InventoryReCountRequest(
                process = this.proceso,
                personId = this.idPersona,
                reCountId = this.id,
                reCountDetail = this.detalleContado
        )
    }
}
