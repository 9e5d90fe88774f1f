/*
 * Holds nullable commercial client fields, always tagged with the commercial information section
 * type.
 */
package co.jaldenia.abako.delivery.domain.data

import java.util.Date

data class CommercialInformationView(
    val channel: String?,
    val zone: String?,
    val frequency: String?,
    val initial: String?,
    val initialDate: Date?,
    val order: Int?
) : InformationView(ClientInformationViewType.COMMERCIAL_INFORMATION)
