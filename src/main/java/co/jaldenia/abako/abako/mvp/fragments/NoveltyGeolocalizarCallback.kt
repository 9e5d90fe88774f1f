/*
 * Receives the outcome of a location lookup for InfoClienteFragment and hides its progress bar
 * before anything else. A received location sets the Abako notify flag and shows a "Novedad
 * registrada" dialog whose listener reacts to the accept button. An error shows the returned
 * message in a dialog with a listener that takes no action.
 */
package co.jaldenia.abako.abako.mvp.fragments

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.utils.updateNotifyAbako
import co.jaldenia.abako.abako.utils.geolocalizar.GeolocalizarCallback

class NoveltyGeolocalizarCallback(private val fragment: InfoClienteFragment): GeolocalizarCallback {
    /**
     * The coordinates, altitude and speed are not read here; only the arrival of a location
     * matters.
     */
    override fun sendLocation(latitude: Double, longitude: Double, altitude: Double, velocidad: Float) {
        fragment.hideProgressBar()
        // A detached fragment has no context, so the method stops after hiding the progress bar,
        // with no flag and no dialog.
        val context = fragment.context ?: return
        context.updateNotifyAbako(true)
        App.msgBoxOld.alertDialogDefault(fragment.context, NoveltyRegisteredDialogListener(fragment), "Novedad registrada",
            "Validación", true, false, false, false,
            "Aceptar", "", "")
    }

    override fun locationError(msg: String) {
        fragment.hideProgressBar()
        App.msgBoxOld.alertDialogDefault(fragment.context, NoveltyLocationErrorDialogListener(), msg,
            "Validación", true, false, false, false, "Aceptar", "",
            "")
    }
}
