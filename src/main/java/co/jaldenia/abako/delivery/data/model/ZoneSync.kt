/*
 * Plain holder pairing a zone's integer id with its description.
 */
package co.jaldenia.abako.delivery.data.model

data class ZoneSync(
    val idZone: Int,
    val descriptionZone: String
)
