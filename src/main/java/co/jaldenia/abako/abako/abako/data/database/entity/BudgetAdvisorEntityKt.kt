/*
 * Maps a Resultado into a BudgetAdvisorEntity row for storage.
 */
package co.jaldenia.abako.abako.abako.data.database.entity

import co.jaldenia.abako.abako.abako.data.model.Resultado

/**
 * Rutero and DiasLaborales are saved as their toString() text, while date and the key keep their
 * defaults.
 */
fun Resultado.toDataBase() = BudgetAdvisorEntity(
    budget = Presupuesto,
    executed = Ejecutado,
    router = Rutero.toString(),
    budgetDay = PresupuestoDia,
    budgetClient = PresupuestoCliente,
    daysWorked = DiasLaborales.toString()
)
