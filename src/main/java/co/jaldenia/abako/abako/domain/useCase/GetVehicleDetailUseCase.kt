/*
 * Fetches one vehicle sync record by its plc value and passes a null DAO result back to the caller
 * unchanged.
 */
package co.jaldenia.abako.abako.domain.useCase

import co.jaldenia.abako.abako.data.dao.VehicleDAO
import co.jaldenia.abako.abako.data.model.VehicleSync
import co.jaldenia.abako.abako.utils.DitoException
import javax.inject.Inject
import kotlin.jvm.Throws

class GetVehicleDetailUseCase @Inject constructor(private val vehicleDAO: VehicleDAO) {
    /**
     * The annotation adds DitoException to the JVM throws clause so Java callers must handle it.
     */
    @Throws(DitoException::class)
    suspend operator fun invoke(plc:String): VehicleSync?{
        return vehicleDAO.getVehicleSyncPlc(plc)
    }
}
