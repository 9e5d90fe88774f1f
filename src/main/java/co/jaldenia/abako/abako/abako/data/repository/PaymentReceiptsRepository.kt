/*
 * Stores payment receipt entities locally by passing each insert straight to the injected
 * PaymentReceiptsDao and returning its result.
 */
package co.jaldenia.abako.abako.abako.data.repository

import co.jaldenia.abako.abako.abako.data.database.dao.PaymentReceiptsDao
import co.jaldenia.abako.abako.abako.data.database.entity.PaymentReceiptsEntity
import javax.inject.Inject

class PaymentReceiptsRepository @Inject constructor(
    private val paymentReceiptsDao: PaymentReceiptsDao,
) {

    fun insert(paymentReceiptsEntity: PaymentReceiptsEntity)  = paymentReceiptsDao.insert(paymentReceiptsEntity)
}
