/*
 * Lists the three channels a contact option can use: WhatsApp, call or email.
 */
package co.jaldenia.abako.common.domain.data

enum class ContactOptionType {
    WHATSAPP,
    CALL,
    EMAIL,
}
