/*
 * Receives the result of the novelty location lookup and reports it to the user through the
 * fragment. On success, it marks the notification state as updated and shows a confirmation dialog
 * whose positive button opens the sending screen. On failure, it shows the error text in a dialog.
 */
package co.jaldenia.abako.abako.mvvm.detailDocument

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.utils.updateNotifyAbako
import co.jaldenia.abako.abako.utils.geolocalizar.GeolocalizarCallback

class DocumentFragmentShowBina1BtnNovelty1OnClick1(private val fragment: DocumentFragment) : GeolocalizarCallback {


    /**
     * The latitude, longitude, altitude and speed values are not read here. Only the fact that a
     * location arrived matters.
     */
    override fun sendLocation(latitude: Double, longitude: Double, altitude: Double, velocidad: Float) {
        // The progress bar is hidden before the null check, so it is taken down even when the
        // fragment has no context.
        fragment.hideProgressBar()
        val context = fragment.context ?: return
        context.updateNotifyAbako(true)
        // The first of the three trailing text arguments is non-empty, and the other two are empty
        // strings.
        App.msgBoxOld.alertDialogDefault(
            fragment.context, DocumentFragmentShowBina1BtnNovelty1OnClick1SendLocation1(fragment),
            "Novedad registrada", "Validación", true, false, false, false, "Aceptar", "", ""
        )
    }


    override fun locationError(msg: String) {
        fragment.hideProgressBar()
        // The message received from the location lookup is shown unchanged as the dialog's text.
        App.msgBoxOld.alertDialogDefault(
            fragment.context, DocumentFragmentShowBina1BtnNovelty1OnClick1LocationError1(),
            msg, "Validación", true, false, false, false, "Aceptar", "", ""
        )
    }
}
