/*
 * Enumerates named background jobs, each holding its string key in uniqueWorkName.
 */
package co.jaldenia.abako.common.domain.workers

private const val SEND_GPS_TOUR_WORKER = "SEND_GPS_TOUR_WORKER"

enum class WorkNames(
    val uniqueWorkName: String,
){
    SEND_GPS_TOUR(SEND_GPS_TOUR_WORKER),
}
