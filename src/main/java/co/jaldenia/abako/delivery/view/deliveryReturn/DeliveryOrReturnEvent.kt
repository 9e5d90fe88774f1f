/*
 * Defines the closed set of events a delivery-or-return view can be sent: toasts, messages,
 * dialogs, progress indicators and pager navigation. Data classes carry payloads, and objects are
 * payload-free signals.
 */
package co.jaldenia.abako.delivery.view.deliveryReturn

import co.jaldenia.abako.delivery.R
import co.jaldenia.abako.delivery.data.model.CreditNote

sealed class DeliveryOrReturnEvent {
    data class ShowToast(val msg:String):DeliveryOrReturnEvent()
    /**
     * The defaults give a warning-titled dialog with no cancel button that does not finish, so
     * callers pass only the message in that case.
     */
    data class ShowMessage(val message:String,val title:String="Advertencia",val icon:Int=R.drawable.ic_warning,val isVisibleCancel:Boolean=false,val isFinish:Boolean=false):DeliveryOrReturnEvent()
    data class NavigationViewPager(val message:String,val title:String="",val icon:Int=R.drawable.ic_warning,val positionFragmentToNavigate:Int=0):DeliveryOrReturnEvent()
    object ShowMessageCreditNotePending: DeliveryOrReturnEvent()
    object NavigateToProducts: DeliveryOrReturnEvent()
    object ConfirmProductReturn: DeliveryOrReturnEvent()
    data class ConfirmCancelCreditNote(val creditNote: CreditNote): DeliveryOrReturnEvent()
    object ReasonReturnIsRequired:DeliveryOrReturnEvent()
    object CleanAdapter:DeliveryOrReturnEvent()

    object DisabledOptions:DeliveryOrReturnEvent()
    data class OpenDialogContact(val jsonContactOptions:String):DeliveryOrReturnEvent()
    /**
     * Pairs with HideProgressDialog, which carries no text because it only closes the dialog.
     */
    data class ShowProgressDialog(val text:String):DeliveryOrReturnEvent()
    object HideProgressDialog:DeliveryOrReturnEvent()
}
