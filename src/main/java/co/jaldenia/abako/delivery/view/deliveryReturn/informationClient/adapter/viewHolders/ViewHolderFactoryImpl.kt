/*
 * Maps each InformationView to an integer from its type enum. It then turns that integer back into
 * the invoice or contact holder.
 */
package co.jaldenia.abako.delivery.view.deliveryReturn.informationClient.adapter.viewHolders

import android.view.ViewGroup
import co.jaldenia.abako.common.base.BaseViewHolder
import co.jaldenia.abako.common.utils.IOnClickListener
import co.jaldenia.abako.common.utils.ViewHolderFactoryNotFoundException
import co.jaldenia.abako.delivery.domain.data.ClientInformationViewType
import co.jaldenia.abako.delivery.domain.data.InformationView

class ViewHolderFactoryImpl : ViewHolderFactory {
    /**
     * The returned value must match one of the cases in create below, or creating the holder will
     * throw.
     */
    override fun type(informationView: InformationView): Int = informationView.type.value

    override fun create(
        parent: ViewGroup,
        viewType: Int,
        listener: IOnClickListener<InformationView>,
        isService: Boolean
    ): BaseViewHolder<InformationView> =
        when (viewType) {
            // Only the invoice holder receives isService. Only the contact holder receives the
            // click listener.
            ClientInformationViewType.INVOICE_INFORMATION.value -> InvoiceInformationViewHolder(
                parent,
                isService
            )
            // Any other viewType number raises ViewHolderFactoryNotFoundException with that
            // number.
            ClientInformationViewType.CONTACT_INFORMATION.value -> ContactInformationViewHolder(
                parent,
                listener
            )
            else -> throw ViewHolderFactoryNotFoundException(viewType)
        }
}
