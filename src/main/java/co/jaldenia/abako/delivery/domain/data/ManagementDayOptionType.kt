/*
 * Lists management-day options, each carrying an integer code from 0 to 3.
 */
package co.jaldenia.abako.delivery.domain.data

enum class ManagementDayOptionType(val value: Int) {
    CREDIT_NOTE(0),
    DELIVERED(1),
    SETTLEMENT(2),
    OTHER_CHARGES(3)
}
