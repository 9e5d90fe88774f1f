/*
 * Inserts a whole list of DetalleMercaderistaInventarioEntity rows in one Room transaction.
 */
package co.jaldenia.abako.abako.abako.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import co.jaldenia.abako.abako.abako.data.database.entity.DetalleMercaderistaInventarioEntity

@Dao
interface MercaderistaDetalleInventarioDao {

    @Insert
    fun insertList(confiEntity: List<DetalleMercaderistaInventarioEntity>)

}
