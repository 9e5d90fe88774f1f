/*
 * Defines the Room table budgetAdvisor, which stores one advisor's budget figures per row under a
 * generated key.
 */
package co.jaldenia.abako.abako.abako.data.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room assigns idBudgetAdvisor on insert when it is left at 0, and daysWorked and date are stored
 * as text.
 */
@Entity(tableName = "budgetAdvisor")
data class BudgetAdvisorEntity (
    @PrimaryKey(autoGenerate = true)
    val idBudgetAdvisor: Int = 0,
    val budget: Double = 0.0,
    val executed: Double = 0.0,
    val router: String = "",
    val budgetDay: Double = 0.0,
    val budgetClient: Double = 0.0,
    val daysWorked: String = "",
    val date: String = ""
)
