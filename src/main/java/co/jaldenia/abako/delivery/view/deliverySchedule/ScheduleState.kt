/*
 * Immutable snapshot the fragment renders; both lists default to empty, and only non-empty lists
 * get displayed.
 */
package co.jaldenia.abako.delivery.view.deliverySchedule

import co.jaldenia.abako.delivery.data.model.ProgramacionSync
import co.jaldenia.abako.delivery.domain.data.QueryDelivery

data class ScheduleState(
        val deliveries: List<QueryDelivery> = emptyList(),
        val programacion: List<ProgramacionSync> = emptyList()
)
