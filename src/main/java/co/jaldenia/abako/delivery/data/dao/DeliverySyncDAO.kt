/*
 * Room reads and writes for domicilio delivery rows: a REPLACE bulk insert, an observed join that
 * feeds QueryDelivery, and a one-shot read of every domicilio row as QueryDelivered.
 */
package co.jaldenia.abako.delivery.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import co.jaldenia.abako.delivery.data.model.DeliverySync
import co.jaldenia.abako.delivery.domain.data.QueryDelivered
import co.jaldenia.abako.delivery.domain.data.QueryDelivery

import kotlinx.coroutines.flow.Flow

@Dao
interface DeliverySyncDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllDeliveries(deliveriesSync: List<DeliverySync>)


    /**
     * The inner joins drop deliveries with no matching cliente or fnvt row and repeat a delivery
     * once per fnvt row; rows with NULL sts are dropped as well, since NULL != 3 is not true.
     */
    @Transaction
    @Query(
        "select nvt.dl, nvt.au, cli.ruc, cli.cl, cli.tel1 as tel, cli.lat, cli.lon, dom.del ,dom.f, dom.htc,dom.hte, dom.cd,dom.m, dom.sts  from domicilio dom  inner join cliente cli on dom.cli =cli.idCliente inner join fnvt nvt on dom.del = nvt.del where  dom.sts !=3 "
    )
    fun fetchDeliveriesSync(): Flow<List<QueryDelivery>>


    @Transaction
    @Query("SELECT * from domicilio")
    suspend fun fetchDelivered(): List<QueryDelivered>
}
