package co.jaldenia.abako.abako.abako.data.database.entity

import co.jaldenia.abako.abako.abako.data.model.Resultado

/**
 * idBudgetAdvisor stays 0, so Room assigns a new id on insert. date keeps its empty default.
 */
fun Resultado.toDataBase() = BudgetAdvisorEntity(
    budget = presupuesto,
    executed = ejecutado,
    router = rutero.toString(),
    budgetDay = presupuestoDia,
    budgetClient = presupuestoCliente,
    daysWorked = diasLaborales.toString()
)
