/*
 * Stores a batch of vehicle photo records by passing the whole list to the injected DAO in one
 * call.
 */
package co.jaldenia.abako.abako.domain.useCase

import co.jaldenia.abako.abako.data.dao.WorkShopPhotoVehicleDAO
import co.jaldenia.abako.abako.data.model.WorkShopPhotoVehicle
import javax.inject.Inject

class InsertWorkShopPhotoVehicleUseCase @Inject constructor(private val workShopPhotoVehicleDAO: WorkShopPhotoVehicleDAO) {
    suspend operator fun invoke(photos: List<WorkShopPhotoVehicle>) {
        // The list is handed over unchanged, and an empty list still reaches the DAO.
        workShopPhotoVehicleDAO.insertWorkShopPhotosVehicle(photos)
    }
}
