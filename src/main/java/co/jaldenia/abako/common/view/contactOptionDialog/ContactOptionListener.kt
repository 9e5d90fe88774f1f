package co.jaldenia.abako.common.view.contactOptionDialog

import co.jaldenia.abako.common.domain.data.ContactOptionType

/**
 * A callback receiving the clicked ContactOptionType; being a fun interface, it can be given as a
 * lambda.
 */
fun interface ContactOptionListener {
    fun onClicked(contactOptionType: ContactOptionType)
}
