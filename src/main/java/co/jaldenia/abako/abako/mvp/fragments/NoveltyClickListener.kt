/*
 * Handles a click by showing the fragment's progress bar and starting a location lookup whose
 * result goes to a NoveltyGeolocalizarCallback bound to the same fragment.
 */
package co.jaldenia.abako.abako.mvp.fragments

import co.jaldenia.abako.abako.mvp.interactions.IOnClickListener
import co.jaldenia.abako.abako.utils.geolocalizar.Geolocalizar

class NoveltyClickListener(private val fragment: InfoClienteFragment): IOnClickListener {
    /**
     * The item and type arguments are ignored, so each click starts a new lookup.
     */
    override fun <T> onClick(item: T, type: String) {
        fragment.showProgressBar()
        val geolocalizar = Geolocalizar(fragment.context, NoveltyGeolocalizarCallback(fragment))
        geolocalizar.onLoadLocation()
    }
}
