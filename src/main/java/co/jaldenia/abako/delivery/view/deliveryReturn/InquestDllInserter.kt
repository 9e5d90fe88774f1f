/*
 * Replaces a stored inquest row by deleting any match on etiqueta, idEmpresa and fecha, then
 * inserting the entity.
 */
package co.jaldenia.abako.delivery.view.deliveryReturn

import co.jaldenia.abako.delivery.data.model.InquestDllEntity

internal class InquestDllInserter(private val model: DeliveryOrReturnViewModel, private val entity: InquestDllEntity) {
    suspend fun insert() {
        model.inquestDllDao.delete(entity.etiqueta, entity.idEmpresa, entity.fecha)
        model.inquestDllDao.insert(entity)
    }
}
