/*
 * Bindable check item: setting checked or other notifies the binding layer. Both are declared
 * outside the constructor, so equals, hashCode and copy use only text.
 */
package co.jaldenia.abako.abako.domain.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import co.jaldenia.abako.abako.BR

data class CheckData(val text: String): BaseObservable() {

    @get:Bindable
    var checked: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.checked)
        }

    @get:Bindable
    var other: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.other)
        }
}
