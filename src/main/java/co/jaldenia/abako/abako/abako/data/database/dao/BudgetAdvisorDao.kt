/*
 * Inserts budget advisor rows, reads all of them back in ascending order of the order column, and
 * clears the table.
 */
package co.jaldenia.abako.abako.abako.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import co.jaldenia.abako.abako.abako.data.database.entity.BUDGET_ADVISOR_ORDER_COLUMN_NAME
import co.jaldenia.abako.abako.abako.data.database.entity.BUDGET_ADVISOR_TABLE_NAME
import co.jaldenia.abako.abako.abako.data.database.entity.BudgetAdvisorEntity

@Dao
interface BudgetAdvisorDao {

    @Insert
    fun insert(budgetAdvisorEntity: BudgetAdvisorEntity?)

    /**
     * Returns an empty list when the table has no rows.
     */
    @Query("SELECT * FROM " + BUDGET_ADVISOR_TABLE_NAME + " order by " + BUDGET_ADVISOR_ORDER_COLUMN_NAME + " ASC")
    fun getBudgetAdvisor() : List<BudgetAdvisorEntity>

    @Query("DELETE FROM " + BUDGET_ADVISOR_TABLE_NAME)
    fun deleteAll()
}
