/*
 * Immutable dialog state: the parsed contact options and a loading flag, empty and false by
 * default.
 */
package co.jaldenia.abako.common.view.contactOptionDialog

import co.jaldenia.abako.common.domain.data.ContactOption

data class ContactOptionState(
    val contactOptions: List<ContactOption> = listOf(),
    val isLoadingContactOptions: Boolean = false,
)
