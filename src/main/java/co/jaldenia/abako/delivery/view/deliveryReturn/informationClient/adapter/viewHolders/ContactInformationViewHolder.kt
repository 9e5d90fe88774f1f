/*
 * Fills one contact row from a ContactInformationView: it picks the title and subtitle from the
 * view type, then formats the phone number. It shows the location, phone and email icons only when
 * the model's data supports them. Taps on the row's layout_2 container go back to the listener
 * that the adapter passes in.
 */
package co.jaldenia.abako.delivery.view.deliveryReturn.informationClient.adapter.viewHolders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.jaldenia.abako.common.base.BaseViewHolder
import co.jaldenia.abako.common.databinding.ItemContactInformationBinding
import co.jaldenia.abako.common.utils.IOnClickListener
import co.jaldenia.abako.common.utils.firstToUpperCase
import co.jaldenia.abako.common.utils.PHONE_NUMBER_NOT_VALID
import co.jaldenia.abako.common.utils.phoneNumberFormat
import co.jaldenia.abako.common.utils.validEmail
import co.jaldenia.abako.common.utils.validNumberPhone
import co.jaldenia.abako.delivery.R
import co.jaldenia.abako.delivery.domain.data.ContactInformationView
import co.jaldenia.abako.delivery.domain.data.ContactInformationViewType
import co.jaldenia.abako.delivery.domain.data.InformationView

/**
 * These strings become the visible title for adviser and client rows. The contact's name then
 * moves to the second label.
 */
private const val CLIENT_TYPE = "Cliente"
private const val ADVISER_TYPE = "Asesor"

internal class ContactInformationViewHolder(
    parent: ViewGroup,
    private val listener: IOnClickListener<InformationView>
) : BaseViewHolder<InformationView>(
    LayoutInflater.from(parent.context).inflate(R.layout.item_contact_information, parent, false)
) {
    private val binding = ItemContactInformationBinding.bind(containerView)

    /**
     * Any model that is not a ContactInformationView leaves the bound views as they were.
     */
    override fun bind(model: InformationView) {
        if (model is ContactInformationView)
            with(binding) {
                layout_2.setOnClickListener {
                    listener.onClick(model)
                }
                // Visibility is set back to VISIBLE first, because the else branch below can hide
                // this label and a recycled holder would otherwise keep it hidden.
                lblNameOrDirection.visibility = View.VISIBLE
                when (model.viewType) {
                    ContactInformationViewType.ADVISER_TYPE -> {
                        lblTitleOrName.text = ADVISER_TYPE
                        lblNameOrDirection.text = model.contactName.firstToUpperCase()
                    }
                    ContactInformationViewType.CLIENT_TYPE -> {
                        lblTitleOrName.text = CLIENT_TYPE
                        lblNameOrDirection.text = model.contactName.firstToUpperCase()
                    }
                    else -> {
                        lblTitleOrName.text = model.contactName.firstToUpperCase()
                        if (model.contactDirection.isNullOrEmpty())
                            lblNameOrDirection.visibility = View.GONE
                        else {
                            lblNameOrDirection.visibility = View.VISIBLE
                            lblNameOrDirection.text = model.contactDirection.firstToUpperCase()
                        }
                    }
                }
                // When formatting returns null, the row shows the PHONE_NUMBER_NOT_VALID text
                // instead of a raw number.
                lblPhoneNumber.text = model.phoneNumber.phoneNumberFormat() ?: PHONE_NUMBER_NOT_VALID
                imgLocation.visibility =
                    if (model.clientIsLocated) View.VISIBLE else View.GONE
                // The phone icon depends on the same phoneNumber value, checked separately with
                // validNumberPhone.
                imgPhone.visibility =
                    if (model.phoneNumber.validNumberPhone()) View.VISIBLE else View.GONE
                imgEmail.visibility =
                    if (model.email.validEmail()) View.VISIBLE else View.GONE
            }
    }

}
