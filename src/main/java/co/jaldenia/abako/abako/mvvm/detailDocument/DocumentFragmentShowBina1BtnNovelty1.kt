/*
 * A click handler for the novelty button. It shows the fragment's progress bar and then starts a
 * location lookup, whose result goes to a callback bound to the same fragment.
 */
package co.jaldenia.abako.abako.mvvm.detailDocument

import co.jaldenia.abako.abako.mvp.interactions.IOnClickListener
import co.jaldenia.abako.abako.utils.geolocalizar.Geolocalizar

class DocumentFragmentShowBina1BtnNovelty1(private val fragment: DocumentFragment) : IOnClickListener {


    /**
     * The item and type arguments are ignored. The progress bar shown here is hidden again by the
     * callback, on both the success path and the error path.
     */
    override fun <T> onClick(item: T, type: String) {
        fragment.showProgressBar()
        Geolocalizar(fragment.context, DocumentFragmentShowBina1BtnNovelty1OnClick1(fragment)).onLoadLocation()
    }
}
