/*
 * Pairs a contact value with the channel used to reach it.
 */
package co.jaldenia.abako.common.domain.data

data class ContactOption(val data : String, val contactOptionType: ContactOptionType)
