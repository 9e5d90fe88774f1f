/*
 * Passes synced deliveries and programming models straight to the delivery local data source, with
 * one method for each kind.
 */
package co.jaldenia.abako.delivery.domain.usecase

import co.jaldenia.abako.apijitpack.data.model.response.service.ProgrammingModel
import co.jaldenia.abako.delivery.data.model.DeliverySync
import co.jaldenia.abako.delivery.domain.datasource.DeliverySyncLocalDataSource
import javax.inject.Inject

class InsertDeliveryUseCase @Inject constructor(
    private val deliverySyncLocalDataSource: DeliverySyncLocalDataSource
){
    suspend operator fun invoke(deliveriesSync: List<DeliverySync>) { deliverySyncLocalDataSource.insertDeliveriesSync(deliveriesSync) }
    /**
     * The programming list goes to the data source unchanged, with no mapping or filtering here.
     */
    suspend fun inserprogramacion(programmingModel: List<ProgrammingModel>) { deliverySyncLocalDataSource.insertProgramacion(programmingModel) }
}
