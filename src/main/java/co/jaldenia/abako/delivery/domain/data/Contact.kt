/*
 * Holds one contact's type, name and phone as non-null strings.
 */
package co.jaldenia.abako.delivery.domain.data

data class Contact(
    val contactType: String,
    val contactName: String,
    val contactPhone: String
)
