/*
 * Describes one contact for the contact section; only name, phone and view type lack defaults, and
 * clientIsLocated starts false.
 */
package co.jaldenia.abako.delivery.domain.data

data class ContactInformationView(
    val contactName: String,
    val contactDirection: String? = null,
    val phoneNumber: String?,
    val email: String? = null,
    val clientIsLocated: Boolean = false,
    val viewType: ContactInformationViewType
) : InformationView(ClientInformationViewType.CONTACT_INFORMATION)
