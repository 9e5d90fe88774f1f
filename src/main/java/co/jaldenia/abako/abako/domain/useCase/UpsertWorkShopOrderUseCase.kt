package co.jaldenia.abako.abako.domain.useCase

import co.jaldenia.abako.abako.data.dao.WorkShopOrderDAO
import co.jaldenia.abako.abako.data.model.WorkShopOrder
import javax.inject.Inject

class UpsertWorkShopOrderUseCase @Inject constructor(
    private val workShopOrderDAO: WorkShopOrderDAO
){
    /**
     * Returns the Long id from the insert.
     */
    suspend operator fun invoke(order: WorkShopOrder): Long = workShopOrderDAO.insertWorkShopOrder(order)

    //Para actualizar el estado de la orden
    suspend operator fun invoke(id:Int, state: Int){
        workShopOrderDAO.updateState(
            id = id,
            state = state
        )
    }
    //actualiza la id del encargado en la orden
    suspend fun updateIdEmp(id:Int, idEmp: Int){
        workShopOrderDAO.updateIdEmp(id, idEmp)
    }

    //actualiza la id del vehículo de la orden
    suspend fun updateIdVeh(id:Int, idVeh: Int){
        workShopOrderDAO.updateIdVeh(id, idVeh)
    }

    //Actualiza la firma del cliente o del encargado en la orden
    suspend fun updateImgPath(id: Int, img: String, type: String){
        // Only the exact, case-sensitive "Quality_Client" updates the client signature; any other
        // type updates the manager signature.
        if(type == "Quality_Client"){
            workShopOrderDAO.updateFirmClient(id, img)
        }else{
            workShopOrderDAO.updateFirmManager(id, img)
        }
    }

    //guarda la id de la orden y su consecutivo
    suspend fun updateState(id: Int, idOrder: Int, consecutive: Int){
        workShopOrderDAO.updateIdOrder(
            id = id,
            idOrder = idOrder,
            consecutive = consecutive
        )
    }

    //Registra la id de la factura de la orden
    suspend fun updateInvoiceState(id: Int, idInvoice: Int){
        workShopOrderDAO.updateIdInvoice(
            id = id,
            idInvoice = idInvoice
        )
    }

    //Actualiza la id de la orden
    suspend fun updateOrderState(id: Int, idInvoice: Int){
        // idInvoice is passed as the workshop order id, and no consecutive is given.
        workShopOrderDAO.updateIdOrder(
            id = id,
            idPed = idInvoice
        )
    }

}
