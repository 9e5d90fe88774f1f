/*
 * Fetches one vehicle contact sync record by its idEmp value; unlike the list use cases, a null
 * DAO result reaches the caller unchanged.
 */
package co.jaldenia.abako.abako.domain.useCase

import co.jaldenia.abako.abako.data.dao.VehicleContactDAO
import co.jaldenia.abako.abako.data.model.VehicleContactSync
import javax.inject.Inject

class GetVehicleContactUseCase @Inject constructor(private val vehicleContactDAO: VehicleContactDAO) {
    suspend operator fun invoke(idEmp: Int): VehicleContactSync? {
        return vehicleContactDAO.getVehicleContactSyncId(idEmp)
    }
}
