/*
 * Turns a clicked contact entry into a list of contact options and emits it as an
 * OpenDialogContact event, serialized to JSON with Gson, from a coroutine in viewModelScope. A
 * non-empty phone number yields WhatsApp and then call options, and a valid email adds an email
 * option.
 */
package co.jaldenia.abako.delivery.view.deliveryReturn

import androidx.lifecycle.viewModelScope
import co.jaldenia.abako.common.domain.data.ContactOption
import co.jaldenia.abako.common.domain.data.ContactOptionType
import co.jaldenia.abako.common.utils.validEmail
import co.jaldenia.abako.delivery.domain.data.ContactInformationView
import co.jaldenia.abako.delivery.domain.data.InformationView
import com.google.gson.Gson
import kotlinx.coroutines.launch

/**
 * Handles the click event on a contact information.
 *
 * @param informationView The information view clicked.
 */
internal fun DeliveryOrReturnViewModel.onClickContact(informationView: InformationView) =
    viewModelScope.launch {
        // Any other kind of information view is ignored and no event is emitted.
        if (informationView is ContactInformationView) {
            val optionList = mutableListOf<ContactOption>()
            informationView.run {
                if (!phoneNumber.isNullOrEmpty()) {
                    optionList.add(
                        ContactOption(
                            data = phoneNumber,
                            contactOptionType = ContactOptionType.WHATSAPP
                        )
                    )
                    optionList.add(
                        ContactOption(
                            data = phoneNumber,
                            contactOptionType = ContactOptionType.CALL
                        )
                    )
                }
                // The let makes sure only a non-null email is stored in the option.
                if (email.validEmail()) email?.let {
                    optionList.add(
                        ContactOption(
                            data = it,
                            contactOptionType = ContactOptionType.EMAIL
                        )
                    )
                }
            }
            // With no phone number and no valid email the dialog still opens, receiving an empty
            // JSON array.
            mutableEvent.emit(
                DeliveryOrReturnEvent.OpenDialogContact(
                    jsonContactOptions = Gson().toJson(optionList)
                )
            )
        }
    }
