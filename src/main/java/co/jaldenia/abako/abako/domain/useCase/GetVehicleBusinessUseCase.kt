/*
 * Looks up one vehicle business sync record by passing the plc and idT values straight to the DAO.
 */
package co.jaldenia.abako.abako.domain.useCase

import co.jaldenia.abako.abako.data.dao.VehicleBusinessDAO
import co.jaldenia.abako.abako.data.model.VehicleBusinessSync
import javax.inject.Inject

class GetVehicleBusinessUseCase @Inject constructor(private val vehicleBusinessDAO: VehicleBusinessDAO) {
    /**
     * A null DAO result is returned as it is, so callers must handle it.
     */
    suspend operator fun invoke(plc: String, idT: String): VehicleBusinessSync? {
        return vehicleBusinessDAO.getVehicleBusinessSyncPlc(plc, idT)
    }
}
