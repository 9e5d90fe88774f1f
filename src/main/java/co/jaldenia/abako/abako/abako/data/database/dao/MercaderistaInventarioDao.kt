/*
 * insertList inserts one MercaderistaInventarioEntity row per call.
 */
package co.jaldenia.abako.abako.abako.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import co.jaldenia.abako.abako.abako.data.database.entity.MercaderistaInventarioEntity

@Dao
interface MercaderistaInventarioDao {

    @Insert
    fun insertList(mercaderistaInventarioEntity: MercaderistaInventarioEntity?)

}
