/*
 * Holds a fixed string as LiveData, and keeps the mutable copy private so only this class can
 * change it.
 */
package co.jaldenia.abako.delivery.view.slideshow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SlideshowViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is slideshow Fragment"
    }
    val text: LiveData<String> = _text
}
