/*
 * Forwards each last-location callback to the view model, which saves a credit note with that
 * location.
 */
package co.jaldenia.abako.delivery.view.deliveryReturn

import android.location.Location
import co.jaldenia.abako.common.utils.location.LocationListenerView

class ConfirmReturnLocationListener(
    private val viewModel: DeliveryOrReturnViewModel
) : LocationListenerView {

    override fun getLastLocation(location: Location) {
        viewModel.saveCreditNote(location)
    }
}
