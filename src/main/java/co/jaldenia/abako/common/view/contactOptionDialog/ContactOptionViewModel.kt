/*
 * Turns a string of contact options into dialog state, and turns a chosen option into an Android
 * intent emitted as an event. Both run in viewModelScope. Fetching stores the list and sets the
 * loading flag, and preparing an intent clears the flag after the event goes out.
 */
package co.jaldenia.abako.common.view.contactOptionDialog

import android.content.Intent
import android.net.Uri

import androidx.lifecycle.viewModelScope

import co.jaldenia.abako.common.base.BaseViewModel
import co.jaldenia.abako.common.domain.data.ContactOption
import co.jaldenia.abako.common.domain.data.ContactOptionType
import co.jaldenia.abako.common.utils.getList
import co.jaldenia.abako.common.utils.WHATSAPP_API

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ContactOptionViewModel @Inject constructor() :
    BaseViewModel<ContactOptionState, ContactOptionEvent>(
        ContactOptionState()
    ) {

    /**
     * Fetch the contact options.
     *
     * @param jsonContactOptionType Contact options.
     */
    fun fetchContactOptions(jsonContactOptionType: String) {
        viewModelScope.launch {
            val items = jsonContactOptionType.getList(ContactOption::class.java)
            updateState { it.copy(contactOptions = items, isLoadingContactOptions = true) }
        }
    }

    /**
     * Generate the intent based in the contactOptionType.
     *
     * @param contactOption: Contains de contactOptionType and the data.
     */
    fun prepareIntent(contactOption: ContactOption) {
        viewModelScope.launch {
            // There is no else branch, so this compiles only while the three cases cover every
            // ContactOptionType; a new type needs a branch here.
            val intent: Intent = when (contactOption.contactOptionType) {
                ContactOptionType.WHATSAPP -> {
                    // Keeps only ASCII letters and digits, so "+57 300-123" becomes "57300123"
                    // before it fills WHATSAPP_API with the greeting.
                    var number: String = contactOption.data.replace("[^a-zA-Z0-9]".toRegex(), "");
                    Intent(Intent.ACTION_VIEW).setData(
                        Uri.parse(
                            String.format(
                                WHATSAPP_API,
                                number,
                                "Hola!"
                            )
                        )
                    )
                }
                ContactOptionType.CALL -> {
                    // ACTION_CALL dials at once and needs the CALL_PHONE permission to be granted.
                    val intent = Intent(Intent.ACTION_CALL)
                    intent.setData(Uri.parse("tel:" + contactOption.data))
                    intent
                }
                ContactOptionType.EMAIL -> {
                    // The address is lowercased with Locale.ROOT so the device language can't
                    // change it, then percent-encoded for the URI.
                    val email = Uri.encode(contactOption.data.lowercase(Locale.ROOT))
                    val subject = Uri.encode("")
                    val bodyText = Uri.encode("Escribe aquí tu mensaje...")
                    val mailTo = "mailto:" + email + "?subject=" + subject + "&body=" + bodyText
                    val emailIntent = Intent(Intent.ACTION_SENDTO)
                    emailIntent.setData(Uri.parse(mailTo))
                    // A chooser lets the user pick the mail app each time.
                    Intent.createChooser(emailIntent, "Send Email")
                }
            }

            mutableEvent.emit(ContactOptionEvent.OpenIntentActivity(intent))
            updateState { it.copy(isLoadingContactOptions = false) }
        }
    }
}
